/*
 * Holds a text string and, when run, passes it unchanged to the stored view's renderer through
 * handleInsertText.
 */
package org.cocos2dx.lib;

class InsertTextRunnable implements Runnable {
    final Cocos2dxGLSurfaceView view;
    final String value;

    InsertTextRunnable(Cocos2dxGLSurfaceView view, String text) {
        this.view = view;
        this.value = text;
    }

    @Override
    public void run() {
        this.view.mCocos2dxRenderer.handleInsertText(this.value);
    }
}
