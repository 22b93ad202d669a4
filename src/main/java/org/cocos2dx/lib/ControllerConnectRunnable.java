/*
 * Queues a controller-connected notice. When run, it passes the stored name and index to
 * GameControllerAdapter.nativeControllerConnected.
 */
package org.cocos2dx.lib;

class ControllerConnectRunnable implements Runnable {
    final String name;
    final int index;

    ControllerConnectRunnable(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public void run() {
        GameControllerAdapter.nativeControllerConnected(this.name, this.index);
    }
}
