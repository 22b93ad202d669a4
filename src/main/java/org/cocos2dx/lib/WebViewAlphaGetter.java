/*
 * Callable that reads the alpha of the web view registered under a tag, calling getAlpha through
 * reflection.
 */
package org.cocos2dx.lib;

import java.util.concurrent.Callable;

class WebViewAlphaGetter implements Callable<Float> {
    final int index;

    WebViewAlphaGetter(int viewTag) {
        this.index = viewTag;
    }

    @Override
    public Float call() {
        Object ret = null;
        Cocos2dxWebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            try {
                ret = webView.getClass().getMethod("getAlpha").invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns null when no view has that tag or the reflective call fails, so callers must
        // handle a null Float.
        return (Float) ret;
    }
}
