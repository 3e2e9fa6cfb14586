package com.dorvivia.developer.ui.view;

import app.billing.BillingPayClient;
import app.billing.ExceptionLogHandler;
import app.billing.store.DelegatingBillingRepository;
import app.bridge.config.BillingManager;
import app.vip.check.ListenerRegistry;
import app.vip.check.VipChecker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

/**
 * The billing core: one per process (instance, also BillingHolder.instance), set up by
 * MyApp.onCreate. Holds the Play Billing client, the purchase repository and the VIP state, and
 * is the scope the billing coroutines run in.
 */
public final class BillingConfig implements CoroutineScope {
    public static final Companion Companion = new Companion();
    /**
     * Created when the class loads; every field except registry and job stays null until it is
     * set.
     */
    public static final BillingConfig instance = new BillingConfig();

    public ViewCallbackAdapter callbackAdapter;
    public ExceptionLogHandler exceptionLogger;
    public boolean initialized;
    public BillingManager billingManager;
    public BillingPayClient billingClient;
    public DelegatingBillingRepository repository;
    /**
     * Built on first access. Kotlin's default lazy is synchronised, so only one registry is ever
     * built, even across threads.
     */
    public final Lazy<ListenerRegistry<Boolean>> registry = LazyKt.lazy(() -> new ListenerRegistry<Boolean>());
    public VipChecker vipChecker;
    /**
     * A SupervisorJob: one failing child coroutine does not cancel the job or the other children.
     */
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);

    /**
     * The scope's job, with the exception handler once MyApp has set it: a failing billing
     * coroutine is logged and dropped instead of ending the process.
     */
    public final CoroutineContext getContext() {
        ExceptionLogHandler handler = this.exceptionLogger;
        // Read on every call, so a handler set later applies to coroutines started after that.
        return handler != null ? this.job.plus(handler) : this.job;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return getContext();
    }

    public static final class Companion {
    }
}
