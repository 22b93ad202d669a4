/*
 * Reports a download that could not be started to native code, with error code 0, the message and
 * no data, for the task's ID.
 */
package org.cocos2dx.lib;

class DownloadErrorTask implements Runnable
{
    final DownloadStartTask task;
    final String errorMessage;

    DownloadErrorTask(DownloadStartTask task, String errorMessage)
    {
        this.task = task;
        this.errorMessage = errorMessage;
    }

    public void run()
    {
        task.downloader.nativeOnFinish(task.downloader._id, task.taskId, 0, errorMessage, null);
    }
}
