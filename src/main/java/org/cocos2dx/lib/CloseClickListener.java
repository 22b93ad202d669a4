/*
 * Click listener for the banner close button. It reaches the banner manager through the owning
 * runnable and calls OnCloseAD.
 */
package org.cocos2dx.lib;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final  BannerAddViewRunnable owner;

    CloseClickListener(BannerAddViewRunnable  owner){
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.bannerManager.OnCloseAD();
    }
}
