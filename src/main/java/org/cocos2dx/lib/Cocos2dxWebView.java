/*
 * Keeps the tag and the scheme that its client checks on each link, and sets its layout rect and
 * page scaling for the helper.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A web view of the engine's, known by its tag. A link with the JavaScript interface scheme goes
 * to the engine instead of loading.
 */
public class Cocos2dxWebView extends WebView {
    private final int mViewTag;
    private String mJSScheme;

    public Cocos2dxWebView(Context context, int viewTag) {
        super(context);
        this.mViewTag = viewTag;
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mJSScheme != null && url.startsWith(mJSScheme + ":")) {
                    Cocos2dxWebViewHelper._onJsCallback(mViewTag, url);
                    return true;
                }
                return false;
            }
        });
    }

    public void setJavascriptInterfaceScheme(String scheme) {
        this.mJSScheme = scheme;
    }

    public void setScalesPageToFit(boolean scalesPageToFit) {
        // Both settings follow the one flag: the wide viewport uses the page's viewport width, and
        // overview mode zooms out so that this width fits the view.
        getSettings().setLoadWithOverviewMode(scalesPageToFit);
        getSettings().setUseWideViewPort(scalesPageToFit);
    }

    public void setWebViewRect(int left, int top, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = left;
        params.topMargin = top;
        setLayoutParams(params);
    }
}
