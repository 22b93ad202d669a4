package org.cocos2dx.lib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.ad.nativead.NativeResponse;

import org.cocos2dx.engine.EngineCalls;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Starts Cocos2dxActivity as Android does, then clears the engine stand-in's calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {
    /**
     * Kept so teardown and tests can drive the lifecycle, e.g. pause and resume.
     */
    ActivityController<Cocos2dxActivity> controller;
    Cocos2dxActivity activity;

    /** Runs before the activity starts, e.g. to stock ads that it loads at once. */
    void beforeStart() throws Exception {
    }

    @Before
    public void startActivity() throws Exception {
        // Before setup, because onCreate loads ads at once and must find them stocked.
        beforeStart();
        // setup() runs create, start, resume and makes the activity visible.
        controller = Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        activity = controller.get();
        // The engine's calls from the start itself are not the tests' concern.
        waitForGLThread();
        // Cleared only after the GL queue has run, so calls queued during the start are gone too.
        EngineCalls.calls.clear();
    }

    @After
    public void destroyActivity() {
        // Each test builds a new activity, so the previous one is fully torn down here.
        controller.pause().stop().destroy();
    }

    /** A PNG file of the given size, as a file URL for the image loader. */
    static String image(int width, int height) throws IOException {
        // A real PNG on disk lets the image loader decode it without a server.
        File file = File.createTempFile("ad-image", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return "file://" + file.getPath();
    }

    /** An ad of the given material mode with the given images, 40x20 each. */
    static NativeResponse ad(String title, int materialMode, String... images) {
        NativeResponse ad = new NativeResponse();
        ad.title = title;
        ad.materialMode = materialMode;
        ad.imgUrls = Arrays.asList(images);
        // Width then height; InterstitialTest expects the shown image height scaled by 20/40 from
        // these.
        ad.imgDimensions = new int[] {40, 20};
        return ad;
    }

    /** Waits until all that was queued on the GL thread so far has run. */
    void waitForGLThread() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // Queued behind all earlier GL tasks, so the count drops only after they ran.
        activity.runOnGLThread(latch::countDown);
        assertTrue("GL thread", latch.await(5, TimeUnit.SECONDS));
    }

    /** Runs the main looper until the condition holds, for at most the given time. */
    void idleUntil(long millis, Callable<Boolean> condition) throws Exception {
        // Counts real sleeps: the clock that this package sees is Robolectric's.
        for (long waited = 0; !condition.call(); waited += 20) {
            // Fails once the sleeps reach the limit, e.g. after 250 rounds of 20 ms for 5000 ms.
            assertTrue("timed out", waited < millis);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
