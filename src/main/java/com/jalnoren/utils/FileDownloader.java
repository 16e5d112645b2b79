package com.jalnoren.utils;

import com.jalnoren.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads files for the game in the background; their progress is asked for by file name.
 */
public enum FileDownloader {
    INSTANCE;

    /** The progress of a download that failed, was paused or was cancelled. */
    public static final String FAILED = "-1";

    private final Map<String, String> progress = new ConcurrentHashMap<>();
    private final Map<String, Thread> running = new ConcurrentHashMap<>();
    private final Set<String> cancelled = ConcurrentHashMap.newKeySet();

    /**
     * Downloads the URL to path/fileName.
     */
    public void download(String url, String path, String fileName) {
        start(url, new File(path, fileName), fileName);
    }

    /**
     * The same, with the file type added to a name that lacks it; a path that is not a system
     * path is taken inside the app's files.
     */
    public void download(String url, String path, String fileName, String fileType, boolean isSystemPath) {
        String name = fileType == null || fileType.isEmpty() || fileName.endsWith("." + fileType) ? fileName : fileName + "." + fileType;
        File dir = isSystemPath ? new File(path) : new File(App.getInstance().getFilesDir(), path);
        start(url, new File(dir, name), fileName);
    }

    /**
     * "0" to "100", FAILED, or "" for a name that was never downloaded.
     */
    public String getProgress(String fileName) {
        String value = progress.get(fileName);
        return value == null ? "" : value;
    }

    /**
     * Stops the download of that URL and keeps what it got.
     */
    public void pause(String url) {
        Thread thread = running.remove(url);
        if (thread != null) thread.interrupt();
    }

    public void pauseAll() {
        for (String url : running.keySet()) {
            pause(url);
        }
    }

    /**
     * Stops the download of that URL and deletes what it got.
     */
    public void cancel(String url, String message) {
        Logger.info("cancel download " + url + ": " + message);
        cancelled.add(url);
        pause(url);
    }

    private void start(final String url, final File target, final String key) {
        progress.put(key, "0");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                try {
                    done = fetch(url, target, key);
                } catch (IOException e) {
                    Logger.logException(e);
                }
                if (!done) {
                    progress.put(key, FAILED);
                }
                if (cancelled.remove(url)) {
                    target.delete();
                }
                running.remove(url, Thread.currentThread());
            }
        });
        running.put(url, thread);
        thread.start();
    }

    private boolean fetch(String url, File target, String key) throws IOException {
        target.getParentFile().mkdirs();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return false;
            long total = conn.getContentLengthLong();
            long got = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) return false;
                    out.write(buffer, 0, n);
                    got += n;
                    if (total > 0) progress.put(key, String.valueOf(got * 100 / total));
                }
            }
            progress.put(key, "100");
            return true;
        } finally {
            conn.disconnect();
        }
    }
}
