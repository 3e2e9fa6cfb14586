/*
 * Base service that works through queued intents on one background thread, counting outstanding
 * start commands and stopping itself once all have finished. Each onStartCommand takes the next
 * intent from PurchaseFlow's shared intentQueue, not the intent it was passed, and hands it to the
 * executor with a TaskCompletionSource. The intent it was passed is finished through
 * completeIntent either at once or when that task completes. Binding goes through a separate,
 * lazily built IntentBinder; subclasses supply onHandleIntent.
 */
package com.dorvivia.developer.ui.view;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class IntentHandler extends Service {
    /**
     * One worker thread and an unbounded queue, so tasks run one at a time in arrival order; the
     * thread may exit after 60 idle seconds.
     */
    public final ExecutorService executor;
    public IntentBinder binder;
    /**
     * Guards pendingCount and lastStartId, which are read and changed only inside blocks that hold
     * it.
     */
    public final Object lock;
    public int pendingCount;
    public int lastStartId;

    public IntentHandler() {
        final NamedThreadFactory namedThreadFactory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper keeps callers from reconfiguring the pool, such as changing its thread
        // counts.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.lock = new Object();
        this.pendingCount = 0;
    }

    @Override
    public final synchronized IBinder onBind(final Intent intent) {
        if (this.binder == null) {
            this.binder = new IntentBinder(new ViewCallbackAdapter(this, 9));
        }

        return this.binder;
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        synchronized (this.lock) {
            // Kept so stopSelfResult stops the service only when no newer start has arrived since.
            this.lastStartId = startId;
            ++this.pendingCount;
        }

        final Intent queuedIntent = (Intent) ((ArrayDeque) PurchaseFlow.getInstance().intentQueue).poll();
        // An empty queue leaves nothing to run, so the command completes at once; 2 is
        // START_NOT_STICKY.
        if (queuedIntent == null) {
            this.completeIntent(intent);
            return 2;
        }

        final TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<>();
        this.executor.execute(new IntentTask(this, queuedIntent, taskCompletionSource, 14));
        final Task<Object> task = taskCompletionSource.getTask();

        // When the worker has already finished before this check, the command completes inline and
        // no listener is attached.
        if (task.isComplete()) {
            this.completeIntent(intent);
            return 2;
        }
        final SimpleExecutor callbackExecutor = new SimpleExecutor(3);
        // Otherwise ContactRequest kind 24 runs through SimpleExecutor once the task completes,
        // holding the intent that was passed in; 3 is START_REDELIVER_INTENT.
        task.addOnCompleteListener(callbackExecutor, new ContactRequest(24, this, intent));
        return 3;
    }

    @Override
    public void onDestroy() {
        // shutdown refuses new work but lets tasks already queued run to the end.
        this.executor.shutdown();
        super.onDestroy();
    }

    public abstract void onHandleIntent(final Intent intent);

    public final void completeIntent(final Intent intent) {
        // A null intent has no wake lock to release, yet still counts as a finished command below.
        if (intent != null) {
            WakeLockHelper.release(intent);
        }

        // Stop the service once every started command has been handled.
        synchronized (this.lock) {
            // For example two starts raise the count to 2; the first completion leaves 1, and the
            // second reaches 0 and stops with the latest start id.
            if (--this.pendingCount == 0) {
                this.stopSelfResult(this.lastStartId);
            }
        }
    }
}
