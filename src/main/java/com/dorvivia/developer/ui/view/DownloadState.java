/*
 * Stages a download can be in: new, running, failed, succeeded, then processed.
 */
package com.dorvivia.developer.ui.view;

public enum DownloadState {
    NEW,
    DOWNLOAD_RUNNING,
    DOWNLOAD_FAILED,
    DOWNLOAD_SUCCESS,
    PROCESSED;

}
