/*
 * Sets the alpha of the web view registered under the tag, calling setAlpha(float) through
 * reflection.
 */
package org.cocos2dx.lib;

class WebViewAlphaRunnable implements Runnable {
    final int index;
    final float value;

    WebViewAlphaRunnable(int viewTag, float alpha) {
        this.index = viewTag;
        this.value = alpha;
    }

    @Override
    public void run() {
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            try {
                // Float.TYPE selects the primitive float overload. A missing view is ignored, and
                // reflection errors are only printed.
                webView.getClass().getMethod("setAlpha", Float.TYPE).invoke(webView, this.value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
