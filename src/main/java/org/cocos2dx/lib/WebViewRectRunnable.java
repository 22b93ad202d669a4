/*
 * Moves and resizes the web view registered under a tag to the given left, top, width and height.
 * It does nothing when no view has that tag.
 */
package org.cocos2dx.lib;

class WebViewRectRunnable implements Runnable {
    final int index;
    final int x;
    final int y;
    final int width;
    final int height;

    WebViewRectRunnable(int viewTag, int left, int top, int width, int height) {
        this.index = viewTag;
        this.x = left;
        this.y = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            webView.setWebViewRect(this.x, this.y, this.width, this.height);
        }
    }
}
