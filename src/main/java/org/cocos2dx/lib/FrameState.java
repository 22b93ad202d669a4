package org.cocos2dx.lib;

class FrameState {
    long offset;
    long length;
    long position;
    byte[] data;
    b.e.a.a.q reader = null;
    b.e.a.a.f decoder = null;

    FrameState() {
        reset();
    }

    /**
     * Clears offsets and data; reader and decoder are kept across resets.
     */
    void reset() {
        this.offset = 0;
        this.length = 0;
        this.position = 0;
        this.data = null;
    }
}
