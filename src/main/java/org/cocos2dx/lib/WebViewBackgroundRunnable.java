package org.cocos2dx.lib;

import android.graphics.Paint;
import android.webkit.WebView;

class WebViewBackgroundRunnable implements Runnable {
    final int index;

    WebViewBackgroundRunnable(int viewTag) {
        this.index = viewTag;
    }

    @Override
    public void run() {
        WebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            // Color 0 is fully transparent, so what lies behind the web view shows through.
            webView.setBackgroundColor(0);
            try {
                // Called by reflection, so any failure is only logged. 1 is
                // View.LAYER_TYPE_SOFTWARE.
                webView.getClass().getMethod("setLayerType", new Class[]{Integer.TYPE, Paint.class}).invoke(webView, new Object[]{Integer.valueOf(1), null});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
