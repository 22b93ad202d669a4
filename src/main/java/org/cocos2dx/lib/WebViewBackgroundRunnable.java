package org.cocos2dx.lib;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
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
            // A transparent background lets what lies behind the web view show through.
            webView.setBackgroundColor(Color.TRANSPARENT);
            try {
                // Called by reflection, so any failure is only logged.
                webView.getClass().getMethod("setLayerType", Integer.TYPE, Paint.class).invoke(webView, View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
