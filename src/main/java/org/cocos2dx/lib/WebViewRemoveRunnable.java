/*
 * Removes the web view for a tag from both the helper's map and its layout. The map entry goes
 * first, and an unknown tag is ignored.
 */
package org.cocos2dx.lib;

class WebViewRemoveRunnable implements Runnable {
    final int index;

    WebViewRemoveRunnable(int viewTag) {
        this.index = viewTag;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            Cocos2dxWebViewHelper.webViews.remove(this.index);
            Cocos2dxWebViewHelper.sLayout.removeView(webView);
        }
    }
}
