package org.cocos2dx.lib;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import cz.msebera.android.httpclient.Header;

/**
 * Appends the download to the temp file and moves it to the storage path when done; a failure
 * keeps the temp file for a later resume.
 */
class FileTaskHandler extends FileAsyncHttpResponseHandler
{
    /**
     * Notified when the file is complete or the request fails; every outcome ends in onFinish with
     * this taskId.
     */
    final Cocos2dxDownloader downloader;
    final int taskId;
    final File tempFile;
    final File finalFile;

    FileTaskHandler(Cocos2dxDownloader downloader, int taskId, File tempFile, File finalFile)
    {
        // Append mode keeps bytes already in the temp file, so a resumed request only adds the
        // rest.
        super(tempFile, true);
        this.downloader = downloader;
        this.taskId = taskId;
        this.tempFile = tempFile;
        this.finalFile = finalFile;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, File file)
    {
        // renameTo can fail when the target exists, so an older file is removed first.
        finalFile.delete();
        if (tempFile.renameTo(finalFile)) {
            // A file download reports status 0 and no data; the content is on disk.
            downloader.onFinish(taskId, 0, null, null);
        } else {
            downloader.onFinish(taskId, 0, "Can't move " + tempFile + " to " + finalFile, null);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, File file)
    {
        // The temp file is left as it is, so a later task can resume from its length.
        downloader.onFinish(taskId, statusCode, String.valueOf(error), null);
    }
}
