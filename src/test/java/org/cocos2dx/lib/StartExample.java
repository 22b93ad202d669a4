package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.engine.EngineCalls;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: Cocos2dxActivity created, started and resumed under Robolectric with the
 * stand-ins; prints what the screen holds and which engine calls arrived.
 */
public class StartExample extends ActivityTestBase {
    /** Starts in the test itself, keeping the engine's calls. */
    @Override
    public void startActivity() {
    }

    @Test
    public void start() throws Exception {
        // The ad SDK stand-in's log lines show its answers.
        ShadowLog.stream = System.out;
        // Started here, not in the base class, so the calls from the start are kept.
        controller = Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        activity = controller.get();
        // Runs what the start posted to the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The GL thread too, so its start calls are listed.
        waitForGLThread();
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        print(activity.findViewById(android.R.id.content), "  ");
        System.out.println("Engine calls: " + EngineCalls.calls);
    }

    private static void print(View view, String indent) {
        // Views without an id are skipped, since looking up NO_ID would throw.
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + view.getClass().getSimpleName() + id + " (" + visibility + ", "
                + view.getWidth() + "x" + view.getHeight() + ")");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Two more spaces per level show the nesting.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
