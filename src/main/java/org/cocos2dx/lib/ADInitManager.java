/*
 * Sets up ad support for an activity: setActivity keeps the activity statically, configures the
 * shared image loader with defaults, then starts the ad SDK with the media ID.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import com.kwad.sdk.core.imageloader.core.ImageLoader;
import com.kwad.sdk.core.imageloader.core.ImageLoaderConfiguration;
import com.vivo.mobilead.manager.VivoAdManager;

public class ADInitManager {
    private static Activity _activity;
    public void setActivity(Activity activity) {
        ADInitManager._activity = activity;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(_activity));
        VivoAdManager.getInstance().init(_activity.getApplication(), ADS_KEYS.MediaID, new SdkInitCallback(this));

    }
}
