/*
 * Runnable that captures a log object, a run id and a URL when it is built. When run, it passes
 * all three to one of two static methods of com.ironsource.A, chosen by mode. All four fields are
 * final, so every run of one instance makes the same call with the same values.
 */
package com.dorvivia.developer.ui.view;

public final class DispatchTask3 implements Runnable {
    // 0 runs the first upload callback, any other value the second
    public final int mode;
    public final com.ironsource.A _uploadLog;
    public final int _uploadStreamerRunId;
    public final String _uploadUrlStr;

    public DispatchTask3(com.ironsource.A uploadLog, int uploadStreamerRunId, String uploadUrl, int mode) {
        this.mode = mode;
        this._uploadLog = uploadLog;
        this._uploadStreamerRunId = uploadStreamerRunId;
        this._uploadUrlStr = uploadUrl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.A.f(this._uploadLog, this._uploadStreamerRunId, this._uploadUrlStr);
                break;
            default:
                com.ironsource.A.g(this._uploadLog, this._uploadStreamerRunId, this._uploadUrlStr);
                break;
        }
    }
}
