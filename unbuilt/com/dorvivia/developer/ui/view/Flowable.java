/*
 * Base for publishers whose subclasses implement subscribeActual. subscribe routes through
 * subscribeSafely, so errors leave only as NullPointerException. buffer builds a
 * SubscriberOperator over this source with the shared buffer size.
 */
package com.dorvivia.developer.ui.view;

public abstract class Flowable implements Publisher {
    public static final int BUFFER_SIZE;

    static {
        // Read once at class load from the rx2.buffer-size system property, with 128 as the
        // default. Values below 1, such as 0 or -5, are raised to 1.
        BUFFER_SIZE = Math.max(
                1,
                Integer.getInteger(
                        "rx2.buffer-size", 128));
    }

    @Override
    public final void subscribe(Observer2 s) {
        subscribeSafely(s);
    }

    public abstract void subscribeActual(Observer2 s);

    public final SubscriberOperator buffer(Scheduler2 scheduler) {
        int bufferSize = BUFFER_SIZE;
        Kotlin_Intrinsics.verifyPositive(bufferSize, "bufferSize");
        return new SubscriberOperator(this, scheduler, bufferSize);
    }

    public final void subscribeSafely(Observer2 s) {
        try {
            subscribeActual(s);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any other throwable is reported and passed to throwIfFatal before it is wrapped
            // below.
            ErrorHandler.reportError(e);
            DimenUtils2.throwIfFatal(e);
            // Reactive Streams规范只允许抛出NullPointerException，原始异常作为cause保留
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
