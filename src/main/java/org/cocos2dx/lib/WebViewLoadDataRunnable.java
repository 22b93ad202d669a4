/*
 * Loads a string of content into the web view registered under a tag, using the given base URL for
 * the page.
 */
package org.cocos2dx.lib;

import android.webkit.WebView;

class WebViewLoadDataRunnable implements Runnable {
    final int index;
    final String data;
    final String mimeType;
    final String encoding;
    final String baseUrl;

    /**
     * The argument order is baseUrl then data, which differs from the order loadDataWithBaseURL
     * takes below, so callers must follow this constructor.
     */
    WebViewLoadDataRunnable(int viewTag, String baseUrl, String data, String mimeType, String encoding) {
        this.index = viewTag;
        this.baseUrl = baseUrl;
        this.data = data;
        this.mimeType = mimeType;
        this.encoding = encoding;
    }

    @Override
    public void run() {
        WebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            // The history URL is passed as null, and nothing happens if the tag has no view.
            webView.loadDataWithBaseURL(this.baseUrl, this.data, this.mimeType, this.encoding, null);
        }
    }
}
