package org.cocos2dx.lib;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

class DownloadStartTask implements Runnable
{
    final Cocos2dxDownloader downloader;
    final int taskId;
    final String url;
    final String storagePath;

    DownloadStartTask(String storagePath, Cocos2dxDownloader downloader, int taskId, String url)
    {
        this.storagePath = storagePath;
        this.downloader = downloader;
        this.taskId = taskId;
        this.url = url;
    }

    public void run()
    {    
        DownloadTask downloadTask = new DownloadTask();

        if (storagePath.length() == 0) 
        {
            downloadTask.handler = new DataTaskHandler(downloader, taskId);
            downloadTask.requestHandle = downloader._httpClient.get(Cocos2dxHelper.getActivity(), url, downloadTask.handler);
        }                   
        else createTask:
        {
            // The labeled block lets any failed step break out early; no request has started then,
            // so the check at the end reports the error.
            String host = null;
            try {
                host = new URI(url).getHost();
            } catch (URISyntaxException e) {
                break createTask;
            }
            if (host == null)
                break createTask;

            if (host.startsWith("www."))
                host = host.substring(4);

            Boolean supportsPartial = false;
            Boolean isUnknown = true;
            if (Cocos2dxDownloader._resumingSupport.containsKey(host)) {
                supportsPartial = Cocos2dxDownloader._resumingSupport.get(host);
                isUnknown = false;     
            }

            if (isUnknown) 
            {
                downloadTask.handler = new HeadTaskHandler(downloader, taskId, host, url, storagePath);
                downloadTask.requestHandle = downloader._httpClient.head(Cocos2dxHelper.getActivity(), url, null, null, downloadTask.handler);
            }
            else
            {
                // The partial download goes to storagePath plus the downloader's suffix, next to
                // the final file.
                File tempFile = new File(storagePath + downloader._tempFileNameSufix);
                if (!tempFile.isDirectory())
                {
                    File dir = tempFile.getParentFile();
                    if (dir.isDirectory() || dir.mkdirs())
                    {
                        File file = new File(storagePath);
                        if (!file.isDirectory())
                        {
                            downloadTask.handler = new FileTaskHandler(downloader, taskId, tempFile, file);

                            // Length of the leftover partial file, or 0 if none exists.
                            long size = tempFile.length();

                            Header[] headers = null;
                            // Resuming needs both host support and a non-empty temp file.
                            // Otherwise any leftover bytes are erased, because opening a
                            // PrintWriter truncates the file, so the download restarts from zero;
                            // a failure to open is ignored.
                            if (!supportsPartial || size <= 0)
                            {
                                if (size > 0)
                                {
                                    try
                                    {
                                        PrintWriter pw = new PrintWriter(tempFile);
                                        pw.print("");
                                        pw.close();
                                    }
                                    catch (FileNotFoundException e)
                                    {
                                    }
                                }
                            }
                            else
                            {
                                List<Header> messageHeaders = new ArrayList<Header>();
                                // For example, 1048576 bytes already on disk gives
                                // "bytes=1048576-", asking for the rest from that offset.
                                messageHeaders.add(new BasicHeader("Range", "bytes=" + size + "-"));
                                headers = messageHeaders.toArray(new Header[messageHeaders.size()]);
                            }

                            // headers is still null here unless a Range was added, in which case
                            // the request resumes.
                            downloadTask.requestHandle = downloader._httpClient.get(Cocos2dxHelper.getActivity(), url, headers, null, downloadTask.handler);
                        }
                    }
                }
            }                   
        }

        // Successful tasks are stored under taskId, where CancelAllTasksTask finds their handles;
        // otherwise DownloadErrorTask reports the failure on the GL thread.
        if (downloadTask.requestHandle == null)
        {
            final String errorMessage = "Can't create DownloadTask for " + url;
            Cocos2dxHelper.runOnGLThread(new DownloadErrorTask(this, errorMessage));
        }
        else
        {
            downloader._taskMap.put(taskId, downloadTask);
        }
    }
}
