/*
 * Passes the scales-page-to-fit flag to the web view registered under the tag through
 * setScalesPageToFit. A tag with no view is ignored.
 */
package org.cocos2dx.lib;

class WebViewScaleRunnable implements Runnable {
    final int index;
    final boolean value;

    WebViewScaleRunnable(int viewTag, boolean scalesPageToFit) {
        this.index = viewTag;
        this.value = scalesPageToFit;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            webView.setScalesPageToFit(this.value);
        }
    }
}
