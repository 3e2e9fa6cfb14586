/*
 * Collects unrelated static helpers: blocking, context-switching, launching and awaiting
 * coroutines; long subtraction that survives overflow; HTTP header checks; activity starts that
 * fall back to a nested sub-intent; and list, file, date, toast and analytics utilities. The only
 * shared state is the constants built in the static block. Some helpers build on others.
 * buildHeaders runs checkHeaderName and checkHeaderValue on each pair, and the start helpers and
 * unwrapSubIntent walk intents through getSubIntent. logAnalyticsEvent consults isKeyConfigured,
 * and methods that can throw checked exceptions pass them through rethrow.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public abstract class Launcher {
    public static final PreferenceHelper EMPTY_ARRAY_LIST;
    public static final Sentinel NULL_SENTINEL;
    public static final Symbol NONE_STATE;
    public static final ContextKeys DEFAULT_HOLDER;
    public static final RequestParams DEFAULT_TIMER;
    public static final Symbol PENDING_STATE;
    public static final LongHolder ZERO_LONG_HOLDER;

    static {
        // Built once when the class loads; every caller shares these instances.
        PreferenceHelper preferenceHelper = new PreferenceHelper(22);
        EMPTY_ARRAY_LIST = preferenceHelper;
        ZERO_LONG_HOLDER = new LongHolder(0);
        NULL_SENTINEL = new Sentinel();
        DEFAULT_TIMER = new RequestParams(22);
        DEFAULT_HOLDER = new ContextKeys(22);
        NONE_STATE = new Symbol("NONE", 0);
        PENDING_STATE = new Symbol("PENDING", 0);
    }

    /**
     * A regular file at the directory path is deleted, the directory chain is created if missing,
     * and a File for str2 plus ".temp" inside it is returned. For example ("/cache/x", "a") gives
     * /cache/x/a.temp, and that file itself is not created here.
     */
    public static File createTempFile(String str, String str2) {
        File file = new File(str);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, BuilderAppender.concat(str2, ".temp"));
    }

    /**
     * Rating 1 is logged without a star label. Any other rating gets "stars" appended directly, so
     * 4 logs "4stars".
     */
    public static void logRatingPopupClick(int i) {
        if (i == 1) {
            Analytics.logEventWithLabel("rating_popup_click", "");
            return;
        }
        Analytics.logEventWithLabel("rating_popup_click", i + "stars");
    }

    /**
     * Runs function2 as a coroutine on the calling thread. It pumps an event loop and parks
     * between events until the coroutine completes, then returns its result or throws its failure
     * cause.
     */
    public static Object runBlockingEventLoop(CoroutineContext context, Function2 function2) {
        try {
            Thread currentThread = Thread.currentThread();
            ContextKeys contextKey = ContextKeys.KEY;
            ContextElement element = (ContextElement) context.get(contextKey);
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            EventLoop eventLoop;
            CoroutineContext newContext;
            // With no element under ContextKeys.KEY, the thread's current event loop is both added
            // to the context and pumped below. Otherwise the context is kept and the loop from
            // EventLoopHolder.LOCAL is pumped, with a null loop handled further down.
            if (element == null) {
                eventLoop = EventLoopHolder.currentEventLoop();
                newContext = LazyKt.mergeContexts(emptyContext, context.plus(eventLoop), true);
                CoroutineDispatcher coroutineDispatcher = DefaultValues.DEFAULT_TYPE;
                // The default dispatcher is appended only when the merged context has nothing
                // under the key and is not itself that dispatcher.
                if (newContext != coroutineDispatcher && newContext.get(contextKey) == null) {
                    newContext = newContext.plus(coroutineDispatcher);
                }
            } else {
                if (element instanceof EventLoop) {
                    eventLoop = (EventLoop) element;
                }
                eventLoop = (EventLoop) EventLoopHolder.LOCAL.get();
                newContext = LazyKt.mergeContexts(emptyContext, context, true);
                CoroutineDispatcher coroutineDispatcher = DefaultValues.DEFAULT_TYPE;
                if (newContext != coroutineDispatcher && newContext.get(contextKey) == null) {
                    newContext = newContext.plus(coroutineDispatcher);
                }
            }
            BlockingCoroutine coroutine = new BlockingCoroutine(newContext, currentThread, eventLoop);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, function2);
            EventLoop loop = coroutine.eventLoop;
            // The use count is raised while this thread drives the loop and lowered in the finally
            // block, so it stays balanced even when the interrupt path throws.
            if (loop != null) {
                int i = EventLoop.DEFAULT_MASK;
                loop.incrementUseCount(false);
            }
            try {
                // Runs queued events and parks until the coroutine completes or the thread is interrupted
                while (true) {
                    if (Thread.interrupted()) {
                        InterruptedException interruptedException = new InterruptedException();
                        coroutine.cancelCoroutine(interruptedException);
                        throw interruptedException;
                    }
                    // processNextEvent gives the wait until the next event is due. Without a loop
                    // the thread parks for Long.MAX_VALUE until it is unparked or interrupted.
                    long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                    // Completion is tested after events run and before parking, so a coroutine
                    // that those events finished is not waited on.
                    if (coroutine.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            } finally {
                if (loop != null) {
                    int i2 = EventLoop.DEFAULT_MASK;
                    loop.decrementUseCount(false);
                }
            }
            // A FailureWrapper in the final Job state means the coroutine failed and its cause is
            // thrown; any other unboxed value is the result.
            Object state = ActivityTracker.unboxState(Job.STATE.get(coroutine));
            FailureWrapper failureWrapper = state instanceof FailureWrapper ? (FailureWrapper) state : null;
            if (failureWrapper != null) {
                throw failureWrapper.cause;
            }
            return state;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Object runBlocking(Function2 function2) {
        return runBlockingEventLoop(EmptyContext.INSTANCE, function2);
    }

    public static final long durationBetween(long j, long j2, DurationUnit unit) {
        // j3 may wrap. The check below is negative only when j and j2 differ in sign and j3 takes
        // j2's sign. For example, j = Long.MAX_VALUE and j2 = -1 wrap j3 to Long.MIN_VALUE.
        long j3 = j - j2;
        // The subtraction overflowed
        if (((j3 ^ j) & (~(j3 ^ j2))) < 0) {
            DurationUnit millis = DurationUnit.MILLISECONDS;
            // For units ordered before MILLISECONDS, each operand is split into whole milliseconds
            // and a remainder in unit. The two differences are then added as separate durations.
            if (unit.compareTo(millis) < 0) {
                // k is one millisecond converted into unit, so j / k counts whole milliseconds and
                // j % k keeps the rest.
                long k = DimenUtils.convertUnit(1L, millis, unit);
                long j4 = j / k;
                long j5 = j2 / k;
                long j6 = j4 - j5;
                long j7 = (j % k) - (j2 % k);
                int i = DurationValue.MARKER;
                return DurationValue.plus(DurationConverter.toDuration(j6, millis), DurationConverter.toDuration(j7, unit));
            }
            // For milliseconds and coarser units the result is taken as infinite. After overflow
            // j3 has the wrong sign, so the infinity it selects is negated, which turns MAX_VALUE
            // - (-1) into positive infinity.
            return DurationValue.negate(infiniteDurationOf(j3));
        }
        return DurationConverter.toDuration(j3, unit);
    }

    /**
     * Throws any Throwable without declaring it, because the cast to T is erased. The
     * RuntimeException return type only lets callers write throw rethrow(th) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Shows the toast through the application context rather than the given one; duration 0 is
     * Toast.LENGTH_SHORT.
     */
    public static final void showToast(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context.getApplicationContext(), i, 0).show();
    }

    public static final void showToastText(Context context, String toastText) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(toastText, "toastText");
        Toast.makeText(context.getApplicationContext(), toastText, 0).show();
    }

    /**
     * Tries to start intent from the Activity held in callbackHub.target. On any Exception it
     * prints the trace and retries with the nested sub-intent, recursing until one starts (true)
     * or no sub-intent is left (false).
     */
    public static boolean startActivityOrFallback(CallbackHub callbackHub, Intent intent) {
        try {
            ((Activity) callbackHub.target).startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Intent subIntent = getSubIntent(intent);
            if (subIntent == null) {
                return false;
            }
            return startActivityOrFallback(callbackHub, subIntent);
        }
    }

    /**
     * Same fallback chain as startActivityOrFallback, keeping request code i on every retry.
     */
    public static boolean startActivityForResultOrFallback(ActivityResultLauncher2 activityResultLauncher2, Intent intent, int i) {
        try {
            activityResultLauncher2.startActivityForResult(intent, i);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Intent subIntent = getSubIntent(intent);
            if (subIntent == null) {
                return false;
            }
            return startActivityForResultOrFallback(activityResultLauncher2, subIntent, i);
        }
    }

    /**
     * An index at or past the end is ignored, while a negative index still throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void clearElement(int i, Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        if (i < objArr.length) {
            objArr[i] = null;
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Prepares the directory the same way as createTempFile but uses str2 as the file name
     * unchanged.
     */
    public static File fileInDir(String str, String str2) {
        File file = new File(str);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str2);
    }

    /**
     * Runs function2 under the caller's context combined with context and returns its result, or
     * COROUTINE_SUSPENDED if it must finish later. An unchanged context starts the block in place.
     * A different element under ContextKeys.KEY dispatches it. Any other change starts it in place
     * with the thread context swapped for the call.
     */
    public static final Object withContextUndispatched(Function2 function2, CoroutineContext context, Continuation2 continuation2) {
        try {
            CoroutineContext oldContext = continuation2.getContext();
            CoroutineContext newContext = !((Boolean) context.fold(Boolean.FALSE, new Comparator2(2))).booleanValue() ? oldContext.plus(context) : LazyKt.mergeContexts(oldContext, context, false);
            ActivityTracker.ensureActive(newContext);
            Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (newContext == oldContext) {
                ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation2, newContext);
                return DimenUtils.startUndispatched(scopeCoroutine, scopeCoroutine, function2);
            }
            ContextKeys contextKey = ContextKeys.KEY;
            if (!Intrinsics.areEqual(newContext.get(contextKey), oldContext.get(contextKey))) {
                DispatchedCoroutine coroutine = new DispatchedCoroutine(continuation2, newContext);
                try {
                    PhoneAreaLookup.resumeCancellable(TimeUtils.intercepted(TimeUtils.createUnintercepted(coroutine, coroutine, function2)), Unit.INSTANCE);
                } catch (Throwable th) {
                    ViewUtils.resumeWithFailure(coroutine, th);
                    throw null;
                }
                // If the dispatched block has already finished, its state is returned at once;
                // otherwise a successful compare-and-set records that this caller suspended. A
                // failed compare-and-set means another thread changed the value after the read, so
                // the loop reads it again.
                AtomicIntegerFieldUpdater decision = DispatchedCoroutine.DECISION;
                // 0: undecided, 1: suspended, 2: already resumed
                while (true) {
                    int i = decision.get(coroutine);
                    if (i != 0) {
                        if (i == 2) {
                            Object state = ActivityTracker.unboxState(Job.STATE.get(coroutine));
                            if (state instanceof FailureWrapper) {
                                throw ((FailureWrapper) state).cause;
                            }
                            return state;
                        }
                        throw new IllegalStateException("Already suspended");
                    }
                    if (decision.compareAndSet(coroutine, 0, 1)) {
                        return obj;
                    }
                }
            } else {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(continuation2, newContext);
                CoroutineContext coroutineContext = undispatchedCoroutine.context;
                // The coroutine's thread context is installed for the synchronous start and
                // restored in finally, even when the block throws.
                Object previousState = ActivityTracker.updateThreadContext(coroutineContext, null);
                try {
                    Object result = DimenUtils.startUndispatched(undispatchedCoroutine, undispatchedCoroutine, function2);
                    return result;
                } finally {
                    ActivityTracker.restoreThreadContext(coroutineContext, previousState);
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * A null value is stored as DimenUtils.NULL_MARKER, so the MutableState never holds a plain
     * null.
     */
    public static final MutableState wrapNullable(Object obj) {
        Object value;
        if (obj == null) {
            value = DimenUtils.NULL_MARKER;
        } else {
            value = obj;
        }
        return new MutableState(value);
    }

    /**
     * Both branches return a new mutable ArrayList, so callers may add to it.
     */
    public static ArrayList arrayListOf(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new h6(objArr, true));
    }

    /**
     * Bit 1 of i replaces baseContext with EmptyContext and bit 2 replaces start with DEFAULT, so
     * i = 3 ignores both arguments. LAZY builds a LazyStandaloneCoroutine given function2 and
     * other modes a StandaloneCoroutine; either is then started with the chosen mode.
     */
    public static StandaloneCoroutine launchCoroutine(CoroutineScope scope, BaseContext baseContext, CoroutineStart start, Function2 function2, int i) {
        CoroutineStart start2;
        StandaloneCoroutine coroutine;
        CoroutineContext context = baseContext;
        if ((i & 1) != 0) {
            context = EmptyContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start2 = CoroutineStart.DEFAULT;
        } else {
            start2 = start;
        }
        CoroutineContext newContext = LazyKt.newContext(scope, context);
        // getClass() is called only to throw NullPointerException when start2 is null.
        start2.getClass();
        if (start2 == CoroutineStart.LAZY) {
            coroutine = new LazyStandaloneCoroutine(newContext, function2);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true, true);
        }
        coroutine.start(start2, coroutine, function2);
        return coroutine;
    }

    /**
     * Suspends until the listener added to notifier resumes the continuation. Cancellability is
     * set up before the listener is added. It returns COROUTINE_SUSPENDED if that has not happened
     * yet, otherwise Unit.
     */
    public static final Object awaitCallback(Notifier notifier, Continuation2 continuation2) {
        CancellableContinuation continuation = new CancellableContinuation(1, TimeUtils.intercepted(continuation2));
        continuation.initCancellability();
        notifier.addListener(new ActionHandler(continuation, 20));
        Object result = continuation.getResult();
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == obj) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers the same way as awaitCallback but returns the continuation's result as is instead
     * of mapping it to Unit.
     */
    public static final Object awaitHandle(Subscribable subscribable, Continuation2 continuation2) {
        CancellableContinuation continuation = new CancellableContinuation(1, TimeUtils.intercepted(continuation2));
        continuation.initCancellability();
        subscribable.addCallback(new ActivityResultCallback2(continuation, 20));
        Object result = continuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Binary search over the whole list, which must be sorted ascending by
     * DimenUtils2.compareValues. It returns a matching index or -(insertion point + 1). For
     * example, in [10, 20, 30] a search for 25 probes indexes 1 and 2, ends with i2 = 2 and
     * returns -3.
     */
    public static int binarySearchIndex(ArrayList arrayList, Comparable comparable) {
        int size = arrayList.size();
        int listSize = arrayList.size();
        if (size < 0) {
            throw new IllegalArgumentException(MessageFormatter.format("fromIndex (", 0, ") is greater than toIndex (", size, ")."));
        }
        if (size > listSize) {
            throw new IndexOutOfBoundsException(MessageFormatter.format("toIndex (", size, ") is greater than size (", listSize, ")."));
        }
        int i = size - 1;
        int i2 = 0;
        while (i2 <= i) {
            // The unsigned shift halves the sum correctly even when i2 + i exceeds
            // Integer.MAX_VALUE.
            int i3 = (i2 + i) >>> 1;
            int j = DimenUtils2.compareValues((Comparable) arrayList.get(i3), comparable);
            if (j < 0) {
                i2 = i3 + 1;
            } else if (j > 0) {
                i = i3 - 1;
            } else {
                return i3;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Checks that the builder is still mutable, then freezes it. An empty builder is swapped for
     * the shared EMPTY instance, so callers must use the returned value.
     */
    public static ByteStringBuilder finishBuilder(ByteStringBuilder byteStringBuilder) {
        byteStringBuilder.checkIsMutable();
        byteStringBuilder.readOnly = true;
        if (byteStringBuilder.length <= 0) {
            return ByteStringBuilder.EMPTY;
        }
        return byteStringBuilder;
    }

    /**
     * Only characters from '!' to '~' (33 to 126) pass, so "X Id" throws for 0x20 at index 1.
     * Empty names are rejected first because the loop reads a character before it tests the bound.
     */
    public static void checkHeaderName(String str) {
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        int i = 0;
        while (true) {
            int i2 = i + 1;
            char charAt = str.charAt(i);
            if (charAt >= 127 || '!' > charAt) {
                String message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str);
                throw new IllegalArgumentException(message.toString());
            }
            i = i2;
            if (i2 >= length) {
                return;
            }
        }
    }

    /**
     * Tab and characters 32 to 126 pass. str is the value and str2 the header name, and for names
     * HttpUtil marks as sensitive the value is left out of the error message.
     */
    public static void checkHeaderValue(String str, String str2) {
        String prefix;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                String message = HttpUtil.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt), Integer.valueOf(i), str2);
                if (HttpUtil.isSensitiveHeader(str2)) {
                    prefix = "";
                } else {
                    prefix = Intrinsics.stringPlus(str, ": ");
                }
                String fullMessage = Intrinsics.stringPlus(prefix, message);
                throw new IllegalArgumentException(fullMessage.toString());
            }
        }
    }

    /**
     * Consumes the wrapper's iterator up to the first match, comparing with == for a null target
     * and with obj.equals otherwise.
     */
    public static boolean containsElement(IteratorWrapper wrapper, Object obj) {
        Iterator it = wrapper.iterator;
        if (obj == null) {
            while (it.hasNext()) {
                if (wrapper.next() == null) {
                    return true;
                }
            }
        } else {
            while (it.hasNext()) {
                if (obj.equals(wrapper.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static ByteStringBuilder newBuilder() {
        return new ByteStringBuilder(10);
    }

    /**
     * True for the same reference, including two nulls, or when obj.equals(obj2); a null obj never
     * equals a non-null obj2.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        if (obj != obj2 && (obj == null || !obj.equals(obj2))) {
            return false;
        }
        return true;
    }

    /**
     * Follows the sub-intent chain and returns the innermost intent, or intent itself when it has
     * none.
     */
    public static Intent unwrapSubIntent(Intent intent) {
        Intent subIntent = getSubIntent(intent);
        if (subIntent != null) {
            return unwrapSubIntent(subIntent);
        }
        return intent;
    }

    public static int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Where isAtLeastT holds, the nested intent is read through ParcelCompat; otherwise it comes
     * from the "sub_intent_key" extra. Callers treat null as the end of the chain.
     */
    public static Intent getSubIntent(Intent intent) {
        if (DimenUtils2.isAtLeastT()) {
            return (Intent) ParcelCompat.getParcelableIntent(intent);
        }
        return (Intent) intent.getParcelableExtra("sub_intent_key");
    }

    /**
     * i chooses the date part and i2 the time part, and values outside 0 to 3 throw for either.
     * Style 0 gives "EEEE, MMMM d, yyyy" and style 2 "MMM d, yyyy". The two parts are joined by
     * one space and used with Locale.US, so month and day names stay English.
     */
    public static SimpleDateFormat createDateFormat(int i, int i2) {
        String str2;
        String str3;
        StringBuilder sb = new StringBuilder();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        str3 = "";
                    } else {
                        throw new IllegalArgumentException(BuilderAppender.prefixInt(i, "Unknown DateFormat style: "));
                    }
                } else {
                    str3 = "MMM d, yyyy";
                }
            } else {
                str3 = "";
            }
        } else {
            str3 = "EEEE, MMMM d, yyyy";
        }
        sb.append(str3);
        sb.append(" ");
        if (i2 != 0 && i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    str2 = "";
                } else {
                    throw new IllegalArgumentException(BuilderAppender.prefixInt(i2, "Unknown DateFormat style: "));
                }
            }
            str2 = "";
        } else {
            str2 = "";
        }
        sb.append(str2);
        String str4 = sb.toString();
        return new SimpleDateFormat(str4, Locale.US);
    }

    /**
     * Collects every key from the activated and default config sets and reports whether str is
     * among them; the map values do not affect the answer. Each key with an activated value also
     * triggers notifyListeners, so a single check notifies listeners for all such keys.
     */
    public static boolean isKeyConfigured(String str) {
        ConfigGetter configGetter = ValueResolver.getInstance().configGetter;
        HashSet hashSet = new HashSet();
        UpdateTarget updateTarget = configGetter.activated;
        hashSet.addAll(ConfigGetter.getKeys(updateTarget));
        UpdateTarget updateTarget2 = configGetter.defaults;
        hashSet.addAll(ConfigGetter.getKeys(updateTarget2));
        HashMap hashMap = new HashMap();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            PreferenceHelper value;
            if (ConfigGetter.getValue(updateTarget, str2) != null) {
                configGetter.notifyListeners(str2, ConfigGetter.getAll(updateTarget));
                value = new PreferenceHelper(21);
            } else if (ConfigGetter.getValue(updateTarget2, str2) != null) {
                value = new PreferenceHelper(21);
            } else {
                value = new PreferenceHelper(21);
            }
            hashMap.put(str2, value);
        }
        return hashMap.containsKey(str);
    }

    /**
     * A negative j gives negative infinity; zero and positive values give positive infinity.
     */
    public static final long infiniteDurationOf(long j) {
        return j < 0 ? DurationValue.NEG_INFINITE : DurationValue.INFINITE;
    }

    /**
     * Compares YEAR, MONTH and DAY_OF_MONTH (Calendar fields 1, 2 and 5), each read in its own
     * calendar's time zone.
     */
    public static boolean isSameDay(Calendar calendar, Calendar calendar2) {
        int i = calendar.get(1);
        int i2 = calendar.get(2);
        int i3 = calendar.get(5);
        if (i != calendar2.get(1) || i2 != calendar2.get(2) || i3 != calendar2.get(5)) {
            return false;
        }
        return true;
    }

    /**
     * Handles the bits of i and the LAZY choice as launchCoroutine does, but builds a
     * SearchAnimationView, or a LazyDeferred for LAZY.
     */
    public static SearchAnimationView startAsync(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 function2, int i) {
        CoroutineStart start2;
        SearchAnimationView deferred;
        if ((i & 1) != 0) {
            context = EmptyContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start2 = CoroutineStart.DEFAULT;
        } else {
            start2 = start;
        }
        CoroutineContext newContext = LazyKt.newContext(scope, context);
        start2.getClass();
        if (start2 == CoroutineStart.LAZY) {
            deferred = new LazyDeferred(newContext, function2);
        } else {
            deferred = new SearchAnimationView(newContext, true, true);
        }
        deferred.start(start2, deferred, function2);
        return deferred;
    }

    public static List singletonListOf(Object obj) {
        List list = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * An empty array maps to the shared EmptyList.INSTANCE rather than a new list.
     */
    public static List listOfElements(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "elements");
        if (objArr.length > 0) {
            return ArraysUtil.asList(objArr);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * The event is dropped only when a decoded key is known to remote config and its string value
     * is non-empty and equals a second decoded string. Otherwise the name and bundle go to
     * FirebaseAnalytics for the context.
     */
    public static void logAnalyticsEvent(Context context, String str, Bundle bundle) {
        if (isKeyConfigured(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
            String key = ByteDecoder.decode(new byte[]{},
                    new byte[]{});
            String namespace = ConfigConstants.NAMESPACE;
            String value = ValueResolver.getInstance().getString(key);
            if (!TextUtils.isEmpty(value)
                    && value.equals(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
        }
        FirebaseAnalytics.getInstance(context).a.zzy(str, bundle);
    }

    /**
     * Joins the two labels with a comma, so ("home", "menu") logs "home,menu" and a null argument
     * becomes the text "null".
     */
    public static void logBackClick(String str, String str2) {
        Analytics.logEventWithLabel("main_page_back_click", str + "," + str2);
    }

    public static ArrayList mutableListOf(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "elements");
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new h6(objArr, true));
    }

    /**
     * Expects an even number of alternating names and values, and an odd count throws. The array
     * is cloned before each entry is trimmed, so the caller's array is left as given, and a null
     * entry throws.
     */
    public static Headers buildHeaders(String... strArr) {
        try {
            if (strArr.length % 2 == 0) {
                String[] strArr2 = (String[]) strArr.clone();
                int length = strArr2.length;
                for (int i = 0; i < length; i++) {
                    String str = strArr2[i];
                    if (str != null) {
                        strArr2[i] = StringChecks.trim(str).toString();
                    } else {
                        throw new IllegalArgumentException("Headers cannot be null");
                    }
                }
                // The loop checks the pairs at even indexes from 0 and stops after handling last;
                // it is skipped entirely when last is negative. For ["Accept", " text/html "] the
                // value is already trimmed to "text/html" when it is checked.
                int last = ViewUtils.lastProgressionElement(0, strArr2.length - 1, 2);
                if (last >= 0) {
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 2;
                        String str2 = strArr2[i2];
                        String str3 = strArr2[i2 + 1];
                        checkHeaderName(str2);
                        checkHeaderValue(str3, str2);
                        if (i2 == last) {
                            break;
                        }
                        i2 = i3;
                    }
                }
                return new Headers(strArr2);
            }
            throw new IllegalArgumentException("Expected alternating header names and values");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
