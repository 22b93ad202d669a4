/*
 * Checks how a started activity wires its parts together. The content view holds the game's frame
 * layout, with the GL view first, plus a hidden second child, and the renderer is set. The web
 * view, edit box, video and banner helpers all point at this same activity or its layout.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

public class StartTest extends ActivityTestBase {
    @Test
    public void startedActivityHoldsItsJoinedParts() {
        assertSame(activity, Cocos2dxHelper.getActivity());
        FrameLayout layout = activity.findViewById(android.R.id.content);
        // The game's layout with the GL view, then the interstitial's hidden backdrop.
        assertEquals(2, layout.getChildCount());
        assertSame(activity.mFrameLayout, layout.getChildAt(0));
        assertSame(activity.mGLSurfaceView, activity.mFrameLayout.getChildAt(0));
        assertNotNull(activity.mGLSurfaceView.mCocos2dxRenderer);
        assertEquals(View.GONE, layout.getChildAt(1).getVisibility());
        assertSame(activity.mFrameLayout, Cocos2dxWebViewHelper.sLayout);
        assertSame(activity.mFrameLayout, Cocos2dxEditBoxHelper.sLayout);
        assertSame(activity, activity.mVideoHelper.mActivity);
        assertSame(activity, ADBannerManager._activity);
        assertNotNull(activity._banner.mAQuery);
    }
}
