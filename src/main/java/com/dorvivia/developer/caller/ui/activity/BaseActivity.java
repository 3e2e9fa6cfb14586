/*
 * Base screen for the app's activities. onCreate installs the splash screen, applies the chosen
 * language to the resources and creates the PermissionHelper. It then sets a layout if getLayoutId
 * gives one, and calls the prepare, init and afterInit hooks that subclasses override, in that
 * order. Permission results, and the return from request code 200, go to that PermissionHelper.
 * Disposables gathered during the screen's life are disposed in onDestroy. The class also sets the
 * title bar's top padding from a cached status bar height, and returns the most accurate last
 * known location after passing it through CoordinateConverter.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.view.ActivityHook;
import com.dorvivia.developer.ui.view.ImmersionBarHelper;
import com.dorvivia.developer.ui.view.Language;
import com.dorvivia.developer.ui.view.PermissionCallback;
import com.dorvivia.developer.ui.view.PermissionHelper;
import com.dorvivia.developer.ui.view.LazyInitTask;
import com.dorvivia.developer.ui.view.StatusBarState;
import com.dorvivia.developer.ui.view.DimenUtils2;
import com.dorvivia.developer.ui.view.LocaleUtils;
import com.dorvivia.developer.ui.view.CoordinateConverter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BaseActivity extends AppCompatActivity implements ActivityHook {
    public BaseActivity activity;
    /**
     * This screen, for the helpers that need it as a context or as the host of a dialog.
     */
    public BaseActivity context;
    /**
     * Created in onCreate. onActivityResult and onRequestPermissionsResult dereference it, so they
     * rely on onCreate having run first.
     */
    public PermissionHelper permissionManager;
    public LocationManager locationManager;

    /**
     * layoutId is a final -1, so unless a subclass overrides this method, onCreate skips
     * setContentView, ButterKnife and applyStatusBarPadding. Such screens set their own content
     * after super.onCreate.
     */
    public int getLayoutId() {
        return layoutId;
    }

    public final int layoutId = -1;
    /**
     * Each entry is disposed, and the list is cleared, in onDestroy.
     */
    public final ArrayList<Disposable> disposables = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionHelper permissionManager = this.permissionManager;
        // Only request code 200 is handled here; any other code just reaches super.
        if (requestCode == 200) {
            // retry a pending permission request after returning from settings
            if (permissionManager.awaitingResult) {
                // Reuses the permissions and callback the helper kept from the first request, and
                // passes force as true.
                permissionManager.request(permissionManager.permissions, true, permissionManager.callback);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code and the permission names are passed on; grantResults is not.
        this.permissionManager.handleResult(requestCode, permissions);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AndroidX requires the splash screen to be installed before super.onCreate runs.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.context = this;
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Language value = (Language) LocaleUtils.selectedLanguage.getValue();
        // Language.System follows the device locale; any other choice uses the locale stored on
        // the enum value.
        Locale locale = value == Language.System ? LocaleUtils.getSystemLocale() : value.locale;
        // The check compares references, so an equal Locale held in another object still triggers
        // the update.
        if (configuration.locale != locale) {
            configuration.locale = locale;
            // Done before any layout is inflated, so strings this screen resolves later use the
            // chosen locale.
            resources.updateConfiguration(configuration, displayMetrics);
        }
        // Built before the hooks run, so prepare, init and afterInit can already request
        // permissions.
        this.permissionManager = new PermissionHelper(this);
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
            // ButterKnife finds the generated binding class for this screen and binds the views
            // of the decor view; a screen without one is left as it is. The Unbinder is not kept.
            Unbinder unbinder = ButterKnife.bind(this);
            applyStatusBarPadding();
        } else if (isSearchingAnim()) {
            // Reached only when getLayoutId is -1. The searching animation screen then gets the
            // full-screen style and no title padding.
            StatusBarState.setupTranslucent(this);
            StatusBarState.applyFullScreenStyle(this);
        }
        prepare();
        init();
        afterInit();
        // On API 35 and above, a LazyInitTask runs on the io scheduler. Its Disposable joins the
        // list so that onDestroy disposes it.
        if (Build.VERSION.SDK_INT >= 35) {
            disposables.add(Observable.create(new LazyInitTask(this, 7)).subscribeOn(Schedulers.io()).subscribe());
        }
    }

    public boolean isSearchingAnim() {
        return this instanceof NumberSearchingAnimActivity;
    }

    public boolean shouldShowTitleBar() {
        return !(this instanceof MainActivity);
    }

    public void init() {
    }

    public void afterInit() {
    }

    public void prepare() {
    }

    /**
     * Styles the window of a screen on a light page (the subscribe pages): dark status bar icons.
     */
    public void initWindow() {
        ImmersionBarHelper.with(this).statusBarDarkFont(true).init();
    }

    public final void requestPermissions(String[] permissions, boolean force, PermissionCallback permissionCallback) {
        this.permissionManager.request(permissions, force, permissionCallback);
    }


    /**
     * MyLocationActivity is skipped entirely. The status bar height is worked out once and cached
     * in StatusBarState.statusBarHeight, where -1 means not yet known. It then becomes the top
     * padding of the cl_title view.
     */
    public final void applyStatusBarPadding() {
        if (!(this instanceof MyLocationActivity)) {
            StatusBarState.setupTranslucent(this);
            if (shouldShowTitleBar()) {
                StatusBarState.applyTitleBarStyle(this);
            } else {
                StatusBarState.applyFullScreenStyle(this);
            }
            if (DimenUtils2.getStatusBarMode(this) != -1 && this.findViewById(R.id.cl_title) != null) {
                View titleView = findViewById(R.id.cl_title);
                if (titleView != null) {
                    if (StatusBarState.statusBarHeight == -1) {
                        Field heightField;
                        try {
                            Field field = null;
                            Class<?> cls = Class.forName("com.android.internal.R$dimen");
                            // Field.get needs an object argument; for the static fields of an R
                            // class it is ignored.
                            Object newInstance = cls.newInstance();
                            boolean useLarge = StatusBarState.useLargeHeight();
                            if (useLarge) {
                                try {
                                    field = cls.getField("status_bar_height_large");
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }
                            }
                            // Falls back to status_bar_height when the large variant is not wanted
                            // or not found.
                            heightField = field == null ? cls.getField("status_bar_height") : field;
                            if(heightField!=null && newInstance!= null) {
                                // The field holds a resource id, which getDimensionPixelSize turns
                                // into pixels.
                                int i = Integer.parseInt(heightField.get(newInstance).toString());
                                StatusBarState.statusBarHeight = getResources().getDimensionPixelSize(i);
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }

                        boolean largeScreen = StatusBarState.isLargeScreen;
                        if (!StatusBarState.screenSizeChecked) {
                            Configuration configuration = getResources().getConfiguration();
                            // The low four bits of screenLayout are the size class, and 3 or more
                            // means large or xlarge. The result is cached, so the check runs once
                            // per process.
                            largeScreen = (configuration.screenLayout & 15) >= 3;
                            StatusBarState.isLargeScreen = largeScreen;
                            StatusBarState.screenSizeChecked = true;
                        }
                        // On a large screen, a height above 25dp is replaced by 0. At density 2.0,
                        // 25dp is (int)(50 + 0.5) = 50px, so a reported 60px becomes 0.
                        if (largeScreen && StatusBarState.statusBarHeight > ((int) ((getResources().getDisplayMetrics().density * 25.0f) + 0.5))) {
                            StatusBarState.statusBarHeight = 0;
                        } else if (StatusBarState.statusBarHeight <= 0) {
                            // Reached when reflection failed and left -1, or gave 0. The height
                            // becomes 25dp, using StatusBarState.density if it was set and the
                            // display density otherwise; at density 3.0 that is 75px.
                            if (StatusBarState.density == -1.0f) {
                                StatusBarState.statusBarHeight = (int) ((getResources().getDisplayMetrics().density * 25.0f) + 0.5);
                            } else {
                                StatusBarState.statusBarHeight = (int) ((StatusBarState.density * 25.0f) + 0.5f);
                            }
                        }
                    }
                    // Left, right and bottom padding are set to 0, replacing any padding the
                    // layout gave.
                    titleView.setPadding(0, StatusBarState.statusBarHeight, 0, 0);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The result of super is discarded. The activity's onTouchEvent runs for every event, even
        // one a view already consumed, and its return value is what the caller gets.
        super.dispatchTouchEvent(ev);
        return this.onTouchEvent(ev);
    }

    public final boolean isUnavailable() {
        return this.isDestroyed() || this.isFinishing() || this.isChangingConfigurations();
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy; the list is then cleared so no entry is disposed twice.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
        super.onDestroy();
    }

    @Nullable
    public final Location getLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location location = null;
        // Only enabled providers are asked. If neither fine nor coarse location permission is
        // granted, the method returns null at the first provider; with no enabled provider the
        // loop is skipped and null is returned as well.
        for (String provider : locationManager.getProviders(true)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A lower getAccuracy means a smaller error radius, so a 12 m fix beats a 30 m one.
            // Providers with no last fix were already skipped.
            if (location == null || l.getAccuracy() < location.getAccuracy()) {
                location = l;
            }
        }
        if (location != null) {
            // The converted pair is written back onto the chosen Location, index 0 as latitude and
            // index 1 as longitude; when no fix was found this step is skipped.
            double[] gps = CoordinateConverter.convert(location.getLatitude(), location.getLongitude());
            location.setLatitude(gps[0]);
            location.setLongitude(gps[1]);
        }

        return location;
    }
}
