package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.text.DecimalFormat;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds static helpers for formatting, rounding, parcels, preferences, durations, serial
 * descriptors, JSON config, caching and byte work, plus abstract attach, handleMessage and release
 * hooks for subclasses.
 */
public abstract class DimenUtils {
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    /**
     * Two separate marker instances that differ only by their label; both pass 0 as the second
     * argument.
     */
    public static final UriLoaderAdapter NULL_VALUE = new UriLoaderAdapter("NULL", 0);
    public static final UriLoaderAdapter UNINITIALIZED_VALUE = new UriLoaderAdapter("UNINITIALIZED", 0);
    public static String formatTwoDecimals(float value) {
        // A new formatter is built on each call because DecimalFormat is not thread-safe. It
        // always gives two fraction digits, so 2.5f becomes "2.50", and it uses the default
        // locale's separator.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * Math.round returns a long, so values outside the int range are clamped first rather than
     * narrowed; 3e9 gives Integer.MAX_VALUE. Halves round up, so -2.5 gives -2.
     */
    public static int roundToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (d > 2147483647.0d) {
            return Integer.MAX_VALUE;
        }
        if (d < -2147483648.0d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(d);
    }

    /**
     * Math.round(float) already saturates to the int range, so only NaN needs rejecting here;
     * otherwise it would silently become 0.
     */
    public static int roundFloatToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    /**
     * A dialog size in pixels, already scaled by its screen factor by the caller (for example 78.7%
     * of the screen width), as whole pixels.
     */
    public static int originalPxValueWithFactorSuspend(float px) {
        return roundFloatToInt(px);
    }
    /**
     * Both putPreference and getPreference read this on every call, so they use whatever file name
     * it holds at that moment.
     */
    public static String prefsName = null;
    /**
     * Writes a 1/0 presence flag before the body, and writes it even for null, so
     * readNullableParcelable stays aligned with this layout.
     */
    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable, int i) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, i);
        } else {
            parcel.writeInt(0);
        }
    }

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        // Any non-zero flag counts as present and the creator reads the body that follows.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Mode 0 is a private file. commit() writes synchronously before returning.
     */
    public static void putPreference(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getPreference(Context context, String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, 0);
        // A missing key returns defValue without calling getString.
        if (settings.contains(key)) {
            return settings.getString(key, defValue);
        }
        return defValue;
    }

    /**
     * TimeUnit.convert truncates toward zero and saturates at the long limits, so 1500 ms to
     * seconds gives 1.
     */
    public static final long convertDurationAmount(long value, TimeUnitWrapper sourceUnit, TimeUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * The kind is fixed to LEVEL_C. The element count is taken after builderAction runs, so every
     * element must be added inside the action.
     */
    public static final SerialDescriptorImpl buildClassSerialDescriptor(final String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (StringChecks.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(serialName);
        builderAction.invoke(serialDescriptorBuilder);
        return new SerialDescriptorImpl(serialName, LevelConstant.LEVEL_C, serialDescriptorBuilder.elements.size(), ArrayUtils.asList(typeParameters), serialDescriptorBuilder);
    }
    private static final String PRETTY_PRINT_INDENT = "    ";
    /**
     * Starts from ViewTree.instance's configuration and module, lets builderAction override any
     * field, then validates before building.
     */
    public static PassThroughWrapper buildJsonConfig(Function1 builderAction) {
        ViewTree from = ViewTree.instance;
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        JsonBuilder builder = new JsonBuilder();
        JsonConfiguration configuration = from.configuration;
        builder.encodeDefaults = configuration.encodeDefaults;
        builder.explicitNulls = configuration.explicitNulls;
        builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys;
        builder.isLenient = configuration.isLenient;
        builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys;
        builder.prettyPrint = configuration.prettyPrint;
        String prettyPrintIndent = configuration.prettyPrintIndent;
        builder.prettyPrintIndent = prettyPrintIndent;
        builder.coerceInputValues = configuration.coerceInputValues;
        boolean useArrayPolymorphism = builder.useArrayPolymorphism = configuration.useArrayPolymorphism;
        String classDiscriminator = builder.classDiscriminator = configuration.classDiscriminator;
        builder.allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues;
        builder.useAlternativeNames = configuration.useAlternativeNames;
        builder.serializersModule = from.module;
        builderAction.invoke(builder);
        // The discriminator and indent checks use the values copied before the builder action ran.
        if (!useArrayPolymorphism || Intrinsics.areEqual(classDiscriminator, "type")) {
            // Without pretty printing, the indent must stay the four-space default.
            if (!builder.prettyPrint) {
                if (!Intrinsics.areEqual(prettyPrintIndent, PRETTY_PRINT_INDENT)) {
                    throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
                }
            } else if (!Intrinsics.areEqual(prettyPrintIndent, PRETTY_PRINT_INDENT)) {
                String str = prettyPrintIndent;
                // Checks every character. An empty indent skips the loop because length is -1.
                // "\t\t" passes, and "--" throws.
                int length = str.length() - 1;
                if (0 <= length) {
                    int i = 0;
                    while (true) {
                        char c = str.charAt(i);
                        if (!(c == ' ' || c == '\t' || c == '\r' || c == '\n')) {
                            throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + prettyPrintIndent).toString());
                        } else if (i == length) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            // Arguments follow the constructor's parameter order, not the copy order above;
            // explicitNulls is sixth.
            JsonConfiguration built = new JsonConfiguration(builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient, builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent, builder.coerceInputValues, builder.useArrayPolymorphism, builder.classDiscriminator, builder.allowSpecialFloatingPointValues, builder.useAlternativeNames);
            Intrinsics.checkNotNullParameter(builder.serializersModule, "module");
            return new PassThroughWrapper(built, builder.serializersModule);
        }
        throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
    }

    /**
     * LEVEL_C is rejected here because class descriptors go through buildClassSerialDescriptor.
     */
    public static final SerialDescriptorImpl buildSerialDescriptor(final String serialName, Arrays2 kind, final SerialDescriptor[] typeParameters, Function1 builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(builder, "builder");
        if (StringChecks.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        } else if (!kind.equals(LevelConstant.LEVEL_C)) {
            SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder(serialName);
            builder.invoke(serialDescriptorBuilder);
            return new SerialDescriptorImpl(serialName, kind, serialDescriptorBuilder.elements.size(), ArrayUtils.asList(typeParameters), serialDescriptorBuilder);
        } else {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
    }
    public abstract void attach(ConfigData configData);

    public abstract void handleMessage(Message2 message2, Object obj);
    /**
     * A status outside the listed set is never cached. 302 and 307 qualify only with Expires,
     * max-age, private or public. A no-store on either the response or the request refuses
     * caching.
     */
    public static boolean isResponseCacheable(okhttp3.Response response, okhttp3.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");

        switch (response.code()) {
            case 200:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
            case 410:
            case 414:
            case 501:
                break;
            case 302:
            case 307:
                // A max-age of -1 means the directive is absent.
                if (response.header("Expires") != null || response.cacheControl().maxAgeSeconds() != -1 || response.cacheControl().isPrivate() || response.cacheControl().isPublic()) {
                    break;
                } else {
                    return false;
                }
            default:
                return false;
        }
        if (response.cacheControl().noStore()) {
            return false;
        }

        okhttp3.CacheControl cacheControl;
        okhttp3.CacheControl cached = request.cacheControl();
        // The request's cache control is parsed once and stored on the request, so later calls
        // reuse it.
        if (cached == null) {
            okhttp3.CacheControl.Companion defaults = okhttp3.CacheControl.Companion;
            cacheControl = okhttp3.CacheControl.parse(request.headers());
            cached = cacheControl;
        } else {
            cacheControl = cached;
        }
        return !cacheControl.noStore();
    }

    public abstract void release();

    public static AdEventRelay prefetchSegment(SuspendingFlow source, int i) {
        // Touches the channel factory before reading its default capacity.
        ChannelHolder.FACTORY.getClass();
        int defaultCapacity = ChannelFactory.defaultCapacity;
        // Equals max(i, defaultCapacity) - i. With a default capacity of 64 and i of 16 it is 48;
        // it is 0 when i is at least the default.
        int prefetch = (i >= defaultCapacity ? i : defaultCapacity) - i;
        if ((source instanceof ActionHandler2)) {
            ActionHandler2 flowWithContext = (ActionHandler2) source;
            SuspendingFlow context = (SuspendingFlow) flowWithContext.getContextOrNull();
            if (context != null) {
                BufferOverflow handler = flowWithContext.onBufferOverflow;
                int i2 = flowWithContext.capacity;
                // Any explicit capacity other than -3, -2 or 0 replaces the computed prefetch.
                // With SUSPEND, capacity 0 forces 0. With other overflow policies, prefetch is 1
                // when i is 0 and 0 otherwise.
                if (i2 != -3 && i2 != -2 && i2 != 0) {
                    prefetch = i2;
                } else if (handler == BufferOverflow.SUSPEND) {
                    if (i2 == 0) {
                        prefetch = 0;
                    }
                } else if (i == 0) {
                    prefetch = 1;
                } else {
                    prefetch = 0;
                }
                CoroutineContext context2 = flowWithContext.context;
                return new AdEventRelay(prefetch, handler, context2, context);
            }
        }
        // Sources without a context get SUSPEND and the empty context, and keep the computed
        // prefetch.
        BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
        return new AdEventRelay(prefetch, onBufferOverflow, EmptyCoroutineContext.INSTANCE, source);
    }

    /**
     * A byteCount of 0 returns true. Ranges beyond either array throw
     * ArrayIndexOutOfBoundsException from the indexing.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final long reverseBytesLong(long value) {
        // Swaps byte order: 0x0102030405060708 becomes 0x0807060504030201.
        return ((value & 255) << 56) | (((-72057594037927936L & value) >>> 56) | ((71776119061217280L & value) >>> 40) | ((280375465082880L & value) >>> 24) | ((1095216660480L & value) >>> 8) | ((value & 4278190080L) << 8) | ((value & 16711680) << 24) | ((value & 65280) << 40));
    }

    public static final int reverseBytesInt(int value) {
        // Swaps byte order: 0x11223344 becomes 0x44332211.
        return ((value & 255) << 24) | (((-16777216 & value) >>> 24) | ((16711680 & value) >>> 8) | ((65280 & value) << 8));
    }

    /**
     * Unwraps nullable descriptors recursively; any other descriptor kind gives null.
     */
    public static final Member findContextualSerializer(SerialDescriptor serialDescriptor) {
        Member member;
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        if (serialDescriptor instanceof MemberDescriptor) {
            member = ((MemberDescriptor) serialDescriptor).member;
        } else if (serialDescriptor instanceof NullableDescriptor) {
            member = findContextualSerializer(((NullableDescriptor) serialDescriptor).wrapped);
        } else {
            member = null;
        }
        return member;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values catches a negative in either with one test. Comparing against size
        // - offset avoids overflow in offset + byteCount. Size 10, offset 8 and count 3 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(ParamHelper.appendLong(byteCount, " byteCount=", BuilderAppender.buildLongMessage(size, "size=", " offset=").append(offset)));
        }
    }

    /**
     * Unlike the long variants, this keeps fractions. For 2 s to ms the factor is 1000, giving
     * 2000.0. For 1500 ms to s the factor is 0, so it divides by 1000 instead, giving 1.5.
     */
    public static final double convertDuration(double d, TimeUnitWrapper sourceUnit, TimeUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        long convert = targetUnit.timeUnit.convert(1, sourceUnit.timeUnit);
        if (convert > 0) {
            return ((double) convert) * d;
        }
        return d / ((double) sourceUnit.timeUnit.convert(1, targetUnit.timeUnit));
    }

    public static final long convertDurationValue(long value, TimeUnitWrapper sourceUnit, TimeUnitWrapper targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    /**
     * A throw from the block becomes a FailureWrapper. A suspended block returns
     * COROUTINE_SUSPENDED. When tryResume returns ActivityTracker.sentinel, the result also stays
     * COROUTINE_SUSPENDED. A resumed failure is rethrown unchanged.
     */
    public static final Object runCoroutineBlock(ScopedContinuation continuation, ScopedContinuation receiver, Function2 block) {
        Object result;
        try {
            Object createCoroutineUnintercepted;
            try {
                if (!(block instanceof BaseContinuationImpl)) {
                    createCoroutineUnintercepted = TimeUtils.invokeUnintercepted(block, receiver, continuation);
                } else {
                    // Confirms the block takes two arguments before invoking it directly with
                    // receiver and continuation.
                    DimenUtils2.checkFunctionArity(2, block);
                    createCoroutineUnintercepted = ((Function2) block).invoke(receiver, continuation);
                }
            } catch (Throwable e) {
                createCoroutineUnintercepted = new kotlinx.coroutines.CompletedExceptionally(e, false);
            }

            result = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (createCoroutineUnintercepted != result) {
                Object tryResume = continuation.tryResume(createCoroutineUnintercepted);
                if (tryResume != ActivityTracker.sentinel) {
                    continuation.afterResume();
                    if ((tryResume instanceof kotlinx.coroutines.CompletedExceptionally)) {
                        throw ((kotlinx.coroutines.CompletedExceptionally) tryResume).cause;
                    }
                    result = ActivityTracker.unwrap(tryResume);
                }
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass without wrapping them.
            throw rethrow(thrown);
        }
    }

    public static Object createProxy(Class<?> cls, InvocationHandler invocationHandler) {
        // A null handler yields null rather than a proxy.
        if (invocationHandler == null) {
            return null;
        }
        // The proxy is defined in DimenUtils's class loader, so cls must be visible from it.
        return cls.cast(Proxy.newProxyInstance(DimenUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
