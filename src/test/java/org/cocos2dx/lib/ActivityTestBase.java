package org.cocos2dx.lib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.engine.EngineCalls;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts Cocos2dxActivity as Android does, then clears the engine stand-in's calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {
    ActivityController<Cocos2dxActivity> controller;
    Cocos2dxActivity activity;

    /** Runs before the activity starts, e.g. to stock ads that it loads at once. */
    void beforeStart() throws Exception {
    }

    @Before
    public void startActivity() throws Exception {
        beforeStart();
        controller = Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        activity = controller.get();
        // The engine's calls from the start itself are not the tests' concern.
        waitForGLThread();
        EngineCalls.calls.clear();
    }

    @After
    public void destroyActivity() {
        controller.pause().stop().destroy();
    }

    /** Waits until all that was queued on the GL thread so far has run. */
    void waitForGLThread() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        activity.runOnGLThread(latch::countDown);
        assertTrue("GL thread", latch.await(5, TimeUnit.SECONDS));
    }

    /** Runs the main looper until the condition holds, for at most the given time. */
    void idleUntil(long millis, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
