/*
 * Shows or hides the web view registered under a tag, and does nothing when no view has that tag.
 */
package org.cocos2dx.lib;

import android.view.View;
import android.webkit.WebView;

class WebViewVisibilityRunnable implements Runnable {
    final int index;
    final boolean value;

    WebViewVisibilityRunnable(int viewTag, boolean visibility) {
        this.index = viewTag;
        this.value = visibility;
    }

    @Override
    public void run() {
        WebView webView = Cocos2dxWebViewHelper.webViews.get(this.index);
        if (webView != null) {
            int visibility;
            if (this.value) {
                visibility = View.VISIBLE;
            } else {
                // Hiding uses GONE rather than INVISIBLE, so the hidden view also gives up its
                // layout space.
                visibility = View.GONE;
            }
            webView.setVisibility(visibility);
        }
    }
}
