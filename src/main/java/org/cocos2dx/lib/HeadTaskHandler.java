/*
 * Handles the reply to the HEAD probe that comes before a file download. On success it records
 * whether the host answered Accept-Ranges: bytes in the shared _resumingSupport map. It then runs
 * DownloadStartTask on the calling thread. On failure it passes the status and error text to
 * onFinish, and no download starts.
 */
package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Answers the HEAD probe: records whether the host takes byte ranges, then starts the download.
 */
class HeadTaskHandler extends AsyncHttpResponseHandler
{
    final Cocos2dxDownloader downloader;
    final int taskId;
    final String host;
    final String url;
    final String storagePath;

    HeadTaskHandler(Cocos2dxDownloader downloader, int taskId, String host, String url, String storagePath)
    {
        this.downloader = downloader;
        this.taskId = taskId;
        this.host = host;
        this.url = url;
        this.storagePath = storagePath;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        Boolean acceptRanges = false;
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase("Accept-Ranges")) {
                // If several Accept-Ranges headers arrive, the last one wins; any value other than
                // bytes, such as none, stores false.
                acceptRanges = header.getValue().equalsIgnoreCase("bytes");
            }
        }
        Cocos2dxDownloader._resumingSupport.put(host, acceptRanges);
        // The host is known now, so this starts the download itself.
        new DownloadStartTask(storagePath, downloader, taskId, url).run();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        downloader.onFinish(taskId, statusCode, String.valueOf(error), null);
    }
}
