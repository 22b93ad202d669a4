// Part of the engine stand-in: records the downloader's native call in EngineCalls, with the data
// as text.
package org.cocos2dx.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.cocos2dx.lib.Cocos2dxDownloader")
public class ShadowCocos2dxDownloader {
    @Implementation
    protected void nativeOnFinish(int id, int taskId, int errorCode, String errorMessage, byte[] data) {
        EngineCalls.record("nativeOnFinish", id, taskId, errorCode, errorMessage, data == null ? null : new String(data));
    }
}
