package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

/**
 * kind 0 is MyApp.stopRunnable: posted 700 ms after the last activity paused, it marks the app
 * paused and then stopped (each step checks MyApp's counters itself). kind 1 is the job MyApp
 * hands to its shared executor at the end of onCreate; the first commit does not say what it
 * does, so it does nothing.
 */
public final class AppRunnable implements Runnable {
    public final int kind;
    public final MyApp app;

    public AppRunnable(MyApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Order matters: the app is marked paused before it is marked stopped.
                this.app.onAppPaused();
                this.app.onAppStopped();
                return;
            // Kind 1 and every other kind do nothing.
            default:
        }
    }
}
