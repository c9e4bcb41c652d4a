package com.fensavik.app.utility;

/**
 * Callbacks of a running download (Downloader, DownloaderImage, DownloaderJokes), on the main
 * thread.
 */
public interface OnProgressDownloadInterface {

    /**
     * Percentage from 0 to 100, called only when it grows.
     */
    void onProgress(int progress);

    /**
     * Called once the download has ended, after success or failure.
     */
    void onFinish();
}
