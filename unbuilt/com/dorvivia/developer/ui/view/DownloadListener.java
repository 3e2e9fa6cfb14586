/*
 * Callbacks for a DownloadTask: start, progress updates, then either the finished File or an
 * error.
 */
package com.dorvivia.developer.ui.view;

import java.io.File;

public interface DownloadListener {
    void onError(DownloadError downloadError, DownloadTask downloadTask);

    void onProgress(DownloadProgress downloadProgress, DownloadTask downloadTask);

    void onStart(DownloadTask downloadTask);

    void onSuccess(File file, DownloadTask downloadTask);
}
