/*
 * Thread factory whose kind, fixed at construction, decides how each thread is created. Kind 0
 * hands the runnable to MessagingServiceImpl.e. Kind 1 names each thread from a shared counter,
 * and any other kind makes a daemon thread named "reCaptcha".
 */
package com.dorvivia.developer.ui.view;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {

    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {

        switch (this.kind) {
            case 0:
                return MessagingServiceImpl.e(r);
            case 1:
                // getAndIncrement gives each thread its own number from the shared
                // SvgaParserThreads counter, even when threads are created from several factories
                // at once.
                return new Thread(r, BuilderAppender.concat(SvgaParserThreads.nextId.getAndIncrement(), "SVGAParser-Thread-"));
            default:
                Thread thread = new Thread(r, "reCaptcha");
                // A daemon thread doesn't keep the JVM alive after all non-daemon threads end.
                thread.setDaemon(true);
                return thread;
        }
    }

    public WorkerThreadFactory(AtomicInteger counter) {
        // Always selects the daemon branch; the counter argument isn't stored.
        this.kind = 2;
    }
}
