package org.cocos2dx.lib;

import com.loopj.android.http.AsyncHttpClient;

import java.util.HashMap;

/**
 * One of the engine's downloaders: starts tasks over HTTP and reports each result to the engine
 * on the GL thread.
 */
public class Cocos2dxDownloader
{
    int _id;
    final AsyncHttpClient _httpClient = new AsyncHttpClient();
    String _tempFileNameSufix;
    /**
     * A raw map keyed by task id; onFinish removes entries through an autoboxed Integer.
     */
    final HashMap _taskMap = new HashMap();
    /** Whether a host answers byte ranges, by host name without "www.". */
    static final HashMap<String, Boolean> _resumingSupport = new HashMap<String, Boolean>();

    public static Cocos2dxDownloader createDownloader(int id, int timeoutInSeconds, String tempFileNameSufix)
    {
        Cocos2dxDownloader downloader = new Cocos2dxDownloader();
        downloader._id = id;
        downloader._tempFileNameSufix = tempFileNameSufix;
        // Zero or a negative value keeps the client's default. Seconds become milliseconds, so 30
        // becomes 30000.
        if (timeoutInSeconds > 0) {
            downloader._httpClient.setTimeout(timeoutInSeconds * 1000);
        }
        return downloader;
    }

    /**
     * An empty storagePath downloads to memory.
     */
    public static void createTask(Cocos2dxDownloader downloader, int taskId, String url, String storagePath)
    {
        // The request is started on the UI thread.
        Cocos2dxHelper.getActivity().runOnUiThread(new DownloadStartTask(storagePath, downloader, taskId, url));
    }

    public static void cancelAllRequests(Cocos2dxDownloader downloader)
    {
        Cocos2dxHelper.getActivity().runOnUiThread(new CancelAllTasksTask(downloader));
    }

    /**
     * The task leaves the map and its result goes to the engine.
     */
    void onFinish(int taskId, int errorCode, String errorMessage, byte[] data)
    {
        _taskMap.remove(taskId);
        // The engine receives the result on the GL thread, after the task has left the map.
        Cocos2dxHelper.runOnGLThread(new DownloadFinishTask(this, taskId, errorCode, errorMessage, data));
    }

    native void nativeOnFinish(int id, int taskId, int errorCode, String errorMessage, byte[] data);
}
