/*
 * Main home screen: it builds its view binding by hand, then sets up the status bar, an ad area
 * hidden for VIP users, a two-column grid of feature entries and the settings and subscription
 * buttons. prepare must produce the binding before init reads it. Touches are debounced through
 * one static timestamp shared by every click check. The settings button, and any caller of
 * launchWithCallback or runAction, go through showInterstitialThen, which uses clickCount parity
 * to choose between running the action at once and showing an ad or loading dialog first.
 * Permission results are split into granted and denied lists and passed to the EasyPermissions
 * callbacks, and both of those lead to the overlay-permission dialog.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityMainBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.AdWhiteBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.SmallNativeAdBinding;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ad.AdHelper$autoDisposeBannerAd$1;
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import com.dorvivia.developer.caller.ui.main.HomeMenuAdapter;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.dorvivia.developer.ui.view.ActionHandler;
import com.dorvivia.developer.ui.view.AdPlacement;
import com.dorvivia.developer.ui.view.PermissionDialogBuilder;
import com.dorvivia.developer.ui.view.PreferenceHelper;
import com.dorvivia.developer.ui.view.AlertDialogWrapper;
import com.dorvivia.developer.ui.view.TypedDelegate;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.AdListenerAdapter2;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.PermissionDialogListener;
import com.dorvivia.developer.ui.view.MainMenuClickHandler;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;
import com.dorvivia.developer.ui.view.DelayedRunnable;
import com.dorvivia.developer.ui.view.MainActivityTask;
import com.dorvivia.developer.ui.view.Disposable;
import com.dorvivia.developer.ui.view.ViewModelObserver;
import com.dorvivia.developer.ui.view.RunnableTask2;
import com.dorvivia.developer.ui.view.BackgroundTask;
import com.dorvivia.developer.ui.view.PolicyLauncher;
import com.dorvivia.developer.ui.view.GridSpacingItemDecoration;
import com.dorvivia.developer.ui.view.PermissionHelper;
import com.dorvivia.developer.ui.view.HomeMenuItem;
import com.dorvivia.developer.ui.view.BaseActivityCallbacks;
import com.dorvivia.developer.ui.view.AdCallbackRunnable;
import com.dorvivia.developer.ui.view.LoadingDialog;
import com.dorvivia.developer.ui.view.ActivityResultCallback2;
import com.dorvivia.developer.ui.view.ImmersionBarHelper;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.AnalyticsHelper;
import com.google.android.material.divider.MaterialDivider;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener, BaseActivityCallbacks {

    /**
     * Created lazily by checkOverlayPermission the first time it is needed and reused afterwards,
     * so its texts and listeners are fixed at first creation.
     */
    public AlertDialogWrapper overlayPermissionDialog;
    /**
     * Set only in prepare, after every required child view has been found; init uses it without a
     * null check.
     */
    public ActivityMainBinding binding;
    /**
     * Static, so the 500 ms window is shared by all instances and by every caller of
     * isDoubleClick, isFastClick and isClickBlocked, including dispatchTouchEvent.
     */
    public static long lastClickTime;
    public LoadingDialog loadingDialog;
    public MainViewModel viewModel;
    public ActivityResultLauncher<Intent> feedbackLauncher;
    public Disposable firstDisposable;
    public Disposable secondDisposable;
    /**
     * Only its parity matters: showInterstitialThen runs the action at once on odd values and goes
     * through the ad path on even ones, starting from 0.
     */
    public int clickCount = 0;
    public int spanCount = 2;
    public static final int DEFAULT_FLAG = 0;
    public static final int requestCode = 0;
    public ActionHandler adCallback;
    public int adImpressionState;
    public int impressionCount;

    @Override
    public final void init() {
        Intent intent = getIntent();
        MyApp.loaded=false;
        // MyApp.loaded is cleared before the launch intent goes to BannerAdLoader; onNewIntent
        // repeats the same pair unless the new intent comes from the real-time locator.
        BannerAdLoader.processIntent(activity, intent,new ActionHandler(this,15));
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // The observer is bound to this activity's lifecycle, so it gets loading-state updates
        // only while the activity is at least started.
        viewModel.getLoadingState().observe(this,new ViewModelObserver(this));

        ImmersionBar immersionBar = ImmersionBarHelper.instance.get(this);
        // The status-bar placeholder view is looked up in the first ImmersionBar host that has a
        // view: the androidx fragment, then the framework fragment, then the activity.
        immersionBar.statusBarView(R.id.status_bar_guild_view_am);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        binding.ivSetting.setOnClickListener(this);

            AdWhiteBinding bannerAdWhite = binding.adMain;
            View adRoot = bannerAdWhite.rootView;
            FrameLayout innerAdRootView = bannerAdWhite.nativeAdWhite.rootView;
            FrameLayout bannerContainer = bannerAdWhite.bannerAdWhite;
            // For VIP users the whole ad block is hidden and no native card or banner is
            // requested.
            if (VipSubscriptions.vipActive) {
                adRoot.setVisibility(View.GONE);
            } else {
                adRoot.setVisibility(View.VISIBLE);
                // Looked up with findViewById rather than through binding; this works because
                // prepare has already called setContentView.
                SmallNativeAdBinding nativeAdMain = SmallNativeAdBinding.bind((ViewGroup) findViewById(R.id.nativeAdWhite));
                AnalyticsHelper.bindRecommendedCardWithListener(this, nativeAdMain.rootView, nativeAdMain.tvHeadline, nativeAdMain.tvBody, nativeAdMain.ivAppIcon, null, nativeAdMain.btCallToAction, nativeAdMain.rbStars, nativeAdMain.tvRating, "droid_oldlocator_mainpage", new ClickHandler2(null, 0));
                // The lifecycle observer for the banner container is registered before the banner
                // load starts.
                getLifecycle().addObserver(new AdHelper$autoDisposeBannerAd$1(bannerContainer));
                TypedDelegate.getInstance().loadInMain(this, bannerContainer, AdPlacement.HOME_BANNER, new AdListenerAdapter2(null, innerAdRootView));
            }


        // registerForActivityResult must run before the activity reaches STARTED, so this
        // registration has to stay in setup and cannot move into a click handler. Results of
        // onShowFeedback come back to this callback, not to onActivityResult.
        feedbackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback2(this,13));

        RecyclerView recyclerView = binding.functionEntryListAm;
        HomeMenuAdapter adapter = new HomeMenuAdapter();

        List<HomeMenuItem> menuItemList = new ArrayList<>();
        // The eleven entries appear in list order. Only the first has a background image, and each
        // gets a MainMenuClickHandler code (9, then 0 to 8, then 10) that tells the handler which
        // action to run.
        menuItemList.add(new HomeMenuItem(R.string.number_locator, R.drawable.ic_home_number_locator,  R.mipmap.img_home_number_locator_bg,new MainMenuClickHandler(this,9)));
        menuItemList.add(new HomeMenuItem(R.string.real_time_locator_sparator, R.drawable.ic_home_realtime_locator, null,new MainMenuClickHandler(this,0)));
        menuItemList.add(new HomeMenuItem(R.string.contacts, R.drawable.ic_home_contacts, null,new MainMenuClickHandler(this,1)));
        menuItemList.add(new HomeMenuItem(R.string.call_log, R.drawable.ic_home_call_logs, null,new MainMenuClickHandler(this,2)));
        menuItemList.add(new HomeMenuItem(R.string.route_finder, R.drawable.ic_home_route_finder, null,new MainMenuClickHandler(this,3)));
        menuItemList.add(new HomeMenuItem(R.string.street_view, R.drawable.ic_home_street_view, null,new MainMenuClickHandler(this,4)));
        menuItemList.add(new HomeMenuItem(R.string.add_friends, R.drawable.ic_home_add_friends, null,new MainMenuClickHandler(this,5)));
        menuItemList.add(new HomeMenuItem(R.string.my_location, R.drawable.ic_home_my_location, null,new MainMenuClickHandler(this,6)));
        menuItemList.add(new HomeMenuItem(R.string.main_blocknumber, R.drawable.ic_home_block_call, null,new MainMenuClickHandler(this,7)));
        menuItemList.add(new HomeMenuItem(R.string.main_isdcode, R.drawable.ic_home_country_code, null,new MainMenuClickHandler(this,8)));
        menuItemList.add(new HomeMenuItem(R.string.main_areacode, R.drawable.ic_home_area_code, null,new MainMenuClickHandler(this,10)));

        // Two columns, so the eleven entries fill six rows and the last row holds one item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration());
        recyclerView.setAdapter(adapter);

        List<HomeMenuItem> items = adapter.menuItems;
        // The adapter's own list is cleared and refilled in place, then refreshed with one full
        // notifyDataSetChanged after the adapter is attached.
        items.clear();
        items.addAll(menuItemList);
        adapter.notifyDataSetChanged();

        binding.ivSubs.setOnClickListener(new ClickHandler2(this,27));
    }
    /**
     * A call counts as a double click when it comes strictly between 0 and 500 ms after the last
     * accepted one. Blocked calls leave lastClickTime unchanged. Example: accepted at 1000 sets
     * lastClickTime to 1000; a call at 1300 gives 300 and is blocked; a call at 1600 gives 600 and
     * is accepted, and lastClickTime becomes 1600. A difference of 0 or a negative one (the clock
     * moved back) is accepted.
     */
    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        if (0L < timeDiff && timeDiff < 500L) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    public static boolean isFastClick() {
        return isDoubleClick();
    }

    public static boolean isClickBlocked() {
        return isDoubleClick();
    }

    @Override
    public final void onShowFeedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        feedbackLauncher.launch(intent);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        checkOverlayPermission();
        boolean neverAskEnabled = false;
        for (String perm : (List<String>) perms) {
            boolean should = ActivityCompat.shouldShowRequestPermissionRationale(this, perm);
            if (!should) {
                neverAskEnabled = true;
                break;
            }
        }
        if (neverAskEnabled) {
            PermissionHelper.showSettingsDialog(this);
        }
    }

    @Override
    public final void onRateInStore() {
        PolicyLauncher.open(this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {
        checkOverlayPermission();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void prepare() {

        // The layout is inflated without a parent, and each required child is checked in turn,
        // with ad children looked up inside mainAd. Every lookup first assigns id, so when one
        // fails, id still holds the ID of that first missing view for the exception message.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id;
        View mainAd = ViewBindings.findChildViewById(view, id=R.id.adMain);
        if(mainAd!=null){
            MaterialDivider divideWhite = ViewBindings.findChildViewById(mainAd,  id=R.id.adDivideWhite);
            if(divideWhite!=null){
                FrameLayout bannerAdWhite = ViewBindings.findChildViewById(mainAd,  id=R.id.bannerAdWhite);
                if(bannerAdWhite!=null){
                    View nativeAdWhite = ViewBindings.findChildViewById(mainAd,  id=R.id.nativeAdWhite);
                    if(nativeAdWhite!=null){
                        SmallNativeAdBinding rootAdWhite = SmallNativeAdBinding.bind(nativeAdWhite);
                        AdWhiteBinding adBanner =  new AdWhiteBinding((ConstraintLayout) mainAd, bannerAdWhite,
                                rootAdWhite);
                        RecyclerView functionEntryListAm = ViewBindings.findChildViewById(view,  id=R.id.function_entry_list_am);
                        if(functionEntryListAm!=null){
                            ImageButton ivSetting = ViewBindings.findChildViewById(view,  id=R.id.iv_setting);
                            if(ivSetting!=null){
                                ImageView ivSubs = ViewBindings.findChildViewById(view,  id=R.id.iv_subs);
                                if(ivSubs!=null){
                             View mainBgFeature = ViewBindings.findChildViewById(view,  id=R.id.mainBgFeature);
                             if(mainBgFeature!=null){
                                 View statusBarGuildViewAm = ViewBindings.findChildViewById(view,  id=R.id.status_bar_guild_view_am);
                                 if(statusBarGuildViewAm!=null){
                                     TextView tvCallerId = ViewBindings.findChildViewById(view,  id=R.id.tv_caller_id);
                                     if(tvCallerId!=null){

                                         TextView tvNumberLocatorAm = ViewBindings.findChildViewById(view,  id=R.id.tv_number_locator_am);
                                         if(tvNumberLocatorAm!=null){

                                             // The binding is built before setContentView, and the
                                             // method returns only on this path; any missing view
                                             // falls through to the exception below.
                                             binding = new ActivityMainBinding((ConstraintLayout) view, adBanner,
                                                     functionEntryListAm, ivSetting, ivSubs,
                                                     statusBarGuildViewAm);
                                             setContentView((ConstraintLayout) view);

                                             return;
                                         }
                                     }

                                 }
                             }
                                }
                            }
                        }
                    }
                }
            }

        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 274, only a result of -1 (RESULT_OK) leads to super.onBackPressed,
        // which skips this class's onBackPressed with its analytics and exit dialog. Request code
        // 1 only logs that the main page is displayed again, whatever the result.
        if (requestCode == 274 && resultCode == -1) {
            super.onBackPressed();
        } else if (requestCode==1) {
            Analytics.logEvent("main_page_display");
        }
    }

    @Override
    public final void onBackPressed() {
        Analytics.logEventWithLabel("main_page_click", "back");
        // If the flag is set, the exit dialog is built on the UI thread. Otherwise the back action
        // runs as a BackgroundTask on the shared executor.
        if (NewSplashActivity.showBackDialog) {
            Analytics.logEventWithLabel("main_page_back_display", "dialog");
            runOnUiThread(new RunnableTask2(this,0));
        } else {
            MyApp.getSharedExecutor().execute(
                    new BackgroundTask(this)
            );
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_setting) {
            Analytics.logEventWithLabel("main_page_click", "settings");
            // The settings action is sent through the interstitial gate, so whether an ad appears
            // first depends on clickCount.
            showInterstitialThen(new MainActivityTask(this,12));
        }
    }
    @Override
    public final void onDestroy() {
        // Both subscriptions are disposed before super.onDestroy, and already-disposed or
        // never-set ones are skipped, so a repeated or early destroy does not fail here.
        Disposable disposable = this.firstDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.firstDisposable.dispose();
        }
        Disposable disposable2 = this.secondDisposable;
        if (disposable2 != null && !disposable2.isDisposed()) {
            this.secondDisposable.dispose();
        }
        super.onDestroy();
        // The cleanup task is queued on the shared executor after super.onDestroy, so it can run
        // after the activity is already destroyed.
        MyApp.getSharedExecutor().execute(
               new RunnableTask2(this,1)
        );
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with the real-time locator extra set to true leaves MyApp.loaded and the ad
        // intent handling untouched; a missing extra counts as false.
        boolean fromRealTimeLocator = intent.getBooleanExtra("extra_from_realtime_locator", false);
        if (!fromRealTimeLocator) {
            MyApp.loaded = false;
            BannerAdLoader.processIntent(activity, intent, new ActionHandler(this, 15));
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissionArray, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionArray, grantResults);
        List granted = new ArrayList();
        List denied = new ArrayList();
        int index = 0;

             for (; index < permissionArray.length; ++index) {
                 String permission =permissionArray[index];
            // A result of 0 is PERMISSION_GRANTED. The loop assumes grantResults is at least as
            // long as permissionArray; an empty array leaves both lists empty, and then no
            // callback runs.
            if (grantResults[index] == 0) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }

        // This activity implements PermissionCallbacks, so both instanceof checks below always
        // pass for it.
        Object mActivityHost = this;

        // When some permissions are granted and others denied, both callbacks run, so
        // checkOverlayPermission() can be reached twice.
        if (!granted.isEmpty()) {
            if (mActivityHost instanceof EasyPermissions.PermissionCallbacks) {
                ((EasyPermissions.PermissionCallbacks) mActivityHost).onPermissionsGranted(requestCode, granted);
            }
        }

        if (!denied.isEmpty()) {
            if (mActivityHost instanceof EasyPermissions.PermissionCallbacks) {
                ((EasyPermissions.PermissionCallbacks) mActivityHost).onPermissionsDenied(requestCode, denied);
            }
        }

        // When everything was granted, run the methods annotated with this request code.
        if (!granted.isEmpty() && denied.isEmpty()) {
            // Methods are run only when at least one permission was granted and none was denied.
            Class clazz = mActivityHost.getClass();
            boolean isFragment;
            // A class whose simple name ends in "_" and that implements HasViews is treated as
            // generated, so the search starts at its superclass. If HasViews is not on the
            // classpath, the class itself is searched.
            if (mActivityHost.getClass().getSimpleName().endsWith("_")) {
                try {
                    Class<?> viewsClazz = Class.forName("org.androidannotations.api.view.HasViews");
                    isFragment = viewsClazz.isInstance(mActivityHost);
                } catch (ClassNotFoundException e) {
                    isFragment = false;
                }
            } else {
                isFragment = false;
            }

            if (isFragment) {
                clazz = clazz.getSuperclass();
            }

            // Walks from the chosen class up through every superclass, including Object, and
            // invokes each AfterPermissionGranted method whose value equals requestCode, not only
            // the first match.
            while (clazz != null) {
                Method[] methods = clazz.getDeclaredMethods();
                Method[] declaredMethods = methods;
                int methodCount = methods.length;

                for (int methodIndex = 0; methodIndex < methodCount; ++methodIndex) {
                    Method method = declaredMethods[methodIndex];
                    AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                    if (annotation != null) {
                        int neededCode = annotation.value();
                        if (neededCode == requestCode) {
                            Class<?>[] parameterTypes = method.getParameterTypes();
                            // A matching method that takes parameters stops the whole dispatch
                            // with a RuntimeException, so later matches are not run.
                            if (parameterTypes.length > 0) {
                                throw new RuntimeException("Cannot execute method " + method.getName() + " because it is non-void method and/or has input parameters.");
                            }

                            try {
                                if (!method.isAccessible()) {
                                    method.setAccessible(true);
                                }

                                // Access and invocation exceptions are caught and ignored, so an
                                // exception thrown inside the annotated method does not reach this
                                // caller.
                                method.invoke(mActivityHost);
                            } catch (IllegalAccessException accessException) {
                            } catch (InvocationTargetException invocationException) {
                            }
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Each resume queues MainActivityTask code 10 on the shared executor rather than running
        // it on the UI thread.
        MyApp.getSharedExecutor().execute(
            new MainActivityTask(this,10)
        );
    }

    public final void checkOverlayPermission() {
        // Nothing happens while the app may already draw overlays, so granted users never see the
        // dialog.
        if (!Settings.canDrawOverlays(this)) {

            if (overlayPermissionDialog == null) {
                PermissionDialogBuilder dialogBuilder = new PermissionDialogBuilder(this);
                dialogBuilder.setMessage(R.string.p_content_draw);
                dialogBuilder.cancelable=false;
                dialogBuilder.negativeText = this.getText(R.string.p_deny);
                dialogBuilder.negativeListener = new PermissionDialogListener(this,0);
                dialogBuilder.setPositiveText(R.string.p_agree);
                dialogBuilder.positiveListener = new PermissionDialogListener(this, 1);
                overlayPermissionDialog = new AlertDialogWrapper(dialogBuilder);
            }

            // The dialog is shown only if it is not already visible and the KEY_INCOMING
            // preference, which defaults to true, is set. Repeated calls from both permission
            // callbacks therefore show it at most once at a time.
            if (!overlayPermissionDialog.isShowing()) {
                new PreferenceHelper(this);
                // The PreferenceHelper constructor runs before the static prefs field is read, so
                // any setup it does on that field happens first.
                if (PreferenceHelper.prefs.getBoolean("KEY_INCOMING", true)) {
                    overlayPermissionDialog.show();
                }
            }
        }
    }

    public final void launchWithCallback(Runnable runnable) {
        showInterstitialThen(runnable);
    }

    public final void runAction(Runnable runnable) {
        showInterstitialThen(runnable);
    }

    public final void launchActivity(Bundle bundle, String str, Class cls) {
        Intent intent = new Intent(activity, cls);
        // The bundle is attached as one extra under key str only when both are non-null; otherwise
        // the intent carries no extras.
        if (str != null && bundle != null) {
            intent.putExtra(str, bundle);
        }
        startActivity(intent);
    }

    // On odd click counts the action runs directly; otherwise an interstitial is shown first.
    public final void showInterstitialThen(Runnable runnable) {
        // Example: with clickCount 1, the action runs at once and clickCount becomes 2, so the
        // next call takes the ad path. The ad path below does not change clickCount.
        if (clickCount % 2 != 0) {
            clickCount++;
            runnable.run();
            return;
        }
        // If the user is VIP or the ViewCallbackAdapter ad is not ready and loaded, the action is
        // handed to BannerAdLoader under the Inter_HomeClick placement, wrapped in an
        // AdCallbackRunnable.
        if (VipSubscriptions.vipActive || !ViewCallbackAdapter.getInstance().isReady() ||
                !ViewCallbackAdapter.getInstance().isLoaded()) {
            BannerAdLoader.showInterstitial(activity, "Inter_HomeClick",
                 new AdCallbackRunnable(this, runnable,8));
            return;
        } else {
            // Only one loading dialog is shown at a time. A new one replaces the reference only
            // when none is showing, but the delayed action is still posted on every call.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = new LoadingDialog(this, R.style.Loading);
                loadingDialog.setContentView(R.layout.dialog_loading_layout);
                Window window = loadingDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // The window is set to -1 by -1 (MATCH_PARENT in both directions) and gravity 17
                // (CENTER), so the non-cancelable dialog covers the screen until the delayed step.
                window.setLayout(-1, -1);
                lp.gravity = 17;
                window.setAttributes(lp);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
            // The no-argument Handler posts to the calling thread's looper. Called from a click,
            // that is the main thread, where the DelayedRunnable runs after 1200 ms.
            new Handler().postDelayed(
                 new DelayedRunnable(0, this, runnable),
                    1200);
            return;
        }
    }
}
