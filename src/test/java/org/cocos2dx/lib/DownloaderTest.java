/*
 * Runs Cocos2dxDownloader against a local HttpServer and checks two things: the nativeOnFinish
 * calls the engine gets, and the requests the server saw. An empty storage path returns the body
 * in memory, and a missing path gives 404. A bad URL fails before any request is made. A file task
 * sends HEAD then GET unless the host is already known to take ranges, and a partial temp file
 * resumes with a Range header. Cancelling stops a slow download with no finish call.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.engine.EngineCalls;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public class DownloaderTest extends ActivityTestBase {
    /**
     * Eleven bytes; the resume test writes the first five, so the range starts at 5.
     */
    private static final byte[] FILE = "hello world".getBytes();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /** Each request the server got: method, path and Range header. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;
    private Cocos2dxDownloader downloader;

    @Override
    void beforeStart() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
        // The 3 reappears as the first argument of every nativeOnFinish call that waitForFinish
        // matches; .part is the temp-file suffix the resume test writes to.
        downloader = Cocos2dxDownloader.createDownloader(3, 10, ".part");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** /file takes byte ranges, /slow answers after 3 s, any other path is not found. */
    private void serve(HttpExchange exchange) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path + " " + range);
        if (path.equals("/slow")) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!path.equals("/file") && !path.equals("/slow")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // A header of bytes=5- becomes 5 once every non-digit is stripped, and the body starts at
        // that offset; no header means the whole file.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(200, -1);
        } else {
            // 206 marks a partial reply; for bytes=5- the length is 11 - 5 = 6 bytes, " world".
            exchange.sendResponseHeaders(range == null ? 200 : 206, FILE.length - from);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(FILE, from, FILE.length - from);
            }
        }
        exchange.close();
    }

    private String url(String host, String path) {
        return "http://" + host + ":" + server.getAddress().getPort() + path;
    }

    private void waitForFinish(int taskId) throws Exception {
        // The comma after the id stops task 1 from matching 10 or 11. The wait on the GL thread
        // after that lets any work queued behind the call finish.
        idleUntil(10000, () -> EngineCalls.calls.toString().contains("nativeOnFinish[3, " + taskId + ","));
        waitForGLThread();
    }

    @Test
    public void toMemoryAndErrors() throws Exception {
        // An empty storage path makes an in-memory download, whose body, hello world, is the last
        // argument of the finish call.
        Cocos2dxDownloader.createTask(downloader, 1, url("127.0.0.1", "/file"), "");
        waitForFinish(1);
        Cocos2dxDownloader.createTask(downloader, 2, url("127.0.0.1", "/missing"), "");
        waitForFinish(2);
        // The space makes the URL invalid, so creating the task fails and finish reports status 0
        // with a message instead of an HTTP code.
        String badUrl = "http://bad host/file";
        Cocos2dxDownloader.createTask(downloader, 4, badUrl, folder.getRoot() + "/bad");
        waitForFinish(4);
        assertEquals("nativeOnFinish[3, 1, 0, null, hello world]", EngineCalls.calls.get(0));
        assertTrue(EngineCalls.calls.get(1), EngineCalls.calls.get(1).startsWith("nativeOnFinish[3, 2, 404, "));
        assertEquals("nativeOnFinish[3, 4, 0, Can't create DownloadTask for " + badUrl + ", null]", EngineCalls.calls.get(2));
        assertTrue(downloader._taskMap.isEmpty());
    }

    @Test
    public void toFileProbesThenResumesWithRange() throws Exception {
        File first = new File(folder.getRoot(), "a/first.txt");
        // localhost is not in _resumingSupport yet, so a HEAD probe comes first; directory a does
        // not exist beforehand.
        Cocos2dxDownloader.createTask(downloader, 1, url("localhost", "/file"), first.getPath());
        waitForFinish(1);
        assertEquals(Arrays.asList("HEAD /file null", "GET /file null"), requests);
        assertTrue(Cocos2dxDownloader._resumingSupport.get("localhost"));
        assertEquals("hello world", new String(Files.readAllBytes(first.toPath())));

        // Part of the second file is already on disk, from a host known to take ranges.
        requests.clear();
        // Marking the host as taking ranges skips the HEAD probe, so only one GET is expected.
        Cocos2dxDownloader._resumingSupport.put("127.0.0.1", true);
        File second = new File(folder.getRoot(), "second.txt");
        Files.write(new File(second.getPath() + ".part").toPath(), "hello".getBytes());
        Cocos2dxDownloader.createTask(downloader, 2, url("127.0.0.1", "/file"), second.getPath());
        waitForFinish(2);
        // The five bytes already in second.txt.part set where the range starts.
        assertEquals(Arrays.asList("GET /file bytes=5-"), requests);
        assertEquals("hello world", new String(Files.readAllBytes(second.toPath())));
        // On success the temp file is renamed onto the final path, so it no longer exists.
        assertFalse(new File(second.getPath() + ".part").exists());
        assertEquals(Arrays.asList("nativeOnFinish[3, 1, 0, null, null]", "nativeOnFinish[3, 2, 0, null, null]"), EngineCalls.calls);
    }

    @Test
    public void cancelAllStopsARunningDownload() throws Exception {
        Cocos2dxDownloader.createTask(downloader, 1, url("127.0.0.1", "/slow"), "");
        idleUntil(5000, () -> !requests.isEmpty());
        DownloadTask task = (DownloadTask) downloader._taskMap.get(1);
        Cocos2dxDownloader.cancelAllRequests(downloader);
        // The handle cancels from another thread.
        idleUntil(2000, () -> task.requestHandle.isCancelled());
        // Waits past the 3 s server delay, so a response that got through despite the cancel would
        // show up in the calls checked below.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        waitForGLThread();
        assertEquals(Collections.emptyList(), EngineCalls.calls);
    }
}
