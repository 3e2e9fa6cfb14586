/*
 * Abstract holder of static helpers: null and range checks, overflow-aware long arithmetic and
 * rounded division, collection lookups, preference reads and writes, Kotlin shared-flow
 * construction, TLS version parsing, component dependency-cycle detection, and saving a number
 * search to Room through RxJava. The get and put preference helpers all open their file through
 * getPrefsFileName, so readers and writers share one file. The checkNotNull-style helpers share
 * trimStackTrace and buildNullParamMessage, which find the caller by skipping frames whose class
 * is CommonUtils. sneakyThrow lets methods rethrow any Throwable, checked or not, without wrapping
 * it.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;

import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.internal.Symbol;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.google.common.base.Predicate;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;
import okhttp3.TlsVersion;

public abstract class CommonUtils {
    /**
     * Set after the first reflective lookup attempt, whether it succeeded or not, so later calls
     * skip the lookup.
     */
    public static boolean finishersLoaded;
    /**
     * Queue found by that lookup; it stays null when the lookup failed, and clearing is then
     * skipped.
     */
    public static ConcurrentLinkedQueue pendingWorkFinishers;
    public static int defaultSizeOne = 10;
    public static int defaultSizeTwo = 10;
    public static int defaultSizeThree = 10;
    public static int defaultSizeFour = 10;
    public static boolean flag;
    public static int level = 1;
    public static int bufferSize = 8192;
    public static final Symbol noValueSentinel = new Symbol("NO_VALUE");

    /**
     * Empty collections return null at once and lists go to BuilderAppender.getFromEndList with
     * offset 1. Any other iterable is walked to its end, keeping the last element seen, and gives
     * null when empty. A null element can't be told apart from an empty input.
     */
    public static Object lastOrNull(Iterable iterable) {
        boolean isCollection = iterable instanceof Collection;
        Object last = null;
        if (isCollection) {
            if (((Collection) iterable).isEmpty()) {
                return null;
            }
            if (iterable instanceof List) {
                return BuilderAppender.getFromEndList((List) iterable, 1);
            }
        }
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            do {
                last = iterator.next();
            } while (iterator.hasNext());
        }
        return last;
    }

    /**
     * Returns the sole element; an empty list throws NoSuchElementException from the first next().
     * With more elements, the message lists the first plus up to four others, and ", ..." if any
     * remain. E.g. [1,2,3,4,5,6] gives "expected one element but was: <1, 2, 3, 4, 5, ...>".
     */
    public static Object singleOrThrow(List list) {
        Iterator iterator = list.iterator();
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return first;
        }
        StringBuilder builder = new StringBuilder("expected one element but was: <");
        builder.append(first);
        for (int count = 0; count < 4 && iterator.hasNext(); count++) {
            builder.append(", ");
            builder.append(iterator.next());
        }
        if (iterator.hasNext()) {
            builder.append(", ...");
        }
        StringBuilder closed = builder.append('>');
        throw new IllegalArgumentException(closed.toString());
    }

    /**
     * Builds the file name as the package name followed by a fixed suffix; every get and put
     * preference helper here opens the file by this name, so changing it loses access to values
     * already stored.
     */
    public static String getPrefsFileName(Context context) {
        StringBuilder builder = new StringBuilder().append(context.getPackageName());
        // The file name suffix is stored XOR-masked
        byte[] encoded = {108, 86, -71, -83, 56, 35, -98};
        byte[] mask = {51, 55, -35, -14, 84, 74, -4, -68};
        int length = encoded.length;
        int maskLength = mask.length;
        int index = 0;
        int maskIndex = 0;
        // Each byte is XORed in place with the mask byte at the same position, and the mask index
        // wraps to 0 when it reaches the mask length.
        while (index < length) {
            if (maskIndex >= maskLength) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return builder.append(new String(encoded, charset)).toString();
    }

    /**
     * A missing key gives the empty string.
     */
    public static String getStringPref(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsFileName(context), 0);
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getString(key, "");
        }
        return "";
    }

    /**
     * Queues the save and returns without waiting; the caller's thread does no database work.
     */
    public static void save(DatabaseHolder numberSearchHistoryDao, int areaCode, String number, boolean flagAlreadySet) {
        try {
            checkNotNullParameter(numberSearchHistoryDao, "numberSearchHistoryDao");
            checkNotNullParameter(number, "number");
            // The new-history flag is written only when flagAlreadySet is false; the write runs on
            // the IO scheduler and its errors are printed, not thrown.
            if (!flagAlreadySet) {
                Context app = MyApp.instance;
                checkNotNullExpressionValue(app, "get(...)");
                Context applicationContext = app.getApplicationContext();
                checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Single flagSingle = PreferenceStore.write(applicationContext, PreferenceKeys.hasNewNumberSearchHistoryKey, Boolean.TRUE)
                        .subscribeOn(RequestMode.ioScheduler);
                flagSingle.subscribe(value -> {
                }, error -> ((Throwable) error).printStackTrace());
            }
            // Both date fields get the same current timestamp, and the id is a fresh random UUID.
            Date date = new Date(System.currentTimeMillis());
            NumberSearchHistory history = new NumberSearchHistory(UUID.randomUUID().toString(), areaCode, number, date, date,
                    1);
            int historyAreaCode = history.getAreaCode();
            String historyNumber = history.getNumber();
            // The query has two bind slots, filled by 1-based index: area code first, then number.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM number_search_history WHERE area_code=? AND number=?",
                    2);
            query.bindLong(1, historyAreaCode);
            if (historyNumber == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, historyNumber);
            }
            Single<NumberSearchHistory> existingQuery = RxRoom.createSingle(new QueryCallable(numberSearchHistoryDao, query, 1));
            HistoryUpdater updater = new HistoryUpdater(history, numberSearchHistoryDao);
            Completable updateStep = existingQuery.flatMapCompletable(updater);
            HistoryUpdater inserter = new HistoryUpdater(numberSearchHistoryDao, history);
            // Any error from the lookup or from the update step switches to the second updater,
            // built from the same two objects in the other order.
            Completable saveStep = updateStep.onErrorResumeNext(inserter);
            Scheduler scheduler = RequestMode.ioScheduler;
            requireNonNull(scheduler, "scheduler is null");
            // Returns at once; the lookup and the write run on the IO scheduler, and a failure is
            // only logged.
            saveStep.subscribeOn(scheduler).subscribe(() -> {
            }, Throwable::printStackTrace);
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, checked exceptions included, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Drops every frame up to and including the last one from className, so the trace starts just
     * past it. E.g. [CommonUtils.checkNotNull, Caller.run, Main.main] becomes [Caller.run,
     * Main.main]. If no frame matches, lastIndex goes from -1 to 0 and the trace is kept whole.
     */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Returns a * b, or Long.MAX_VALUE or Long.MIN_VALUE when the true product lies above or below
     * the long range. Leading-zero counts of a, ~a, b and ~b settle the clear cases before any
     * multiplication.
     */
    public static long saturatedMultiply(long a, long b) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(a);
        int zerosA = Long.numberOfLeadingZeros(~a) + numberOfLeadingZeros;
        int zerosAB = Long.numberOfLeadingZeros(b) + zerosA;
        int leadingZeros = Long.numberOfLeadingZeros(~b) + zerosAB;
        // More than 65 combined leading zeros means the product fits. E.g. a=b=2 gives
        // 62+0+62+0=124, so 4 is returned directly.
        if (leadingZeros > 65) {
            return a * b;
        }
        // Adds 1 when the signs differ, so the limit wraps from MAX_VALUE to MIN_VALUE; e.g. -3
        // times Long.MAX_VALUE saturates to MIN_VALUE.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // Fewer than 64 leading zeros always overflows; MIN_VALUE times a negative a is the one
        // case the count misses.
        if (((leadingZeros < 64 ? 1 : 0) | (b == Long.MIN_VALUE ? 1 : 0) & (a < 0L ? 1 : 0)) != 0) {
            return limit;
        }
        long result = a * b;
        // The division check catches the remaining overflows, where the count is 64 or 65.
        if (a != 0L && result / a != b) {
            return limit;
        }
        return result;
    }

    public static void putIntPref(int value, String key, Context context) {
        SharedPreferences.Editor editor = getPrefsEditor(context);
        editor.putInt(key, value);
        // commit writes synchronously, and its success result is ignored.
        editor.commit();
    }

    public static void putStringPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefsEditor(context);
        editor.putString(key, value);
        editor.commit();
    }

    // Removes matching elements after "to", then every element in [from, to)
    public static void removeMatchingTail(List list, Predicate predicate, int from, int to) {
        // Both loops run downward, so a removal never shifts an index still to be visited, and the
        // element at "to" itself is never touched. E.g. [a,b,c,d,e] with from 1 and to 3: e goes
        // if it matches, then c and b go, leaving [a,d] or [a,d,e].
        for (int index = list.size() - 1; index > to; index--) {
            if (predicate.apply(list.get(index))) {
                list.remove(index);
            }
        }
        for (int index = to - 1; index >= from; index--) {
            list.remove(index);
        }
    }

    /**
     * Multiplies, rotates left by 15 and multiplies again, so high and low input bits both affect
     * the result; the int casts make the arithmetic wrap.
     */
    public static int scrambleHash(int hashCode) {
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int hashOf(Object obj) {
        // A null object hashes as 0 before scrambling.
        return scrambleHash(obj == null ? 0 : obj.hashCode());
    }

    /**
     * The prefix comes first, so stringPlus(x, "p") gives "px", and a null value appears as
     * "null".
     */
    public static String stringPlus(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * Rethrows the exception held by a Failure, such as one made by createFailure, unchanged; any
     * other value returns normally.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof Failure) {
                throw ((Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwNotInlined() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * The stack is trimmed so the trace begins at the caller rather than in this class.
     */
    public static void throwUninitialized(String propertyName) {
        String message = BuilderAppender.joinThree("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTrace(exception, CommonUtils.class.getName());
        throw exception;
    }

    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }

    /**
     * Validates replay and extra capacity, then builds a SharedFlowImpl whose buffer holds both.
     */
    public static final MutableSharedFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        if (replay < 0) {
            String message = BuilderAppender.appendInt(replay, "replay cannot be negative, but was ");
            throw new IllegalArgumentException(message.toString());
        }
        if (extraBufferCapacity < 0) {
            String message = BuilderAppender.appendInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was ");
            throw new IllegalArgumentException(message.toString());
        }
        // With zero replay and zero extra capacity there is no buffer to drop from, so only
        // SUSPEND is accepted then.
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow;
            throw new IllegalArgumentException(message.toString());
        }
        int bufferCapacity = extraBufferCapacity + replay;
        // A sum that overflows int goes negative and is clamped. E.g. replay 1 plus extra
        // Integer.MAX_VALUE gives Integer.MAX_VALUE.
        int capacity = bufferCapacity < 0 ? Integer.MAX_VALUE : bufferCapacity;
        return new SharedFlowImpl(replay, capacity, onBufferOverflow);
    }

    /**
     * Bit 1 of mask zeroes replay and bit 2 zeroes extraBufferCapacity, and overflow is always
     * SUSPEND. E.g. mask 3 yields createSharedFlow(0, 0, SUSPEND).
     */
    public static MutableSharedFlow createSharedFlowDefault(int replay, int extraBufferCapacity, int mask) {
        return createSharedFlow((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    public static final void setBufferAt(Object[] buffer, long index, Object value) {
        // The index wraps through length - 1, which cycles correctly only for a power-of-two
        // length. E.g. length 8 and index 13 store at slot 5.
        buffer[(int) index & buffer.length - 1] = value;
    }

    public static boolean areEqual(Object first, Object second) {
        // null equals only null; otherwise first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    // Clears the finishers queued by android.app.QueuedWork, looked up once via reflection
    public static void clearPendingWorkFinishers() {
        // The lookup runs once, and finishersLoaded is set even when the class or field can't be
        // found. That leaves the queue null, so later calls do nothing.
        if (!finishersLoaded) {
            try {
                Field declaredField = Class.forName("android.app.QueuedWork").getDeclaredField("sPendingWorkFinishers");
                declaredField.setAccessible(true);
                pendingWorkFinishers = (ConcurrentLinkedQueue) declaredField.get(null);
            } catch (Exception ignored) {}
            finishersLoaded = true;
        }
        ConcurrentLinkedQueue finishers = pendingWorkFinishers;
        if (finishers != null) {
            finishers.clear();
        }
    }

    public static final void touchInteger(int value) {
        new Integer(value);
    }

    public static void checkNonNegative(int value, String name) {
        // Zero passes; only negatives throw.
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Each check helper below trims this class's frames, so the exception's trace starts in the
     * caller.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(message);
            trimStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullExpressionValue(Object obj, String expression) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(BuilderAppender.plus2(expression, " must not be null"));
            trimStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    /**
     * The message names the calling method, which buildNullParamMessage finds from the stack.
     */
    public static void checkNotNullParameter(Object obj, String paramName) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(buildNullParamMessage(paramName));
            trimStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    /**
     * Uses the same message as checkNotNullParameter, but throws IllegalArgumentException.
     */
    public static void checkArgumentNotNull(Object obj, String paramName) {
        if (obj == null) {
            IllegalArgumentException exception = new IllegalArgumentException(buildNullParamMessage(paramName));
            trimStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    /**
     * Overflow happens only when a and b share a sign and the result's sign differs from a. E.g.
     * Long.MAX_VALUE + 1 wraps to MIN_VALUE, so ArithmeticException is thrown.
     */
    public static long checkedAdd2(long a, long b) {
        long result = a + b;
        if ((((a ^ b) < 0L ? 1 : 0) | ((a ^ result) >= 0L ? 1 : 0)) == 0) {
            throw new ArithmeticException(BuilderAppender.buildLongMessage(a, "overflow: checkedAdd(", ", ").append(b).append(")").toString());
        }
        return result;
    }

    public static int compareInts(int first, int second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Wraps a non-null throwable so that throwIfFailure can rethrow it later.
     */
    public static final Failure createFailure(Throwable exception) {
        checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    /**
     * Walks the current stack to the first CommonUtils frame, then past the whole run of
     * consecutive CommonUtils frames, and names the next frame as the method with the null
     * parameter. E.g. [Thread.getStackTrace, CommonUtils.buildNullParamMessage,
     * CommonUtils.checkNotNullParameter, Foo.bar] names Foo.bar.
     */
    public static String buildNullParamMessage(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String className = CommonUtils.class.getName();
        int index = 0;
        while (!stackTrace[index].getClassName().equals(className)) {
            index++;
        }
        while (stackTrace[index].getClassName().equals(className)) {
            index++;
        }
        StackTraceElement element = stackTrace[index];
        return BuilderAppender.buildFiveStrings("Parameter specified as non-null is null: method ", element.getClassName(), ".",
                element.getMethodName(), ", parameter ").append(paramName).toString();
    }

    /**
     * Builds one node per component and links nodes along direct-injection dependencies, then
     * keeps removing nodes that nothing depends on. If fewer nodes are removed than there are
     * components, it throws DependencyCycleException with the components still in the graph. It
     * also rejects two value components that provide the same interface.
     */
    public static void detectCycles(ArrayList components) {
        int size = components.size();
        HashMap nodesByKey = new HashMap<>(size);
        Iterator iterator = components.iterator();
        int processed;
        while (true) {
            boolean hasNext = iterator.hasNext();
            processed = 0;
            if (!hasNext) {
                break;
            }
            Component component = (Component) iterator.next();
            ComponentNode node = new ComponentNode(component);
            for (Qualified anInterface : (Set<Qualified>) component.getProvidedInterfaces()) {
                boolean isValue;
                if (component.isValue()) {
                    isValue = true;
                } else {
                    isValue = false;
                }
                // Each key pairs the interface with a flag that is false for value components and
                // true otherwise, so set contributions and single values stay apart.
                DependencyKey key = new DependencyKey(anInterface, !isValue);
                if (!nodesByKey.containsKey(key)) {
                    nodesByKey.put(key, new HashSet<>());
                }
                Set nodes = (Set) nodesByKey.get(key);
                // A second value provider for one key throws; non-value keys accept any number of
                // nodes.
                if (!nodes.isEmpty() && isValue) {
                    String message = "Multiple components provide " + anInterface + ".";
                    throw new IllegalArgumentException(message);
                }
                nodes.add(node);
            }
        }
        Iterator nodeSets = nodesByKey.values().iterator();
        while (nodeSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) nodeSets.next()) {
                for (Dependency dependency : (Set<Dependency>) node.component.getDependencies()) {
                    // Only direct-injection dependencies make edges, and a dependency whose key
                    // has no providers is skipped.
                    if (dependency.isDirectInjection()) {
                        boolean isSet = dependency.isSet();
                        Qualified target = dependency.getInterface();
                        Set dependencyNodes = (Set) nodesByKey.get(new DependencyKey(target, isSet));
                        if (dependencyNodes == null) {
                            continue;
                        }
                        for (ComponentNode dependencyNode : (Set<ComponentNode>) dependencyNodes) {
                            node.dependencies.add(dependencyNode);
                            dependencyNode.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) nodesByKey.values()) {
            allNodes.addAll(nodes);
        }
        // Roots are nodes with no dependents. Removing one may leave its dependencies with no
        // dependents, so they become roots in turn, as in a topological sort.
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (ComponentNode dependencyNode : (HashSet<ComponentNode>) node.dependencies) {
                dependencyNode.dependents.remove(node);
                if (dependencyNode.dependents.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // Every component was removed, so the graph has no cycle.
        if (processed == components.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList<>();
        // Nodes that still have both dependents and dependencies are reported as the cycle.
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycleComponents.add(node.component);
            }
        }
        String message = "Dependency cycle detected: " + Arrays.toString(cycleComponents.toArray());
        throw new DependencyCycleException(cycleComponents);
    }

    /**
     * Divides p by q and, when mode requires it, moves the truncated quotient one step toward the
     * sign of the true result. A zero q throws ArithmeticException from the division itself. E.g.
     * p=-7, q=2 gives div -3, rem -1 and signum -1, so FLOOR returns -4 and DOWN returns -3.
     */
    public static long divide(long p, long q, RoundingMode mode) {
        // A null mode throws NullPointerException here, before any division.
        mode.getClass();
        long div = p / q;
        long rem = p - q * div;
        if (rem == 0L) {
            return div;
        }
        // Gives 1 when p and q share a sign and -1 otherwise; it is added to div when rounding
        // away from zero.
        int signum = (int) ((p ^ q) >> 63) | 1;
        switch (mode) {
            case UNNECESSARY:
                if (rem != 0L) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return div;
            case DOWN:
                return div;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return div;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    long absRem = Math.abs(rem);
                    // Compares |rem| with |q| - |rem|, and zero means an exact half. E.g. 7/2
                    // gives div 3, rem 1 and cmp 0, so HALF_EVEN rounds the odd 3 up to 4 while
                    // HALF_DOWN keeps 3.
                    long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                    if (cmpRemToHalfDivisor == 0L ? mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L & div) != 0L
                            : cmpRemToHalfDivisor > 0L) {
                        break;
                    }
                    return div;
                }
            default:
                throw new AssertionError();
        }
        div += (long) signum;
        return div;
    }

    /**
     * Maps a Java protocol name such as "TLSv1.2" to its TlsVersion; any other name throws
     * IllegalArgumentException.
     */
    public static TlsVersion tlsVersionForJavaName(String javaName) {
        checkNotNullParameter(javaName, "javaName");
        // Switches on hashCode first and then confirms with equals, so a different string that
        // shares a hash still reaches the exception.
        int hashCode = javaName.hashCode();
        TlsVersion version;
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            version = TlsVersion.TLS_1_1;
                            return version;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            version = TlsVersion.TLS_1_2;
                            return version;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            version = TlsVersion.TLS_1_3;
                            return version;
                        }
                        break;
                    default:
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                version = TlsVersion.TLS_1_0;
                return version;
            }
        } else if (javaName.equals("SSLv3")) {
            version = TlsVersion.SSL_3_0;
            return version;
        }
        throw new IllegalArgumentException(stringPlus(javaName, "Unexpected TLS version: "));
    }

    /**
     * Returns the flow unchanged when capacity is 0 or -3 and overflow is SUSPEND. Any other
     * capacity or overflow strategy wraps it in a ChannelFlowOperatorImpl with the given context.
     */
    public static final Flow fuseFlow(SharedFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        if (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
            return new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
        }
        return flow;
    }

    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        // Mode 0 is the private mode, and the file name is the one the readers use.
        return context.getSharedPreferences(getPrefsFileName(context), 0).edit();
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public static float getFloatPref(MyApp app, String key, float defaultValue) {
        SharedPreferences sharedPreferences = app.getSharedPreferences(getPrefsFileName(app), 0);
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    public static int getIntPref(int defaultValue, String key, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsFileName(context), 0);
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * Empty lists throw NoSuchElementException explicitly; for other empty iterables the first
     * next() throws it. Otherwise the last element is returned, through getFromEndList for lists.
     */
    public static Object lastOrThrow(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return BuilderAppender.getFromEndList(list, 1);
        }
        Iterator iterator = iterable.iterator();
        Object last;
        do {
            last = iterator.next();
        } while (iterator.hasNext());
        return last;
    }

    /**
     * The cast to T is erased, so any Throwable, checked included, is thrown unchanged without
     * being declared. Callers write throw sneakyThrow(t) so the compiler sees a statement that
     * ends the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
