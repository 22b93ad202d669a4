/*
 * Cancels the in-flight downloads of one Cocos2dxDownloader by walking its task map and cancelling
 * each stored request handle, skipping entries that have no handle. Entries stay in the map.
 */
package org.cocos2dx.lib;

import com.loopj.android.http.RequestHandle;

import java.util.Map;
import java.util.Set;

class CancelAllTasksTask implements Runnable
{
    final Cocos2dxDownloader downloader;

    CancelAllTasksTask(Cocos2dxDownloader downloader)
    {
        this.downloader = downloader;
    }

    public void run()
    {
        // Cancel the request of every registered task.
        for(Map.Entry e : (Set<Map.Entry>) downloader._taskMap.entrySet()) {
            RequestHandle requestHandle = ((DownloadTask) e.getValue()).requestHandle;
            if (requestHandle != null)
                requestHandle.cancel(true);
        }
    }
}
