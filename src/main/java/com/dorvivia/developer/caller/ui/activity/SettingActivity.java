/*
 * Runs the settings screen. onCreate inflates the view binding and sets the switches and labels
 * from stored preferences and granted permissions. It also wires each row to a shared listener
 * class that receives this activity and an integer choosing the action, and loads a native ad
 * unless a subscription is active. onStart refreshes the caller ID position text and the
 * call-block switch each time the screen becomes visible. Feedback opens through a result launcher
 * registered in onCreate, and the return from the overlay settings screen is matched in
 * onActivityResult against overlayRequestCode.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySettingBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.NativeAdBigBinding;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ad.AdHelper$loadBigNativeAd$1;
import com.dorvivia.developer.caller.dialog.PermissionDialog;
import com.dorvivia.developer.caller.ui.feedback.FeedbackActivity;
import com.dorvivia.developer.ui.view.ViewBindingAction;
import com.dorvivia.developer.ui.view.AdLoadOptions;
import com.dorvivia.developer.ui.view.AdManager;
import com.dorvivia.developer.ui.view.AdPlacement;
import com.dorvivia.developer.ui.view.AdUnits;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.AnalyticsHelper;
import com.dorvivia.developer.ui.view.CallbackWrapper;
import com.dorvivia.developer.ui.view.ClickDebouncer;
import com.dorvivia.developer.ui.view.ConsumerWrapper;
import com.dorvivia.developer.ui.view.MultiModeCallback;
import com.dorvivia.developer.ui.view.NativeAdListener;
import com.dorvivia.developer.ui.view.PolicyLauncher;
import com.dorvivia.developer.ui.view.PreferenceHelper;
import com.dorvivia.developer.ui.view.BaseActivityCallbacks;
import com.dorvivia.developer.ui.view.ClickHandler3;
import com.dorvivia.developer.ui.view.SettingClickListener;
import com.dorvivia.developer.ui.view.SettingClickListener2;
import com.dorvivia.developer.ui.view.SettingTask;
import com.dorvivia.developer.ui.view.ViewUtils;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class SettingActivity extends BaseActivity implements BaseActivityCallbacks {
    public static final int UNSET = 0;
    public static int mSelectIndex;
    public ActivitySettingBinding binding;
    /**
     * Set in onCreate and used by onShowFeedback, so it is null until onCreate has run.
     */
    public ActivityResultLauncher<Intent> feedbackLauncher;
    // request code of the draw-over-other-apps settings screen
    public final int overlayRequestCode = 1812;
    /**
     * Set to this in onCreate; onActivityResult passes it to Settings.canDrawOverlays.
     */
    public SettingActivity activity2;
    public PreferenceHelper settings;
    /**
     * Binding for the native ad layout embedded in the screen; its views go to
     * AnalyticsHelper.bindNativeAdViews, and its rootFrame is the container the ad is attached to.
     */
    public NativeAdBigBinding nativeAdBinding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The androidx splash screen has to be installed before super.onCreate and setContentView
        // for its theme handling to apply.
        SplashScreen.installSplashScreen(this);
        activity2 = this;
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        nativeAdBinding = binding.nativeAdViewAd;
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        applyStatusBarPadding();

        Analytics.logEvent("settings_page_display");

        settings = new PreferenceHelper(this);
        // The switch shows the stored KEY_INCOMING choice (default true) only when both overlay
        // permission and READ_CALL_LOG are granted. Otherwise it is shown off, and the stored
        // value is left unchanged.
        if (Settings.canDrawOverlays(this) && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CALL_LOG)) == PackageManager.PERMISSION_GRANTED) {
            binding.ivCallerIdSwitch.setSelected(PreferenceHelper.preferences.getBoolean("KEY_INCOMING", true));
        } else {
            binding.ivCallerIdSwitch.setSelected(false);
        }

        // The integer selects which action SettingClickListener2 runs for this row; indices 0 to 5
        // are each used once in onCreate.
        binding.titleBar.setLeftClickListener(new SettingClickListener2(this, 0));
        binding.bgCallerId.setOnClickListener(new SettingClickListener2(this, 1));

        binding.bgCallerIdPosition.setOnClickListener(new SettingClickListener2(this, 2));

        binding.bgCallBlock.setOnClickListener(new SettingClickListener2(this, 3));

        // SettingClickListener works the same way with its own indices 0, 1 and 2, used for the
        // block switch, feedback and the subscription banner.
        binding.ivCallBlockSwitchClickArea.setOnClickListener(new SettingClickListener(this, 0));


        // a value made of three "/"-separated parts shows only its first part
        String defaultCountry = PreferenceHelper.preferences.getString("KEY_DEFAULT_COUNTRY", "United State");
        String[] countryParts = defaultCountry.split("/");
        // For example, "A/B/C" splits into three parts and shows "A". A value with any other
        // number of parts, including the default "United State", is shown whole.
        binding.tvDefaultCountry.setText(countryParts.length == 3
                ? countryParts[0]
                : defaultCountry);

        binding.bgDefaultCountry.setOnClickListener(new SettingClickListener2(this, 4));

        ViewUtils.setClickListener(binding.bgChangeLanguage, new ViewBindingAction(this, 16));

        // Only share and rate wrap their handler in ClickDebouncer; the other rows attach their
        // listener directly.
        binding.bgShare.setOnClickListener(new ClickDebouncer(new ClickHandler3(this, 0)));

        binding.bgRateSetting.setOnClickListener(new ClickDebouncer(new ClickHandler3(this, 1)));

        binding.bgFeedback.setOnClickListener(new SettingClickListener(this, 1));

        binding.bgPrivacy.setOnClickListener(new SettingClickListener2(this, 5));

        // Passes the ad layout's views and a placement label string so the ad content can be bound
        // into them.
        AnalyticsHelper.bindNativeAdViews(this, nativeAdBinding.rootFrame, nativeAdBinding.tvName, nativeAdBinding.tvDescription,
                nativeAdBinding.ivIcon, nativeAdBinding.ivFeature, nativeAdBinding.btDownload
                , nativeAdBinding.rbRating, nativeAdBinding.tvScore, "droid_oldlocator_other");

        NativeAdView adContainer = nativeAdBinding.rootFrame;
        NativeAdListener adListener = new NativeAdListener(this);
        // subscribers see no native ad
        if (VipSubscriptions.vipActive) {
            adContainer.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
            // Registers a lifecycle observer that holds the ad container, so the ad helper follows
            // this activity's lifecycle.
            getLifecycle().addObserver(new AdHelper$loadBigNativeAd$1(adContainer));
            AdPlacement placement = AdUnits.nativePlacement;
            AdLoadOptions options = new AdLoadOptions();
            options.enabled = true;
            // loadOptions copies enabled from options, so it ends up true; only loadOptions
            // reaches the callback, in mode 17.
            AdLoadOptions loadOptions = new AdLoadOptions();
            loadOptions.enabled = options.enabled;
            MultiModeCallback loadCallback = new MultiModeCallback(loadOptions, 17);
            // Attaches the ad to the container using the native placement, the load callback and
            // the listener built above.
            AdManager.getInstance().getPlacement().attachSettingView(this, adContainer, placement, loadCallback, adListener);
        }

        // Activity result launchers must be registered before the activity is started, which is
        // why this happens here and not in onShowFeedback; results go to MultiModeCallback in mode
        // 24.
        feedbackLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MultiModeCallback(this, 24));

        binding.ivSubsBg.setOnClickListener(new SettingClickListener(this, 2));
    }

    @Override
    public final boolean isSearchingAnim() {
        return true;
    }

    @Override
    public final boolean shouldShowTitleBar() {
        return true;
    }


    @Override
    public final void onResume() {
        super.onResume();


        // A mode 0 SettingTask is submitted to the app's shared executor on every resume, not only
        // on the first one.
        MyApp.getSharedExecutor().execute(new SettingTask(this, 0));

    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every start, so a permission granted or revoked in system settings shows up
        // when the user returns to this screen.
        if (!Settings.canDrawOverlays(this)) {
            binding.tvCallerIdPositionDes.setText(getString(R.string.no_permission));
        } else {
            updatePositionText();
        }
        // On Android 12 and later, missing READ_PHONE_STATE turns call blocking off in storage as
        // well as on screen. Earlier versions show the stored flag without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (this.getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, this.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                binding.ivCallBlockSwitch.setSelected(PreferenceHelper.isCallBlockEnabled());
            } else {
                SharedPreferences.Editor editor = PreferenceHelper.preferences.edit();
                editor.putBoolean("KEY_BLOCKCALL", false);
                // apply writes asynchronously, but the in-memory preferences already hold false
                // for later reads.
                editor.apply();
                binding.ivCallBlockSwitch.setSelected(false);
            }
        } else {
            binding.ivCallBlockSwitch.setSelected(PreferenceHelper.isCallBlockEnabled());
        }

    }

    public final void updatePositionText() {
        // The stored position defaults to 1 (middle), with 0 for top and 2 for bottom. Any other
        // value leaves text empty, so the label is cleared.
        int position = PreferenceHelper.preferences.getInt("KEY_NOTIFICATION_POSITION", 1);
        String text = "";
        switch (position) {
            case 0:
                text = getString(R.string.caller_id_position_top);
                break;
            case 1:
                text = getString(R.string.caller_id_position_middle);
                break;
            case 2:
                text = getString(R.string.caller_id_position_bottom);
                break;
        }

        binding.tvCallerIdPositionDes.setText(text);
    }

    /**
     * A dialog already shown under the same tag is removed in the same transaction that adds the
     * new one. Because show(ft, tag) commits that transaction, only one PermissionDialog with this
     * tag remains.
     */
    public static void showPermissionDialog(SettingActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prevFragment = activity.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        if (prevFragment != null) {
            ft.remove(prevFragment);
        }
        PermissionDialog dialog = new PermissionDialog();
        // The dialog gets a mode 29 callback bound to the activity and a mode 23 consumer that is
        // not bound to any activity.
        dialog.helper = new CallbackWrapper(activity, 29);
        dialog.listener = new ConsumerWrapper(23);
        dialog.show(ft, "PermissionDialog");
    }

    @Override
    public final void onRateInStore() {
        PolicyLauncher.open(this);
    }

    @Override
    public final void onShowFeedback() {
        // Because it launches through feedbackLauncher, the result reaches the callback registered
        // in onCreate, not onActivityResult.
        feedbackLauncher.launch(new Intent(this, FeedbackActivity.class));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay settings request is handled here. The event is logged only if the
        // permission is granted on return; a denial logs nothing.
        if (requestCode == overlayRequestCode) {
            if (Settings.canDrawOverlays(activity2)) {
                Analytics.logEventWithLabel("draw_over_dialog_click", "allow_done");
            }
        }
    }
}
