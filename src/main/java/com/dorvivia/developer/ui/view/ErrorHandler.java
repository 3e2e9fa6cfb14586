package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

/**
 * An error consumer for the app's background work, which logs what reaches it under its key, plus
 * the static checks the app's own stream code runs on a caught Throwable and a service starter.
 */
public class ErrorHandler implements Consumer {
    public final int kind;
    /**
     * Names the work whose errors this handler takes; shown in the log.
     */
    public Object key;

    public ErrorHandler() {
        this.kind = 0;
    }

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The error consumer for the work named by key: it logs the error and lets the app go on.
     */
    public static ErrorHandler handlerFor(Object key) {
        ErrorHandler handler = new ErrorHandler(0);
        handler.key = key;
        return handler;
    }

    @Override
    public void accept(Object error) {
        // error must be a Throwable, or the cast throws. A null key is logged as "null".
        Log.e("ErrorHandler", "error in " + key, (Throwable) error);
    }

    /**
     * True on the main thread; MainThreadExecutor2 asks its executor instead.
     */
    public boolean isMainThread() {
        // Compares threads, so it works without a Looper on the calling thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Runs command on the main thread: at once when already there, else posted to it.
     */
    public void executeOnMainThread(Runnable command) {
        // Running at once keeps the command in order with the caller's code. Posting runs it after
        // the messages already queued.
        if (isMainThread()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    /**
     * Starts a service that puts itself in the foreground; from API 26 it has to be started as a
     * foreground service.
     */
    public static void startService(Context context, Intent intent) {
        // Below API 26 this is a plain startService. From 26 the service must call startForeground
        // within a few seconds, or the system treats it as an error.
        ContextCompat.startForegroundService(context, intent);
    }

    public static void openStorePage(Context context, String packageName) {
        // The Play Store app when it is there, else the store's web page.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // With the package set, the market URI opens only in the Play Store app. Without that
            // app, startActivity throws and the web page is tried.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                // If no app can open the web page either, the error is only printed.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Opens the store page of the app packageName names (a recommended-app card's link); screen names
     * the screen the link was tapped on, for which the first commit holds no use.
     */
    public static void openLink(Context context, String packageName, String screen) {
        openStorePage(context, packageName);
    }

    /**
     * Rethrows errors no code should try to handle (VirtualMachineError, ThreadDeath,
     * LinkageError); anything else returns normally.
     */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /**
     * Same check as throwIfFatal, as are report and reportError below. Nothing is logged or sent.
     */
    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void report(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void reportError(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
