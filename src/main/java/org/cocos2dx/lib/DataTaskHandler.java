package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Hands a download to memory to the engine: the body, or the status code and message.
 */
class DataTaskHandler extends AsyncHttpResponseHandler
{
    final Cocos2dxDownloader downloader;
    final int taskId;

    DataTaskHandler(Cocos2dxDownloader downloader, int taskId)
    {
        this.downloader = downloader;
        this.taskId = taskId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        // Error code 0 means success.
        downloader.onFinish(taskId, 0, null, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
    {
        // The HTTP status becomes the error code. The message is the error's text, or the string
        // "null" when there is no error.
        downloader.onFinish(taskId, statusCode, String.valueOf(error), null);
    }
}
