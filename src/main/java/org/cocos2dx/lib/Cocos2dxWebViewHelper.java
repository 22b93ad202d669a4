/*
 * Keeps each engine web view in a SparseArray under an increasing tag, using the layout and array
 * that the constructor stores in statics. createWebView returns the tag at once and adds the view
 * later on the UI thread. The setters post one runnable each, and getOpacityWebView is the only
 * call that waits for a result.
 */
package org.cocos2dx.lib;

import android.util.SparseArray;
import android.widget.FrameLayout;

import java.util.concurrent.FutureTask;

/**
 * The engine's web views, by tag, on the activity's layout. Each call runs on the UI thread.
 */
public class Cocos2dxWebViewHelper {
    static FrameLayout sLayout;
    static SparseArray<Cocos2dxWebView> webViews;
    private static int viewTag = 0;

    public Cocos2dxWebViewHelper(FrameLayout layout) {
        // A second helper replaces both statics, so tags created before it are no longer found in
        // webViews.
        Cocos2dxWebViewHelper.sLayout = layout;
        Cocos2dxWebViewHelper.webViews = new SparseArray<Cocos2dxWebView>();
    }

    /**
     * Returns the new web view's tag at once; the view is made and added on the UI thread.
     */
    public static int createWebView() {
        // viewTag is static and never reset, so tags run 0, 1, 2 across all helpers; it is
        // incremented on the calling thread, not in the posted runnable.
        final int index = viewTag++;
        Cocos2dxHelper.sActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxWebView webView = new Cocos2dxWebView(Cocos2dxHelper.sActivity, index);
                webViews.put(index, webView);
                sLayout.addView(webView);
            }
        });
        return index;
    }

    public static void removeWebView(int index) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewRemoveRunnable(index));
    }

    public static void setVisible(int index, boolean visible) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewVisibilityRunnable(index, visible));
    }

    public static void setWebViewRect(int index, int left, int top, int width, int height) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewRectRunnable(index, left, top, width, height));
    }

    public static void setBackgroundTransparent(int index) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewBackgroundRunnable(index));
    }

    public static void setOpacityWebView(int index, float opacity) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewAlphaRunnable(index, opacity));
    }

    /**
     * Waits for the UI thread to read the alpha; null when the tag has no view.
     */
    public static Float getOpacityWebView(int index) throws Exception {
        FutureTask<Float> task = new FutureTask<Float>(new WebViewAlphaGetter(index));
        // If called on the UI thread, runOnUiThread runs the task at once, so get does not hang;
        // from another thread, get blocks until the UI thread has run it. An exception in the
        // getter comes out of get wrapped in an ExecutionException.
        Cocos2dxHelper.sActivity.runOnUiThread(task);
        return task.get();
    }

    public static void setScalesPageToFit(int index, boolean scalesPageToFit) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewScaleRunnable(index, scalesPageToFit));
    }

    public static void setJavascriptInterfaceScheme(int index, String scheme) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewSchemeRunnable(index, scheme));
    }

    public static void loadData(int index, String data, String mimeType, String encoding, String baseURL) {
        Cocos2dxHelper.sActivity.runOnUiThread(new WebViewLoadDataRunnable(index, baseURL, data, mimeType, encoding));
    }

    static native void _onJsCallback(int index, String message);
}
