/*
 * Application subclass that sets up the app's process-wide state and reacts when the app leaves
 * the foreground. onCreate runs initApp (lifecycle hooks, launch counter, WebView data directory),
 * then applies the saved language, wires the billing holder (manager, client, repository, VIP
 * checker), logs a one-time next-day event, picks and configures an ad source, and registers a
 * phone-state receiver on newer APIs. onAppPaused and onAppStopped walk the shared pendingTasks
 * list, dispatching on each PendingAction's kind to pause or tear down ad timers, and set appState
 * to 4 or 5, which isInBackgroundState reads. Static fields (instance, application, appState,
 * executorHolder) hold the state other classes reach without a context.
 */
package com.dorvivia.developer;

import app.billing.BillingPayClient;
import app.billing.core.BytesDecoder;
import app.billing.ExceptionLogHandler;
import app.billing.core.InitCoroutine;
import app.bridge.config.ActivityLifecycleTracker;
import app.bridge.config.BillingManager;
import app.billing.core.config.BillingPrefs;
import app.billing.store.BillingRepository;
import app.billing.store.DelegatingBillingRepository;
import app.billing.store.InternalBillingRepository;
import app.billing.verify.SignatureVerifier;
import app.vip.check.ListenerRegistry;
import app.vip.check.VipChecker;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.ui.view.AdConfig2;
import com.dorvivia.developer.ui.view.ConfigListener;
import com.dorvivia.developer.ui.view.AdLoadTask;
import com.dorvivia.developer.ui.view.AdManager;
import com.dorvivia.developer.ui.view.AdPlacement;
import com.dorvivia.developer.ui.view.AdRefreshOwner;
import com.dorvivia.developer.ui.view.AdSourceProvider;
import com.dorvivia.developer.ui.view.ActivityLifecycleHook;
import com.dorvivia.developer.ui.view.ActivityTracker;
import com.dorvivia.developer.ui.view.ActivityWatcher;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.ApiCompat;
import com.dorvivia.developer.ui.view.AppListener;
import com.dorvivia.developer.ui.view.AppRunnable;
import com.dorvivia.developer.ui.view.AppState;
import com.dorvivia.developer.ui.view.BannerConfig;
import com.dorvivia.developer.ui.view.BannerLoadRequest;
import com.dorvivia.developer.ui.view.BannerSize;
import com.dorvivia.developer.ui.view.BannerTask;
import com.dorvivia.developer.ui.view.BillingConfig;
import com.dorvivia.developer.ui.view.BillingHolder;
import com.dorvivia.developer.ui.view.BillingSettings;
import com.dorvivia.developer.ui.view.CallStateListener;
import com.dorvivia.developer.ui.view.CommonUtils;
import com.dorvivia.developer.ui.view.ConfigStore;
import com.dorvivia.developer.ui.view.ConsumerWrapper;
import com.dorvivia.developer.ui.view.CountryUtils;
import com.dorvivia.developer.ui.view.CoroutineUtils;
import com.dorvivia.developer.ui.view.DbConstants;
import com.dorvivia.developer.ui.view.DefaultRequestOptions;
import com.dorvivia.developer.ui.view.DefaultValues;
import com.dorvivia.developer.ui.view.DelayedTask;
import com.dorvivia.developer.ui.view.DimenUtils2;
import kotlinx.coroutines.CoroutineDispatcher;
import com.dorvivia.developer.ui.view.DispatcherProvider;
import com.dorvivia.developer.ui.view.EncryptedConfig;
import com.dorvivia.developer.ui.view.Language;
import com.dorvivia.developer.ui.view.LocaleUtils;
import com.dorvivia.developer.ui.view.MainHandlerCallback;
import com.dorvivia.developer.ui.view.MainThreadExecutor2;
import com.dorvivia.developer.ui.view.MultiHandler;
import com.dorvivia.developer.ui.view.PaymentDatabase;
import com.dorvivia.developer.ui.view.PendingAction;
import com.dorvivia.developer.ui.view.MultiPurposeReceiver;
import com.dorvivia.developer.ui.view.PreferenceHelper;
import com.dorvivia.developer.ui.view.PrefsUtils;
import com.dorvivia.developer.ui.view.PrimaryAdUnit;
import com.dorvivia.developer.ui.view.PrimaryQueue;
import com.dorvivia.developer.ui.view.RequestConfigFactory;
import com.dorvivia.developer.ui.view.RequestParams;
import com.dorvivia.developer.ui.view.ResponseCache;
import com.dorvivia.developer.ui.view.SchedulerConfig;
import com.dorvivia.developer.ui.view.SchedulerItem;
import com.dorvivia.developer.ui.view.SecondaryAdUnit;
import com.dorvivia.developer.ui.view.StringDecoder;
import com.dorvivia.developer.ui.view.SubsIdConstants;
import com.dorvivia.developer.ui.view.SubsInitializer;
import com.dorvivia.developer.ui.view.TaskExecutor;
import com.dorvivia.developer.ui.view.TimeUtils;
import com.dorvivia.developer.ui.view.TimerRunnable;
import com.dorvivia.developer.ui.view.TypedDelegate;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;
import com.dorvivia.developer.ui.view.ViewTracker;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyApp extends Application {
    /**
     * Set to 4 by onAppPaused and 5 by onAppStopped; isInBackgroundState treats both as
     * background, and the initial 0 as foreground.
     */
    public static int appState;
    /**
     * Assigned by initApp only while null, so the first MyApp to initialise stays here; the
     * country check in onCreate reads it.
     */
    public static MyApp instance;
    public static Bitmap cachedBitmap;
    public static boolean loaded;
    /** Set once an interstitial made an impression (ActionHandler type 15); MainActivity reads it. */
    public static boolean adImpressed;
    /**
     * Assigned unconditionally at the very start of onCreate, before initApp, so code reached from
     * initialisation can already read it.
     */
    public static MyApp application;
    public static volatile String sessionId;
    public static volatile int sessionCount;
    /**
     * Created lazily by getSharedExecutor on first use and reused afterwards.
     */
    public static TaskExecutor executorHolder;
    public Activity currentActivity;
    public CallStateListener listener;
    /**
     * Bound to the main looper whatever thread builds the object; onAppStopped cancels
     * stopRunnable on it.
     */
    public final Handler mainHandler;
    /**
     * Raw list of PendingAction entries; onAppPaused and onAppStopped switch on each entry's kind
     * and cast its target accordingly. initApp adds the secondary ad unit's action with kind 1.
     */
    public final ArrayList pendingTasks;
    /**
     * AppListener entries added by addListener; initApp swaps the secondary unit's listener here.
     */
    public final ArrayList listeners;
    public int startedCount;
    public int resumedCount;
    public int pendingCount;
    /**
     * Gates onAppPaused, which does nothing unless this is true.
     */
    public boolean canResume;
    /**
     * Gates onAppStopped; onAppPaused sets it back to true so a later stop can run.
     */
    public boolean canStop;
    public boolean stopPending;
    /**
     * AppRunnable with code 0; onAppStopped removes any pending post of it from mainHandler before
     * tearing tasks down.
     */
    public final AppRunnable stopRunnable;
    /**
     * Registered for PHONE_STATE broadcasts in onCreate, only on API 31 and up.
     */
    public final MultiPurposeReceiver phoneStateReceiver;

    /**
     * Initialises the lists, handler and runnables; all three flags start true and all counters at
     * zero, so the first pause or stop can proceed as soon as its counter is zero.
     */
    public MyApp() {
        // XOR-decodes a string whose result is not used
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        mainHandler = new Handler(Looper.getMainLooper());
        pendingTasks = new ArrayList<>();
        listeners = new ArrayList<>();
        startedCount = 0;
        resumedCount = 0;
        pendingCount = 0;
        canResume = true;
        canStop = true;
        stopPending = true;
        stopRunnable = new AppRunnable(this, 0);
        phoneStateReceiver = new MultiPurposeReceiver(this, 0);
    }

    /**
     * Runs only when startedCount is zero and canStop is true; otherwise returns with no change.
     * It cancels stopRunnable, tears down every pending action, then marks appState 5.
     */
    public final void onAppStopped() {
        if (startedCount != 0 || !canStop) return;
        mainHandler.removeCallbacks(stopRunnable);
        stopPending = true;
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        // Null entries are skipped; any kind other than 0 or 1 reaches the default branch, whose
        // target must be an AdRefreshOwner or the cast throws ClassCastException.
        for (PendingAction action : (ArrayList<PendingAction>) pendingTasks) {
            if (action == null) continue;
            switch (action.kind) {
                case 0: {
                    BannerTask task = (BannerTask) action.target;
                    task.reset();
                    PrimaryAdUnit.instance.getConfig().getClass();
                    // Both the timeout and the timer callbacks are removed, so neither fires after
                    // the app has stopped.
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(task.timeoutRunnable);
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(task.timer);
                    byte[] tagData = {};
                    byte[] tagKey = {};
                    for (int i = 0, k = 0; i < tagData.length; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        tagData[i] ^= tagKey[k];
                    }
                    new String(tagData, StandardCharsets.UTF_8);
                    PrimaryAdUnit primAd = PrimaryAdUnit.instance;
                    // The cached entry keyed by the primary unit's content id is released only if
                    // lookup finds one, so a task with nothing cached is left as is.
                    if (task.lookup(primAd.getConfig().getContentId()) != null) {
                        task.release(primAd.getConfig().getContentId());
                    }
                    break;
                }
                case 1: {
                    // The secondary unit is deactivated and its callback, job and retry count are
                    // cleared; the action itself stays in pendingTasks.
                    SecondaryAdUnit unit = (SecondaryAdUnit) action.target;
                    unit.active.set(false);
                    unit.callback = null;
                    unit.job = null;
                    unit.retryCount = 0;
                    break;
                }
                default: {
                    AdRefreshOwner refresher = (AdRefreshOwner) action.target;
                    refresher.getClass();
                    AdManager.instance.getConfig().getClass();
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(refresher.fallbackRunnable);
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(refresher.delayedTask);
                    byte[] tagData = {};
                    byte[] tagKey = {};
                    for (int i = 0, k = 0; i < tagData.length; i++, k++) {
                        if (k >= 8) {
                            k = 0;
                        }
                        tagData[i] ^= tagKey[k];
                    }
                    new String(tagData, StandardCharsets.UTF_8);
                    AdManager adMgr = AdManager.instance;
                    // Same lookup-then-release rule as kind 0, keyed by the AdManager config's
                    // content id.
                    if (refresher.lookup(adMgr.getConfig().getContentId()) != null) {
                        refresher.release(adMgr.getConfig().getContentId());
                    }
                    break;
                }
            }
        }
        appState = 5;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Appends without checking for duplicates; callers that replace a listener must remove the old
     * one first, as initApp does.
     */
    public final void addListener(AppListener listener) {
        listeners.add(listener);
    }

    /**
     * Runs only when resumedCount is zero and canResume is true. Sets canStop so onAppStopped can
     * proceed later, reschedules ad timers for kinds 0 and 2, ignores every other kind, and marks
     * appState 4.
     */
    public final void onAppPaused() {
        if (resumedCount != 0 || !canResume) return;
        canStop = true;
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        for (PendingAction action : (ArrayList<PendingAction>) pendingTasks) {
            if (action == null) continue;
            switch (action.kind) {
                case 0: {
                    BannerTask task = (BannerTask) action.target;
                    // Marks the banner task's foreground flag, resets it and drops its timeout
                    // callback before the timer is rescheduled.
                    task.foreground.set(true);
                    task.reset();
                    PrimaryAdUnit.instance.getConfig().getClass();
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(task.timeoutRunnable);
                    MainThreadExecutor2 executor = MainThreadExecutor2.getInstance();
                    TimerRunnable timer = task.timer;
                    // Removing the timer before reposting it keeps a single pending post, now 200
                    // ms out, instead of stacking duplicates.
                    executor.removeMainThreadCallback(timer);
                    MainThreadExecutor2.getInstance().postToMainThreadDelayed(timer, 200L);
                    break;
                }
                case 2: {
                    AdRefreshOwner refresher = (AdRefreshOwner) action.target;
                    refresher.foreground.set(true);
                    AdManager.instance.getConfig().getClass();
                    MainThreadExecutor2.getInstance().removeMainThreadCallback(refresher.fallbackRunnable);
                    MainThreadExecutor2 executor = MainThreadExecutor2.getInstance();
                    DelayedTask delayedTask = refresher.delayedTask;
                    executor.removeMainThreadCallback(delayedTask);
                    // Same remove-then-post pattern for the refresher's delayed task, 200 ms
                    // later.
                    MainThreadExecutor2.getInstance().postToMainThreadDelayed(delayedTask, 200L);
                    break;
                }
                default:
                    break;
            }
        }
        appState = 4;
    }

    /**
     * The process name defaults to the package name and is replaced only when a running process
     * entry matches this pid. A null or empty list, no match, or an exception all leave the
     * default, so the method returns true in those cases; a process named like "<package>:remote"
     * returns false.
     */
    public final boolean isMainProcess() {
        byte[] data = {};
        byte[] key = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        // The service is looked up by a decoded name; a null result skips the scan and keeps the
        // default name.
        ActivityManager am = (ActivityManager) getSystemService(new String(data, StandardCharsets.UTF_8));
        String processName = getPackageName();
        if (am != null) {
            try {
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName.equals(getPackageName());
    }

    /**
     * Calls super.onCreate itself, since the overriding onCreate does not. Registers lifecycle
     * hooks, replaces the secondary ad unit's listener and pending action, bumps the launch
     * counter, and gives non-main processes their own WebView directory.
     */
    public final void initApp() {
        super.onCreate();

        if (instance == null) instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleHook(this));
        AppState.initialize();
        SecondaryAdUnit secAd = SecondaryAdUnit.instance;
        AdLoadTask oldListener = secAd.job;
        // The previous listener and action are removed before new ones are stored and added, so
        // running this again does not leave two registrations for the same unit.
        listeners.remove(oldListener);
        addListener(secAd.job = new AdLoadTask(secAd, 1));
        PendingAction oldAction = secAd.callback;
        pendingTasks.remove(oldAction);
        pendingTasks.add(secAd.callback = new PendingAction(secAd, 1));
        // The tracker singleton is created only if absent, then registered for lifecycle
        // callbacks.
        if (ActivityTracker.instance == null) {
            ActivityTracker.instance = new ViewTracker();
        }
        registerActivityLifecycleCallbacks(ActivityTracker.instance);
        Context mContext = ConfigStore.getInstance(this).appContext;
        String key = ConfigStore.keyOne;
        // Read with default 0, incremented, written back: the first launch stores 1, the third
        // stores 3.
        int cnt = CommonUtils.getIntPref(0, key, mContext);
        cnt++;
        CommonUtils.putIntPref(cnt, key, mContext);
        byte[] data = {};
        byte[] xorKey = {};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= xorKey[k];
        }
        new String(data, StandardCharsets.UTF_8);
        // Application.getProcessName needs API 28. A process whose name differs from the package
        // gets a WebView data directory suffix, because WebView does not allow one data directory
        // to be shared across processes, and the suffix must be set before any WebView is created
        // in that process.
        if (Build.VERSION.SDK_INT >= 28) {
            String pName = Application.getProcessName();
            boolean eq = TextUtils.equals(getPackageName(), pName);
            if (!eq) {
                WebView.setDataDirectorySuffix(pName);
            }
        }
    }

    @Override
    public final void onCreate() {
        // Set before initApp so anything reached from initialisation can read the static
        // application.
        application = this;
        initApp();
        // replaces the callback of the main thread's message handler
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass
                    .getDeclaredMethod("currentActivityThread").invoke(null);
            Field mHField = activityThreadClass.getDeclaredField("");
            mHField.setAccessible(true);
            Handler mH = (Handler) mHField.get(activityThread);
            Field mCallbackField = Handler.class.getDeclaredField("mCallback");
            mCallbackField.setAccessible(true);
            mCallbackField.set(mH, new MainHandlerCallback(1));
        } catch (Exception ignored) {
        }

        MutableLiveData languageData = LocaleUtils.languageData;
        // The stored language, or Language.System when none is stored, is pushed into the
        // LiveData; setValue must be called on the main thread, where onCreate runs.
        Language lang = LocaleUtils.getLanguage(this);
        if (lang == null) {
            lang = Language.System;
        }
        languageData.setValue(lang);

        // currentLanguage must be non-null here; its locale is written into the resources
        // configuration so resource lookups use that language.
        Object currentLang = LocaleUtils.currentLanguage.getValue();
        CommonUtils.checkNotNull(currentLang);
        Language language = (Language) currentLang;
        Resources resources = getResources();
        CommonUtils.checkNotNullExpressionValue(resources, "getResources(...)");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = language.locale;
        resources.updateConfiguration(configuration, displayMetrics);
        DimenUtils2.consumer = new ConsumerWrapper(13);

        SubsInitializer subsInitializer = SubsInitializer.instance;
        BytesDecoder.decode(new byte[]{}, new byte[]{});
        SubsIdConstants subsIds = VipSubscriptions.PLANS;
        // These six product ids become the VIP product list given to BillingManager; the
        // consumable and non-consumable lists stay empty.
        List vipPlanList = Arrays.asList("vip_weekly", "vip_weekly_trial", "vip_weekly_discount", "vip_monthly", "vip_yearly", "vip");
        ArrayList vipProducts = new ArrayList<>(vipPlanList);
        PreferenceHelper prefHelper = new PreferenceHelper(26);
        ArrayList<String> consume = new ArrayList<>();
        ArrayList<String> nonConsume = new ArrayList<>();
        SubsInitializer pendingCallbackStore = new SubsInitializer();
        BytesDecoder.decode(new byte[]{}, new byte[]{});
        Analytics analyticsAdapter = new Analytics(24);
        ViewCallbackAdapter viewCallbackAdapter = new ViewCallbackAdapter(analyticsAdapter);
        PaymentDatabase paymentDatabase = new PaymentDatabase("locator_payment_db");
        BytesDecoder.decode(new byte[]{}, new byte[]{});
        BytesDecoder.decode(new byte[]{}, new byte[]{});
        BytesDecoder.decode(new byte[]{}, new byte[]{});
        BytesDecoder.decode(new byte[]{}, new byte[]{});
        BytesDecoder.decode(new byte[]{}, new byte[]{});
        BytesDecoder.decode(new byte[]{}, new byte[]{});

        BillingSettings.Builder builder = new BillingSettings.Builder();
        builder.prefHelper = prefHelper;
        byte[] encoded = {};
        BytesDecoder.instance.getClass();
        StringDecoder.decode(encoded, new byte[]{});
        String dbName = DbConstants.DB_NAME;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String reservedDbName = DbConstants.DB_NAME;
        // Startup throws if the payment database name equals the reserved DbConstants.DB_NAME.
        if (CommonUtils.areEqual(paymentDatabase.name, reservedDbName)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        SignatureVerifier verifier = new SignatureVerifier("");
        StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.signatureVerifier = verifier;
        String pendingKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Mode 4 is MODE_MULTI_PROCESS; -1 is stored under the pending key, and commit writes it
        // synchronously before billing setup continues.
        SharedPreferences.Editor editor = getSharedPreferences(BillingPrefs.NAME, 4).edit();
        editor.putInt(pendingKey, -1);
        editor.commit();
        BillingConfig.Companion.getClass();
        BillingConfig holder = BillingHolder.instance;
        holder.getClass();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        holder.callbackAdapter = viewCallbackAdapter;
        CoroutineExceptionHandler.Key loggerProvider = CoroutineExceptionHandler.Key;
        ExceptionLogHandler logHandler = new ExceptionLogHandler(loggerProvider);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        holder.exceptionLogger = logHandler;

        // The holder can be initialised once: a second pass throws before any billing objects are
        // replaced.
        if (holder.initialized) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        holder.initialized = true;

        // The manager is stored in the holder first, because the client built next and the check
        // below both depend on it.
        BillingManager manager = holder.billingManager = new BillingManager(this, null, vipProducts, consume, nonConsume);
        BillingSettings config = builder.build();
        holder.billingClient = new BillingPayClient(this, manager, holder, config);
        builder.build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        if (holder.billingManager == null) {
            CommonUtils.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        InternalBillingRepository delegate = new InternalBillingRepository();
        DelegatingBillingRepository repo = new DelegatingBillingRepository(delegate);
        // The repository is initialised with the payment database, this context and 28,800,000 ms,
        // which is 8 hours.
        repo.initialize(paymentDatabase, this, 28800000L);
        holder.repository = repo;
        Object vipCheckerCompanion = VipChecker.Companion;
        ListenerRegistry registry = holder.registry.getValue();
        BillingRepository billingState = holder.repository;
        if (billingState == null) {
            CommonUtils.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The repository must be set before this point; the VIP checker is built from the
        // registry, the repository's state, the repository itself and the shared prefHelper.
        EncryptedConfig state = billingState.getState();
        DelegatingBillingRepository repo2 = holder.repository;
        if (repo2 == null) {
            CommonUtils.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        holder.vipChecker = new VipChecker(registry, state, repo2, prefHelper);

        CoroutineDispatcher coTag = DefaultValues.DEFAULT_TYPE;
        // Starts InitCoroutine on the shared dispatcher combined with the holder's own coroutine
        // context.
        CoroutineUtils.startAsync(holder, DispatcherProvider.dispatcher.plus(holder.getContext()), null, new InitCoroutine(holder, null), 2);

        // Replaces the SubsInitializer singleton with the instance built above; the read at the
        // top of the billing block still saw the previous one.
        SubsInitializer.instance = pendingCallbackStore;

        // logs an event once when the app is opened on two consecutive days
        String reportedKey = SubsInitializer.reportedKey;
        SharedPreferences sharedPreferences = getSharedPreferences(PrefsUtils.PREFS_NAME, 0);
        streak:
        {
            // Skipped once the reported flag is true. The first run only stores today's date.
            // After that the stored date is never rewritten, so the event fires only on a day
            // exactly one day after the first stored day: a stored date of yesterday gives a
            // millisecond gap divided by 86,400,000 of 1, which logs the event and sets the flag.
            // A gap of 0 or 2 or more, or a parse failure, breaks out with nothing changed.
            if (!sharedPreferences.contains(reportedKey) || !sharedPreferences.getBoolean(reportedKey, false)) {
                String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                String today = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
                String lastDateKey = SubsInitializer.lastDateKey;
                String lastDate = PrefsUtils.getString(this, lastDateKey, null);
                if (lastDate == null) {
                    PrefsUtils.putString(this, lastDateKey, today);
                } else {
                    try {
                        String parsePattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                        DateFormat format = new SimpleDateFormat(parsePattern, Locale.getDefault());
                        Date date = format.parse(lastDate);
                        if ((format.parse(today).getTime() - date.getTime()) / 86400000L != 1L) {
                            break streak;
                        }
                    } catch (Exception e) {
                        break streak;
                    }
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                    String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    analytics.logEvent(eventName, null);
                    SharedPreferences.Editor streakEditor = getSharedPreferences(PrefsUtils.PREFS_NAME, 0).edit();
                    streakEditor.putBoolean(reportedKey, true);
                    streakEditor.commit();
                }
            }
        }

        // An ad source is chosen only if none is set. Country detection failures count as not
        // matching, which falls back to the primary ad unit; a case-insensitive match selects
        // AdManager with its unityGameId set to an empty string.
        if (TimeUtils.instance == null) {
            MyApp app = instance;
            boolean isBlocked;
            try {
                CountryUtils.detectCountry(app);
                isBlocked = CountryUtils.countryCode.equalsIgnoreCase(CountryUtils.BLOCKED_CODE_32);
            } catch (Exception e) {
                e.printStackTrace();
                isBlocked = false;
            }
            if (isBlocked) {
                AdManager adManager = AdManager.instance;
                TimeUtils.instance = adManager;
                adManager.unityGameId = "";
            } else {
                TimeUtils.instance = PrimaryAdUnit.instance;
            }
        }
        AdSourceProvider adSource = TimeUtils.instance;
        if (adSource != null) {
            TypedDelegate adSource2 = TypedDelegate.placeholder;
            // The shared placeholder delegate is pointed at the chosen source before it is
            // configured.
            adSource2.delegate = adSource;
            // True on API 35 and up; it becomes the open ad's loading flag.
            boolean qEnabled = Build.VERSION.SDK_INT >= 35;
            RequestConfigFactory loadParams = adSource.createConfig();
            AdPlacement interstitialUnit = AdPlacement.INTERSTITIAL;
            DefaultRequestOptions interstitialConfig = new DefaultRequestOptions(0);
            interstitialConfig.config = interstitialUnit;
            interstitialConfig.loadCount = 1;
            // One interstitial load with a 3,000,000 ms timeout, which is 50 minutes.
            interstitialConfig.timeout = 3000000L;
            interstitialConfig.priority = 0;
            loadParams.requestStore = interstitialConfig;

            ResponseCache errorParams = new ResponseCache();
            errorParams.placement = AdPlacement.CACHED;
            Class[] arr = {NewSplashActivity.class};
            ArrayList excluded = errorParams.excluded;
            // Removing and then adding NewSplashActivity keeps exactly one entry for it in the
            // excluded list, whatever the list held before.
            excluded.removeAll(Arrays.asList(arr));
            excluded.addAll(Arrays.asList(arr));
            loadParams.responseCache = errorParams;

            AdConfig2 logParams = new AdConfig2();
            logParams.placement = AdPlacement.OPEN_AD;
            logParams.switchKey = "OpenAd_Switch";
            logParams.enabled = true;
            logParams.listener = new RequestParams(8);
            logParams.error = new MultiHandler(8);
            Class[] splashFilter = {NewSplashActivity.class};
            ArrayList openAdExcluded = logParams.activityClasses;
            // Same remove-then-add pattern, keeping one NewSplashActivity entry in the open ad's
            // activity list.
            openAdExcluded.removeAll(Arrays.asList(splashFilter));
            openAdExcluded.addAll(Arrays.asList(splashFilter));
            logParams.loading = qEnabled;
            logParams.priority = 0;
            logParams.preLayoutId = R.layout.open_ad_pre_layout;
            logParams.backgroundLayoutId = R.layout.open_ad_page_bg;
            // The open ad waits 750 ms, times out after 7 s, uses a 200 ms pause and shows in a
            // translucent full-screen theme over the two given layouts.
            logParams.delayMillis = 750L;
            logParams.themeId = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
            logParams.shown = true;
            logParams.timeoutMillis = 7000L;
            logParams.pauseMillis = 200L;
            loadParams.activityFilter = logParams;

            BannerConfig configFactory = new BannerConfig();
            BannerLoadRequest bannerAd1 = new BannerLoadRequest(AdPlacement.BANNER_PRIMARY, BannerSize.BANNER);
            // Two banner requests: the primary placement at banner size and the secondary at
            // rectangle size.
            BannerLoadRequest[] bannerArray = new BannerLoadRequest[]{bannerAd1, new BannerLoadRequest(AdPlacement.BANNER_SECONDARY, BannerSize.RECTANGLE)};
            configFactory.requests.addAll(Arrays.asList(bannerArray));
            loadParams.logger = configFactory;

            SchedulerConfig configLoader = new SchedulerConfig();
            SchedulerItem item = new SchedulerItem();
            item.placement = AdPlacement.SCHEDULED;
            // The single scheduled placement is registered but disabled.
            item.enabled = false;
            SchedulerItem[] itemArray = new SchedulerItem[]{item};
            configLoader.items.addAll(Arrays.asList(itemArray));
            loadParams.scheduler = configLoader;

            PrimaryQueue networkClient = new PrimaryQueue(0);
            networkClient.placement = AdPlacement.QUEUED;
            loadParams.primaryQueue = networkClient;
            ConfigListener adListener = new ConfigListener(this);
            loadParams.listener = adListener;
            // Polls every 5,000 ms with a 10,000 ms timeout; the result of a() is the finished
            // configuration handed to the ad source.
            loadParams.pollIntervalMs = 5000;
            loadParams.timeoutMillis = 10000L;
            loadParams.enabled = true;
            adSource.configure(this, loadParams.a());
        }
        // AppRunnable with code 1 is handed to the shared executor, which is created on first use.
        getSharedExecutor().execute(new AppRunnable(this, 1));

        int sdk = Build.VERSION.SDK_INT;
        // The phone-state receiver is registered through ApiCompat only on API 31 and up; older
        // versions do not register it here.
        if (sdk >= 31) {
            ApiCompat.registerAppReceiver(this, this.phoneStateReceiver, new IntentFilter("android.intent.action.PHONE_STATE"));
        }

        registerActivityLifecycleCallbacks(new ActivityWatcher());
    }

    /**
     * Creates the executor on the first call and returns the same instance afterwards.
     */
    public static TaskExecutor getSharedExecutor() {
        if (executorHolder == null) {
            executorHolder = new TaskExecutor(3);
        }
        return executorHolder;
    }

    /**
     * The app's shared background executor, the same one getSharedExecutor returns.
     */
    public static TaskExecutor getExecutor() {
        return getSharedExecutor();
    }

    /**
     * True only after a pause (4) or stop (5) has run; false for every other value, including the
     * initial 0.
     */
    public static boolean isInBackgroundState() {
        return appState == 4 || appState == 5;
    }
}
