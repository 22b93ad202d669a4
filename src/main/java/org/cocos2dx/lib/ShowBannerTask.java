/*
 * Makes the main activity's banner visible; the cast requires sActivity to be a Cocos2dxActivity.
 */
package org.cocos2dx.lib;

class ShowBannerTask implements Runnable{


    public void run() {
        ((Cocos2dxActivity)Cocos2dxHelper.sActivity)._banner.setVisible(true);
    }
}
