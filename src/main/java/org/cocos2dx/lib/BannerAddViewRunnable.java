/*
 * Adds the banner manager's ad view to the activity using its stored layout params, then wires up
 * the close button if the activity now contains one.
 */
package org.cocos2dx.lib;

class BannerAddViewRunnable implements Runnable {

    final ADBannerManager bannerManager;
    BannerAddViewRunnable(ADBannerManager bannerManager) {
        this.bannerManager = bannerManager;
    }

    @Override
    public void run() {
        ADBannerManager._activity.addContentView(this.bannerManager.nativeView, this.bannerManager.__layoutParams);
        // The close button is optional, so the click handler is attached only when the id resolves
        // to a view.
        if (ADBannerManager._activity.findViewById(R.id.btn_banenr_close)!=null) {
            this.bannerManager.mAQuery.id(R.id.btn_banenr_close);
            this.bannerManager.mAQuery.clicked(new CloseClickListener(this));
        }
    }
}
