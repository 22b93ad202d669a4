/*
 * Compile-time constants read by the ad code: the media ID used when the SDK starts, one position
 * ID per ad format, a flag and an app key.
 */
package org.cocos2dx.lib;

public class ADS_KEYS {

    public static final boolean isAdAdded = true;

    public static final String MediaID = "YOUR_MEDIA_ID";

    public static final String splash_key = "YOUR_SPLASH_POSITION_ID";
    public static final String banner_key = "YOUR_BANNER_POSITION_ID";
    public static final String interstial_key = "YOUR_INTERSTITIAL_POSITION_ID";
    public static final String reward_key = "YOUR_REWARD_POSITION_ID";
    public static final String UMeng_app_key = "YOUR_UMENG_APP_KEY";
}
