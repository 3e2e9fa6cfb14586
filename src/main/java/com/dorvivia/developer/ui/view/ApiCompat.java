/*
 * Static wrappers, each reducing to a single platform call, constructor or field assignment, so
 * callers can reach symbolic links, bitmap decode options, notification channels, job work,
 * receiver registration and StrictMode through one class.
 */
package com.dorvivia.developer.ui.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import com.dorvivia.developer.MyApp;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class ApiCompat {

    /**
     * Forwards to Files.createSymbolicLink, so any IOException, such as for a link path that
     * already exists, reaches the caller unchanged.
     */
    public static void createSymbolicLink(Path link, Path target, FileAttribute<?>[] attrs)
            throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Looks up the same fixed channel id that createAvailabilityChannel builds, so a null result
     * means that channel has not been created on this manager yet.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Only builds a high-importance channel with that fixed id; nothing exists until the caller
     * passes it to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel(
                "com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * The Intent becomes the work payload that the running job later receives through dequeueWork.
     */
    public static JobWorkItem createJobWorkItem(Intent i) {
        return new JobWorkItem(i);
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps that match the filter reach the receiver;
     * the return value is the matching sticky Intent, or null when there is none.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                   IntentFilter filter) {

        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void enqueueJob(JobScheduler jobscheduler, JobInfo job, JobWorkItem work) {
        jobscheduler.enqueue(job, work);
    }

    /**
     * Clearing these out-fields lets a reused Options object start without the previous decode's
     * result.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Only adds the check to the builder; it has no effect until the policy is built and set.
     */
    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * Same exported registration as registerReceiver, but on the application object and with the
     * sticky Intent result dropped.
     */
    public static void registerAppReceiver(MyApp app, MultiPurposeReceiver receiver, IntentFilter filter){
        app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
