// Stand-in for PRDownloader (not served): downloads url to dir/fileName over HttpURLConnection on a background thread; callbacks on the main thread.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * In this stub each download is written straight into dir/fileName, with no temp file, pause or
 * resume, and ids simply count up from 1 per start call. PRDownloader derives the id from url, dir
 * and name, so there a repeated request gets the same id.
 */
public class PRDownloader {

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final Map<Integer, Future<?>> running = new ConcurrentHashMap<>();

    /**
     * Does nothing in this stub, unlike PRDownloader, which sets up its configuration here.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /**
     * In this stub cancelling only ends the copy loop and suppresses both callbacks, so the partly
     * written file stays in place, unlike PRDownloader, which removes its partial temp file.
     */
    public static void cancel(int downloadId) {
        Future<?> task = running.remove(downloadId);
        if (task != null) task.cancel(true);
    }

    public static class DownloadRequestBuilder {
        private final String url, dirPath, fileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }

    public static class DownloadRequest {
        private final String url, dirPath, fileName;
        private OnProgressListener progressListener;

        DownloadRequest(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public int start(OnDownloadListener listener) {
            int id = nextId.getAndIncrement();
            running.put(id, executor.submit(() -> {
                try {
                    download(id);
                    if (running.remove(id) != null) mainHandler.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    if (running.remove(id) != null) mainHandler.post(() -> listener.onError(new Error(e.getMessage())));
                }
            }));
            return id;
        }

        private void download(int id) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                long total = connection.getContentLengthLong();
                File dir = new File(dirPath);
                if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (!running.containsKey(id)) return;
                        out.write(buffer, 0, n);
                        done += n;
                        if (progressListener != null) {
                            Progress progress = new Progress(done, total);
                            mainHandler.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
