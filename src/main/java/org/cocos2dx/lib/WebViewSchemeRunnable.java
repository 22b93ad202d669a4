/*
 * Passes the given scheme string to setJavascriptInterfaceScheme on the web view registered under
 * the tag. A tag with no view is ignored.
 */
package org.cocos2dx.lib;

class WebViewSchemeRunnable implements Runnable {
    final int index;
    final String value;

    WebViewSchemeRunnable(int viewTag, String scheme) {
        this.index = viewTag;
        this.value = scheme;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            webView.setJavascriptInterfaceScheme(this.value);
        }
    }
}
