package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.os.IBinder;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import com.google.common.base.Preconditions;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Knows the activity in front (kept up to date by the registered tracker, instance) and the other
 * windows shown over it, and carries a number of runtime helpers: coroutine thread-context and
 * job-state functions, index checks, the hash-table entry lookup, lazy values and token claims.
 */
public abstract class ActivityTracker {
    /**
     * The lifecycle tracker registered by MyApp; it also keeps the ad views' layout listeners.
     */
    public static ViewTracker instance;
    public static ViewTracker viewTracker;

    /**
     * The most recently resumed activity, held weakly.
     */
    public static WeakReference<Activity> current;

    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;
    /**
     * Returned by a completion attempt that has to wait for child jobs.
     */
    public static final Object sentinel = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static Activity getCurrentActivity() {
        // Null before any activity resumed, and once the activity has been collected.
        WeakReference<Activity> ref = current;
        return ref != null ? ref.get() : null;
    }

    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    /**
     * The windows shown over the activity (dialogs, popups and other windows tied to it), keyed
     * by their layout parameters. The activity's own window is left out. Empty for a null
     * activity or when the window list cannot be read.
     */
    public static HashMap<WindowManager.LayoutParams, View> getRootViewMap(Activity activity) {
        // A new map is always returned, never null.
        HashMap<WindowManager.LayoutParams, View> windows = new HashMap<>();
        if (activity == null || activity.getWindow() == null) {
            return windows;
        }
        View decorView = activity.getWindow().getDecorView();
        // A dialog's token is the activity window's token; a popup's is the decor view's window
        // token.
        IBinder appToken = activity.getWindow().getAttributes().token;
        IBinder decorToken = decorView.getWindowToken();
        try {
            // WindowManagerGlobal and its fields are hidden platform API. Any reflection failure
            // is printed, and the map gathered up to then is returned.
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            Field paramsField = globalClass.getDeclaredField("mParams");
            paramsField.setAccessible(true);
            // Copies, so windows added or removed meanwhile do not disturb the walk.
            List views = new ArrayList((List) viewsField.get(global));
            List params = new ArrayList((List) paramsField.get(global));
            // Both bounds keep i in range if the two lists differ in length.
            for (int i = 0; i < views.size() && i < params.size(); i++) {
                View view = (View) views.get(i);
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) params.get(i);
                // The activity's own window is skipped. A window with no token belongs to no
                // activity.
                if (view == decorView || layoutParams.token == null) {
                    continue;
                }
                // Dialogs carry the activity's token, popups the token of the activity's window.
                if (layoutParams.token == appToken || layoutParams.token == decorToken) {
                    windows.put(layoutParams, view);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return windows;
    }

    public static HashMap<WindowManager.LayoutParams, View> getWindowViews(Activity activity) {
        return getRootViewMap(activity);
    }

    public static HashMap<WindowManager.LayoutParams, View> snapshotViews(Activity activity) {
        return getRootViewMap(activity);
    }

    /**
     * The root views of the windows shown over the activity.
     */
    public static ArrayList<View> getRootViews(Activity activity) {
        return new ArrayList<>(getRootViewMap(activity).values());
    }

    public static ArrayList<View> getViews(Activity activity) {
        return getRootViews(activity);
    }

    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object countOrElement(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    /**
     * Returns the old state, which has to be passed to restoreThreadContext afterwards.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /**
     * A job's state with the incomplete-state box taken off.
     */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static Object unwrap(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static void handleUncaughtError(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }

    /**
     * index may equal size.
     */
    public static int checkIndex(int index, int size) {
        // Accepts 0..size inclusive and returns index; otherwise throws IndexOutOfBoundsException.
        return Preconditions.checkPositionIndex(index, size);
    }

    public static int checkBounds(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    public static int checkElementIndex(int index, int size) {
        // Accepts 0..size-1 only, e.g. index 3 with size 3 throws.
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        // Requires 0 <= start <= end <= size.
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /**
     * Finds the entry for key and value in a compact hash table and unlinks it from its bucket
     * chain. table holds 1-based entry indexes (byte[], short[] or int[]); each int in entries
     * holds the hash prefix above mask and the next index below it. values may be null for a set.
     * Returns the entry's index, or -1 when it is not there.
     */
    public static int findEntry(Object key, Object value, int mask, Object table, Object[] keys, int[] entries, Object[] values) {
        // Guava's smear with the MurmurHash3 constants: multiply, rotate left 15, multiply. A null
        // key hashes as 0.
        int hash = 0x1b873593 * Integer.rotateLeft((key == null ? 0 : key.hashCode()) * 0xcc9e2d51, 15);
        // mask is the table length minus 1, e.g. 15 for 16 buckets.
        int tableIndex = hash & mask;
        int next = tableGet(table, tableIndex);
        // Indexes are 1-based, so 0 marks an empty bucket.
        if (next == 0) {
            return -1;
        }
        // The high hash bits kept in each entry let most mismatches skip equals.
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            // next is 1-based, e.g. next 3 is entries[2].
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && Objects.equals(key, keys[entryIndex])
                    && (values == null || Objects.equals(value, values[entryIndex]))) {
                // The low bits of the matched entry are its successor, which takes its place in
                // the chain.
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    // A match at the head makes the bucket point straight to its successor.
                    tableSet(table, tableIndex, newNext);
                } else {
                    // The predecessor keeps its own hash prefix; only its next bits change.
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | (newNext & mask);
                }
                // The entry is only unlinked. keys, values and entries at that index are left for
                // the caller to clear.
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    private static int tableGet(Object table, int index) {
        if (table instanceof byte[]) {
            // Read unsigned, so a byte table holds indexes up to 255 and a short table up to
            // 65535.
            return ((byte[]) table)[index] & 0xFF;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        }
        return ((int[]) table)[index];
    }

    private static void tableSet(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * A value computed by initializer on first read, without locking.
     */
    public static LazyValue lazy(Function0 initializer) {
        // No lock is taken, so two threads reading at once may both run initializer.
        LazyValue lazyValue = new LazyValue();
        lazyValue.initializer = initializer;
        lazyValue._value = PreferenceHelper.UNINITIALIZED;
        return lazyValue;
    }

    /**
     * The claims of a JWT (header.payload.signature): the payload, base64url-decoded and read as
     * a JSON object. Empty when the token is not of that form or the payload cannot be read.
     */
    public static Map parseClaims(String token) {
        // Limit -1 keeps trailing empty parts, so "a.b." still has three parts. Only the payload
        // is read.
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            return Collections.emptyMap();
        }
        try {
            // Base64url without padding, as JWT payloads are encoded.
            String json = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(json);
            HashMap claims = new HashMap();
            Iterator<String> names = object.keys();
            while (names.hasNext()) {
                String name = names.next();
                // Values are kept as JSONObject gives them: nested JSONObject or JSONArray, and
                // JSONObject.NULL for a JSON null.
                claims.put(name, object.get(name));
            }
            return claims;
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }
}
