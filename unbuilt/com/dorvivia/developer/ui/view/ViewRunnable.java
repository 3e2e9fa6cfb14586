package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.enity.IsdCodeBean;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.areacode.IsdCodeActivity;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

public final class ViewRunnable implements Runnable {
    public Object payload;
    public final int type;
    public final Object target;

    /**
     * Payload comes before target in this constructor. The four-argument one takes them in the
     * other order.
     */
    public ViewRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.payload = obj;
        this.target = obj2;
    }

    /** Drains the sequential executor's queue on the current worker thread. */
    public void workOnQueue() {
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    if (!hasSetRunning) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
                        // State 4 is RUNNING, as toString shows. If another worker already owns
                        // the queue, this one exits without touching the count or polling
                        // anything.
                        if (sequentialExecutor.runState == 4) {
                            return;
                        }
                        // The run count goes up once per worker activation, not once per task,
                        // because hasSetRunning keeps this block from running again in the loop.
                        sequentialExecutor.sequence += 1L;
                        sequentialExecutor.runState = 4;
                        hasSetRunning = true;
                    }
                    // An empty queue sets the state back to 1 (IDLE) while still holding the queue
                    // lock. A later submit under the same lock can then see the idle state and
                    // start a new worker, so no task is left stranded.
                    if ((this.payload = (Runnable) ((SequentialExecutor) this.target).queue.poll()) == null) {
                        ((SequentialExecutor) this.target).runState = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag before each task stops an interrupt meant for one
                // task from reaching the next. The OR keeps a record that any interrupt happened,
                // so it can be restored at the end.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught and logged here, so one failing task does
                    // not stop the queue. An Error escapes to run(), which resets the state.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Clearing payload after each task makes toString stop reporting a task that
                    // has already finished.
                    this.payload = null;
                }
            }
        } finally {
            // Restores the interrupt status the loop cleared, so the pool thread's owner still
            // sees it after the worker returns.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                ToStringBuilder toStringBuilder = new ToStringBuilder(ViewRunnable.class.getSimpleName());
                AdCallbackRunnable adCallbackRunnable = new AdCallbackRunnable(9);
                ((AdCallbackRunnable) toStringBuilder.head).next = adCallbackRunnable;
                toStringBuilder.head = adCallbackRunnable;
                adCallbackRunnable.callback = (FutureCallback) this.target;
                return toStringBuilder.toString();
            case 19:
                Runnable runnable = (Runnable) this.payload;
                // While a task is running, its description is shown in place of the state.
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                int state = ((SequentialExecutor) this.target).runState;
                // Maps the state codes 1 to 4 to IDLE, QUEUING, QUEUED and RUNNING. Any other
                // value prints "null".
                return "SequentialExecutorWorker{state=" + (state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE") + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        Throwable th = null;
        int i = 0;
        switch (this.type) {
            case 0:
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                boolean z2 = listenableFuture instanceof FailureFuture;
                FutureCallback futureCallback = (FutureCallback) this.target;
                // Fast path: a failed future that already holds its Failure cause is reported
                // straight away, without the blocking get. If the cause is null, the code falls
                // through to the normal get.
                if (z2) {
                    AbstractFuture abstractFuture = (AbstractFuture) (FailureFuture) listenableFuture;
                    abstractFuture.getClass();
                    if (abstractFuture instanceof FailedFuture) {
                        Object obj = abstractFuture.value;
                        if (obj instanceof Failure) {
                            th = ((Failure) obj).cause;
                        }
                    }
                    if (th != null) {
                        futureCallback.onFailure(th);
                        return;
                    }
                }
                Object obj2;
                try {
                    obj2 = ViewUtils.getUninterruptibly(listenableFuture);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so the callback gets the task's own
                    // failure, not the wrapper.
                    futureCallback.onFailure(e.getCause());
                    return;
                } catch (Throwable th2) {
                    // Any other throwable, including cancellation, also goes to onFailure, so the
                    // callback is always told exactly one outcome.
                    futureCallback.onFailure(th2);
                    return;
                }
                futureCallback.onSuccess(obj2);
                return;
            case 1:
                BuiltDialog builtDialog = (BuiltDialog) this.payload;
                builtDialog.input.requestFocus();
                // The keyboard is shown only when the service exists. Focus is requested first so
                // the input receives it.
                InputMethodManager inputMethodManager = (InputMethodManager) ((PermissionDialogBuilder) this.target).context.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(builtDialog.input, 1);
                    return;
                }
                return;
            case 2:
                ActionRunnable2 actionRunnable = (ActionRunnable2) this.target;
                // Both weak references must still be alive. If the context or the view has been
                // collected, the load is skipped.
                if (((WeakReference) actionRunnable.target).get() == null || ((WeakReference) actionRunnable.extra).get() == null) {
                    return;
                }
                Glide.with((Context) ((WeakReference) actionRunnable.target).get()).as(Drawable.class).load((File) this.payload).into((ImageView) ((WeakReference) actionRunnable.extra).get());
                return;
            case 3:
                ActionRunnable2 imageRunnable = (ActionRunnable2) this.target;
                try {
                    if (((WeakReference) imageRunnable.extra).get() != null && ((WeakReference) imageRunnable.target).get() != null) {
                        Glide.with((Context) ((WeakReference) imageRunnable.target).get()).load((Bitmap) this.payload).into((ImageView) ((WeakReference) imageRunnable.extra).get());
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return;
            case 4:
                ImageLoadCallback imageLoadCallback = (ImageLoadCallback) this.target;
                try {
                    ActionRunnable2 loader = (ActionRunnable2) imageLoadCallback.loader;
                    if (((WeakReference) loader.extra).get() != null && ((WeakReference) loader.target).get() != null) {
                        Glide.with((Context) ((WeakReference) loader.target).get()).load((Bitmap) this.payload).into((ImageView) ((WeakReference) loader.extra).get());
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return;
            case 5:
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                boolean canceled = ((HttpCall) dispatcher.call).rawCall.isCanceled();
                ResponseCallback responseCallback = (ResponseCallback) dispatcher.callback;
                // A call cancelled before delivery is reported as an IOException("Canceled"), even
                // though a response arrived.
                if (canceled) {
                    responseCallback.onFailure(new IOException("Canceled"));
                } else {
                    responseCallback.onResponse((HttpResponse) this.payload);
                }
                return;
            case 6:
                ((ResponseCallback) ((CallbackDispatcher) this.target).callback).onFailure((Throwable) this.payload);
                return;
            case 7:
                PendingCall pendingCall = (PendingCall) this.payload;
                ResultContinuation continuation = pendingCall.continuation;
                CallResult callResult = ((CallExecutor) this.target).execute(pendingCall);
                ContinuationUtils.resume(continuation, callResult);
                return;
            case 8:
                Activity activity = (Activity) this.payload;
                ViewTreeObserver viewTreeObserver = activity.getWindow().getDecorView().getViewTreeObserver();
                DrawListener drawListener = new DrawListener(this);
                ActivityDrawTracker drawTracker = (ActivityDrawTracker) this.target;
                // The listener is stored by activity class, so a second activity of the same class
                // replaces the stored entry. The one registered is the value just read back from
                // the map.
                drawTracker.listeners.put(activity.getClass(), drawListener);
                viewTreeObserver.addOnDrawListener((ViewTreeObserver.OnDrawListener) drawTracker.listeners.get(activity.getClass()));
                return;
            case 9:
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) this.target;
                if (threadFactory.preventNetworkOperations) {
                    // On these threads any network call triggers penaltyDeath, which kills the
                    // process instead of only logging.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th5) {
                    // Throwables from the task are caught here and not rethrown, so the pool
                    // thread survives. The strategy object is only null-checked.
                    threadFactory.uncaughtThrowableStrategy.getClass();
                }
                return;
            case 10:
                IsdCodeActivity isdCodeActivity = (IsdCodeActivity) this.target;
                // The list is cleared before the query, so a search with no matches leaves it
                // empty and the UI shows nothing.
                isdCodeActivity.isdCodeList.clear();
                Cursor cursor = BlockDatabaseHelper.getInstance(isdCodeActivity.activity).searchIsdCodes((String) this.payload);
                try {
                    if (cursor.moveToFirst()) {
                        for (; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            String isdCode = cursor.getString(cursor.getColumnIndex("isd_code"));
                            String countryShort = cursor.getString(cursor.getColumnIndex("country_short"));
                            String countryFull = cursor.getString(cursor.getColumnIndex("country_full"));
                            IsdCodeBean isdCodeBean = new IsdCodeBean(isdCode, countryShort, countryFull);
                            isdCodeActivity.isdCodeList.add(isdCodeBean);
                        }
                    }
                } catch (Throwable th6) {
                    // The cursor is closed on both paths: here when reading fails, and below on
                    // success before the UI callback.
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th6;
                }
                cursor.close();
                isdCodeActivity.runOnUiThread(new CallbackRunnable(this, 10));
                return;
            case 11:
                IsdCodeDialog pickerView = (IsdCodeDialog) this.target;
                pickerView.isdCodes.clear();
                Cursor cursor2 = BlockDatabaseHelper.getInstance(pickerView.getContext()).searchIsdCodes((String) this.payload);
                try {
                    if (cursor2.moveToFirst()) {
                        for (; i < cursor2.getCount(); i++) {
                            cursor2.moveToPosition(i);
                            String itemIsdCode = cursor2.getString(cursor2.getColumnIndex("isd_code"));
                            String itemCountryShort = cursor2.getString(cursor2.getColumnIndex("country_short"));
                            String itemCountryFull = cursor2.getString(cursor2.getColumnIndex("country_full"));
                            IsdCodeBean isdCodeItem = new IsdCodeBean(itemIsdCode, itemCountryShort, itemCountryFull);
                            pickerView.isdCodes.add(isdCodeItem);
                        }
                    }
                } catch (Throwable th7) {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                    throw th7;
                }
                cursor2.close();
                // This picker's list is sorted after loading. The activity variant keeps the
                // cursor's order.
                Collections.sort(pickerView.isdCodes, new SortComparator(3));
                TaskExecutor mainThreadExecutor = MyApp.getExecutor();
                CallbackRunnable callbackRunnable = new CallbackRunnable(this, 11);
                mainThreadExecutor.getClass();
                // Results are posted to the main thread because the list is read by the view
                // there.
                mainThreadExecutor.post(callbackRunnable);
                return;
            case 12:
                TaskQueue taskQueue;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th3) {
                        // A failing task is logged and the batch goes on with the next one.
                        WorkerUtils.logError(LogLevels.SEVERE, th3);
                    }
                    taskQueue = (TaskQueue) this.target;
                    // An empty queue ends the batch here. Nothing is rescheduled and this runnable
                    // is dropped.
                    Runnable nextTask = taskQueue.poll();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                } while (++i < 16 || !WorkerUtils.casState(taskQueue.executor, taskQueue));
                WorkerUtils.reschedule(taskQueue.executor, taskQueue, this);
                return;
            case 13:
                ((BackgroundTask) this.target).activity.startActivityForResult((Intent) this.payload, 274);
                return;
            case 14:
                int size = ((List) this.payload).size();
                ListSizeHandler listSizeHandler = (ListSizeHandler) this.target;
                // Lists of fewer than 10 items take the small-list action. Exactly 10 or more take
                // the large one.
                if (size < 10) {
                    listSizeHandler.smallListAction.run();
                } else {
                    listSizeHandler.largeListAction.run();
                }
                return;
            case 15:
                // An empty or null value sends the user to sign-in. Otherwise the locator screen
                // opens.
                if (TextUtils.isEmpty((String) this.payload)) {
                    ((MainActivity) this.target).launchActivity(null, null, SignInActivity.class);
                    return;
                } else {
                    BaseActivity baseActivity = ((MainActivity) this.target).activity;
                    ((MainActivity) this.target).startActivity(new Intent(baseActivity, RealTimeLocatorActivity.class));
                    return;
                }
            case 16:
                ((EventDispatcher) this.target).listener.onEvent((AppEvent) this.payload);
                return;
            case 17:
                HashSet hashSet = (HashSet) this.payload;
                // A null or empty set is a no-op. An exception for one URL aborts the rest of the
                // set.
                if (hashSet != null) {
                    try {
                        if (!hashSet.isEmpty()) {
                            Iterator it = hashSet.iterator();
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) this.target;
                                remoteConfigHolder.getClass();
                                String fileNameFor = RemoteConfigHolder.fileNameFor(str);
                                String absolutePath = AppHolder.instance.getContext().getExternalCacheDir().getAbsolutePath();
                                StringBuilder pathBuilder = new StringBuilder().append(absolutePath).append(File.separator);
                                byte[] bArr = {-105, -86, 41, 37, 9, -17, 1, 35};
                                byte[] bArr2 = {-13, -38, 93, 102, 104, -116, 105, 70};
                                byte[] bArr3 = new byte[8];
                                int i4 = 0;
                                // The directory name is built at runtime by XOR-ing the two 8-byte
                                // arrays. The index i4 wraps at 8, so it always equals i5.
                                for (int i5 = 0; i5 < 8; i5++) {
                                    if (i4 >= 8) {
                                        i4 = 0;
                                    }
                                    bArr3[i5] = (byte) (bArr[i5] ^ bArr2[i4]);
                                    i4++;
                                }
                                String dirPath = pathBuilder.append(new String(bArr3, StandardCharsets.UTF_8)).toString();
                                File file = new File(dirPath);
                                // The result of mkdir is not checked. If the directory cannot be
                                // made, the download below is still attempted.
                                if (!file.exists()) {
                                    file.mkdir();
                                }
                                File file2 = new File(file, fileNameFor);
                                // A file that already exists under the derived name is not
                                // downloaded again.
                                if (!file2.exists()) {
                                    FileDownloader.download(str, file.getAbsolutePath(), fileNameFor, new PreferenceStore(27));
                                }
                            }
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                return;
            case 18:
                ((RequestProcessor) this.target).process((ScheduledRequest) this.payload);
                return;
            case 19:
                try {
                    workOnQueue();
                    return;
                } catch (Error error) {
                    // The Error skipped the normal idle path in workOnQueue. Without this reset
                    // the state would stay RUNNING, and every later worker would return at once
                    // without draining the queue.
                    SequentialExecutor sequentialExecutor = (SequentialExecutor) this.target;
                    synchronized (sequentialExecutor.queue) {
                        sequentialExecutor.runState = 1;
                    }
                    throw error;
                }
            case 21:
                AdView adView = (AdView) this.target;
                ViewGroup viewGroup2 = (ViewGroup) this.payload;
                viewGroup2.bringChildToFront(adView);
                ViewTracker.refresh(viewGroup2);
                return;
            default:
                return;
        }
    }

    /**
     * Target comes first, then payload. The boolean parameter is ignored.
     */
    public ViewRunnable(Object obj, Object obj2, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Worker for a SequentialExecutor. Payload starts null and later holds the task being run.
     */
    public ViewRunnable(SequentialExecutor sequentialExecutor) {
        this.type = 19;
        this.target = sequentialExecutor;
    }
}
