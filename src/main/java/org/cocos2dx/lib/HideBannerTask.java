/*
 * Hides the main activity's banner; the cast requires sActivity to be a Cocos2dxActivity.
 */
package org.cocos2dx.lib;

class HideBannerTask implements Runnable{

    @Override
    public void run() {
        ((Cocos2dxActivity)Cocos2dxHelper.sActivity)._banner.setVisible(false);
    }
}
