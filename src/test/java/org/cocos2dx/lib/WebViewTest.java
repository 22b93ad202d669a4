/*
 * Checks the web view helper's tag-keyed map against the views in the activity's frame layout. Two
 * views are made so each later call can be seen to touch only the view its tag names. The test
 * then sets layout, visibility, opacity, background, scaling, loaded data and a link scheme, and
 * ends by removing one view.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import org.cocos2dx.engine.EngineCalls;
import org.junit.Test;

import java.util.Arrays;

public class WebViewTest extends ActivityTestBase {
    @Test
    public void engineCreatesStylesLoadsAndRemovesWebViewsByTag() throws Exception {
        int first = Cocos2dxWebViewHelper.createWebView();
        int second = Cocos2dxWebViewHelper.createWebView();
        Cocos2dxWebView firstView = Cocos2dxWebViewHelper.webViews.get(first);
        Cocos2dxWebView secondView = Cocos2dxWebViewHelper.webViews.get(second);
        assertEquals(activity.mFrameLayout, firstView.getParent());
        assertEquals(activity.mFrameLayout, secondView.getParent());

        // The rect lands in the layout params: x 10 and y 20 become the left and top margins, and
        // 300 by 200 become the width and height.
        Cocos2dxWebViewHelper.setWebViewRect(first, 10, 20, 300, 200);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) firstView.getLayoutParams();
        assertEquals(Arrays.asList(10, 20, 300, 200), Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
        Cocos2dxWebViewHelper.setVisible(second, false);
        assertEquals(View.GONE, secondView.getVisibility());
        assertEquals(View.VISIBLE, firstView.getVisibility());
        Cocos2dxWebViewHelper.setOpacityWebView(first, 0.5f);
        assertEquals(0.5f, Cocos2dxWebViewHelper.getOpacityWebView(first), 0);
        // A view whose opacity was never set reads 1.
        assertEquals(1f, Cocos2dxWebViewHelper.getOpacityWebView(second), 0);
        // Transparency is checked as background colour 0 plus a software layer.
        Cocos2dxWebViewHelper.setBackgroundTransparent(second);
        assertEquals(0, shadowOf(secondView).getBackgroundColor());
        assertEquals(View.LAYER_TYPE_SOFTWARE, secondView.getLayerType());
        Cocos2dxWebViewHelper.setScalesPageToFit(first, true);
        assertTrue(firstView.getSettings().getLoadWithOverviewMode());
        Cocos2dxWebViewHelper.loadData(second, "<p>hi</p>", "text/html", "UTF-8", "http://base/");
        assertEquals("<p>hi</p>", shadowOf(secondView).getLastLoadDataWithBaseURL().data);
        assertEquals("http://base/", shadowOf(secondView).getLastLoadDataWithBaseURL().baseUrl);

        // A link with the scheme goes to the engine; any other link loads.
        Cocos2dxWebViewHelper.setJavascriptInterfaceScheme(first, "game");
        assertTrue(shadowOf(firstView).getWebViewClient().shouldOverrideUrlLoading(firstView, "game://win"));
        assertFalse(shadowOf(firstView).getWebViewClient().shouldOverrideUrlLoading(firstView, "http://game/"));
        assertEquals(Arrays.asList("_onJsCallback[" + first + ", game://win]"), EngineCalls.calls);

        // An unknown tag does nothing.
        Cocos2dxWebViewHelper.setWebViewRect(99, 0, 0, 1, 1);
        // For an unknown tag, opacity comes back as null, not a number.
        assertNull(Cocos2dxWebViewHelper.getOpacityWebView(99));

        // Removal both drops the tag from the map and detaches the view, leaving the second view
        // in place.
        Cocos2dxWebViewHelper.removeWebView(first);
        assertNull(Cocos2dxWebViewHelper.webViews.get(first));
        assertNull(firstView.getParent());
        assertEquals(activity.mFrameLayout, secondView.getParent());
    }
}
