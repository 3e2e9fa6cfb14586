package com.dorvivia.developer.caller.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.dorvivia.caller.id.phone.number.location.databinding.ActivityNewSplashBinding;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.language.LanguageActivity;
import com.dorvivia.developer.ui.view.ActionHandler;
import com.dorvivia.developer.ui.view.LocaleUtils;
import com.dorvivia.developer.ui.view.TypedDelegate;
import com.dorvivia.developer.ui.view.UpdateDialogManager;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * desc: Splash activity. Counts the launch, detects the default country and offers the update
 * prompt; SplashReadyListener then moves on to goNext() after a delay, or shows the continue
 * button once the splash ad is ready.
 */
public class NewSplashActivity extends BaseActivity {
    /**
     * True from onCreate until goNext() leaves the splash.
     */
    public static boolean isLaunching;
    /**
     * Set once goNext() has started the next screen, so the timed step and the continue button
     * cannot both start it.
     */
    public static boolean isStarted;
    /**
     * Read by MainActivity on back: set shows the exit dialog (ExitActivity), unset the exit page
     * (NewExitActivity).
     */
    public static boolean showBackDialog;
    /**
     * Set when a friend is picked in the real-time locator's list.
     */
    public static boolean friendSelected;

    public ActivityNewSplashBinding binding;
    public SVGAImageView mSVGAImageView;
    public AppCompatTextView mBtnContinue;
    /**
     * When set, the splash waits for the ad and the user moves on with the continue button;
     * otherwise it moves on by itself after a fixed delay.
     */
    public boolean shouldWaitForAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static flags outlive the activity within the process, so each new splash resets
        // them; otherwise a second splash would find isStarted set and never move on.
        isLaunching = true;
        isStarted = false;
        binding = ActivityNewSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mSVGAImageView = binding.svgaSplash;
        mBtnContinue = binding.btnContinue;
        // The button and the timed step both end in goNext, whose isStarted check lets only the
        // first of them through.
        mBtnContinue.setOnClickListener(v -> goNext());
        // Creates the SplashViewModel scoped to this activity.
        new ViewModelProvider(this).get(SplashViewModel.class);

        // Both run off the main thread: ActionHandler adds one to PREF_LAUNCH_TIMES (kind 12 is
        // this launch-counter role only), and ViewCallbackAdapter's default case saves the
        // detected default country under KEY_DEFAULT_COUNTRY and decodes the app icon.
        Completable.create(new ActionHandler(this, 12))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
        Single.create(new ViewCallbackAdapter(this, 0))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, Throwable::printStackTrace);

        // The ad is waited for only when an ad source is wired into the shared ad facade.
        TypedDelegate ads = TypedDelegate.placeholder;
        // A null facade counts the same as one without a delegate: the splash does not wait for an
        // ad.
        shouldWaitForAd = ads != null && ads.delegate != null;

        // When the loaded update config asks for it, the update prompt shows first and its
        // dismissal lets the splash go on; otherwise the splash goes on at once.
        SplashReadyListener readyListener = new SplashReadyListener(this);
        UpdateDialogManager updateManager = UpdateDialogManager.instance;
        // compareAndSet claims the showing flag atomically, so only one caller shows the prompt;
        // when it is already claimed, the splash goes on at once.
        if (updateManager.isUpdateRequired(MyApp.instance) && updateManager.showing.compareAndSet(false, true)) {
            updateManager.activityCallback = readyListener;
            updateManager.showDialog(this);
        } else {
            readyListener.onSplashReady();
        }
    }

    /**
     * Leaves the splash for MainActivity. While no language has been saved yet (the first run) the
     * language list opens on top of it, so MainActivity starts in the chosen language once the
     * list closes.
     */
    public final void goNext() {
        // Also refuses to start anything once this activity is finishing or destroyed, for example
        // when a delayed step fires late.
        if (isStarted || isFinishing() || isDestroyed()) {
            return;
        }
        isStarted = true;
        isLaunching = false;
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        if (LocaleUtils.getLanguage(this) == null) {
            Intent languageIntent = new Intent(this, LanguageActivity.class);
            languageIntent.putExtra("ARG_FROM", NewSplashActivity.class.getName());
            // The last intent in the array ends up on top, so the language list shows first and
            // MainActivity waits beneath it.
            startActivities(new Intent[]{intent, languageIntent});
        } else {
            startActivity(intent);
        }
        overridePendingTransition(-1, -1);
        finish();
    }

    /**
     * Back is ignored so the splash cannot be left before it moves on.
     */
    @Override
    public void onBackPressed() {
        /* nothing to do */
    }
}
