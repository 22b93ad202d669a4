/*
 * Queues a controller-disconnected notice. When run, it passes the stored name and index to
 * GameControllerAdapter.nativeControllerDisconnected.
 */
package org.cocos2dx.lib;

class ControllerDisconnectRunnable implements Runnable {
    final String name;
    final int index;

    ControllerDisconnectRunnable(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public void run() {
        GameControllerAdapter.nativeControllerDisconnected(this.name, this.index);
    }
}
