package com.dorvivia.developer.ui.view;

/**
 * Prioritized runnable that, when run, hands one download request and its listener to the owning
 * downloader. Its priority comes from the request.
 */
public final class DownloadTask extends PriorityRunnable {
    final Downloader owner;
    final DownloadRequest downloadRequest;
    final DownloadListener downloadListener;

    public DownloadTask(Downloader downloader, DownloadRequest downloadRequest, DownloadListener listener) {
        super();
        this.owner = downloader;
        this.downloadRequest = downloadRequest;
        this.downloadListener = listener;
    }

    @Override
    public int getPriority() {
        // The priority is read from the request on each call rather than stored in the task.
        return downloadRequest.getPriority_2();
    }

    @Override
    public void run() {
        owner.launchRequest(downloadRequest, downloadListener);
    }
}
