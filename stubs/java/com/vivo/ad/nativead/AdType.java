// Stand-in for the ad SDK's ad types (the SDK can't be had here).
package com.vivo.ad.nativead;

public class AdType {
    /** An app to download. */
    public static final int APP = 1;
    /** Not an app: a page or a message. */
    public static final int NON_APP = 2;
    /** An app that is shown without a download button. */
    public static final int NO_DOWNLOAD = 3;
}
