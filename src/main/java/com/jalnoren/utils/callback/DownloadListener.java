package com.jalnoren.utils.callback;

/**
 * Hears an app download, on the main thread.
 */
public interface DownloadListener {

    void onDownloadStart(DownloadTask task);

    void onDownloadContinue(DownloadTask task);

    void onDownloadComplete(DownloadTask task);
}
