/*
 * Carries a finished download's result (task ID, error code, message and response bytes) and
 * passes it unchanged to the downloader's nativeOnFinish when run.
 */
package org.cocos2dx.lib;

class DownloadFinishTask implements Runnable
{
    final Cocos2dxDownloader downloader;
    final int taskId;
    final int errorCode;
    final String errorMessage;
    final byte[] responseData;

    DownloadFinishTask(Cocos2dxDownloader downloader, int taskId, int errorCode, String errorMessage, byte[] responseData)
    {
        this.downloader = downloader;
        this.taskId = taskId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.responseData = responseData;
    }

    public void run()
    {
        downloader.nativeOnFinish(downloader._id, taskId, errorCode, errorMessage, responseData);
    }
}
