/*
 * Chooses one recommended app that the device does not have and fills a card's views with its
 * title, description, icon, optional feature image and fixed rating, or hides the card while
 * VipSubscriptions.vipActive is set. pickPackage asks the package manager of MyApp.instance about
 * each entry of recommendedPackages, keeps the missing ones in installedPackages and picks one at
 * random. bindRecommendedCard and bindRecommendedCardWithListener then switch on the picked name
 * to choose the resources and the click target. loadNativeAd, showNativeAd and bindNativeAdViews
 * all delegate to bindRecommendedCard. Once the cached list is filled it is reused, so an app
 * installed or removed later does not change the candidates unless the list is cleared.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.MyApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Shared helper: holds the recommended app package names and binds a
 * recommended-app card view (name, description, icon, feature image, rating).
 */
public abstract class AnalyticsHelper {

    /**
     * Shared generator for the index drawn in pickPackage; each bind draws a new index from it.
     */
    public static final Random random = new Random();

    /**
     * Candidate package names in the order they are probed. Each entry has a matching case in both
     * bind methods, so a new entry here also needs a case in each switch. Without one, the switch
     * falls to default and leaves the card's views as they were.
     */
    public static final ArrayList recommendedPackages = new ArrayList(Arrays.asList(
            "com.dorvivia.developer.caller.screen.flash.gps.locator",
            "com.voice.navigation.driving.voicegps.map.directions",
            "com.live.earth.map.cam.street.view",
            "com.whatsapp.web.dual.app.scanner"
    ));

    // Recommended packages that are not installed on the device, filled on first use
    public static final ArrayList installedPackages = new ArrayList<>();

    /**
     * Random pick from the recommended packages that are not installed on the device.
     * Falls back to the voice navigation app if every one of them is installed.
     */
    public static String pickPackage() {
        // Works on the shared cache itself, so the names added below are kept for later calls.
        ArrayList available = installedPackages;
        // An empty list means the probe has not run yet. After one pass the list holds at least
        // one name, so the probe runs only once unless the list is cleared.
        if (available == null || available.isEmpty()) {
            // not cached yet — compute
            for (String packageName : (ArrayList<String>) recommendedPackages) {
                boolean installed;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, and
                    // that is what marks a candidate as available. The flags value 0 asks for no
                    // extra details.
                    MyApp.instance.getPackageManager().getPackageInfo(packageName, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (!installed) {
                    available.add(packageName);
                }
            }
        }
        // The list is still empty here only when every candidate is installed. Adding the second
        // candidate gives the pick something to return and also keeps the cache non-empty, so the
        // probe is not repeated.
        if (available.isEmpty()) {
            // every recommended app is installed — fall back to the voice navigation app
            available.add("com.voice.navigation.driving.voicegps.map.directions");
        }
        // The pick is uniform. For example, with two available names, nextInt(2) yields 0 or 1,
        // each about half the time. The pick is made again on every bind, so the same card can
        // show a different app each time.
        return (String) available.get(random.nextInt(available.size()));
    }

    /**
     * Opens the given app link, ignoring any failure.
     */
    public static void openAppLink(Activity activity, String str, String str2) {
        // An exception from ErrorHandler.openLink stops here, so callers get no signal that the
        // link did not open.
        try {
            ErrorHandler.openLink(activity, str, str2);
        } catch (Exception e) {
        }
    }

    /**
     * Hides the card if VIP, otherwise binds a random available recommended app into the card's
     * views and sets the same click listener on the install button and the whole card.
     */
    public static void bindRecommendedCard(Activity activity, View cardRoot, TextView titleTv, TextView descriptionTv,
                                           ImageView appIcon, ImageView featureImage, Button installBtn, RatingBar ratingBar, TextView ratingTv, String screen) {
        // This check runs before pickPackage, so a VIP user never triggers the package probe.
        if (VipSubscriptions.vipActive) {
            // user is VIP — never show the listing
            cardRoot.setVisibility(View.GONE);
            return;
        }

        cardRoot.setVisibility(View.VISIBLE);
        // On the first call this is where the package manager is queried.
        String pkg = pickPackage();

        // The flag is read again after the pick; if it is set by then, the card is hidden before
        // any view is filled.
        if (VipSubscriptions.vipActive) {
            cardRoot.setVisibility(View.GONE);
            return;
        }
        cardRoot.setVisibility(View.VISIBLE);
        // Each case sets the same views from its own resources and passes ClickNavigator the
        // screen name and a distinct integer from 0 to 3. One listener instance serves both the
        // install button and the whole card, so both taps act the same.
        switch (pkg) {
            case "com.dorvivia.developer.caller.screen.flash.gps.locator":
                titleTv.setText(activity.getString(R.string.number_locator));
                descriptionTv.setText(activity.getString(R.string.number_locator_des));
                appIcon.setImageResource(R.mipmap.ic_new_locator);
                // featureImage may be null for a card without a feature image. Every other view is
                // used without a check and must be non-null.
                if (featureImage != null) {
                    featureImage.setImageResource(R.mipmap.ic_new_locator_f);
                }
                // The bar and its text are set to the same fixed value by hand, so a change to one
                // has to be made to the other.
                ratingBar.setRating(4.5f);
                ratingTv.setText("4.5");
                ClickNavigator locatorLink = new ClickNavigator(activity, screen, 0);
                installBtn.setOnClickListener(locatorLink);
                cardRoot.setOnClickListener(locatorLink);
                break;
            case "com.whatsapp.web.dual.app.scanner":
                titleTv.setText(activity.getString(R.string.name_whatsapp_web_scanner));
                descriptionTv.setText(activity.getString(R.string.whatsapp_wen_scanner_desc));
                appIcon.setImageResource(R.drawable.ic_app_icon_whatsapp_traker);
                ratingBar.setRating(5f);
                ratingTv.setText("5.0");
                if (featureImage != null) {
                    featureImage.setImageResource(R.drawable.ic_feature_whatsapp_traker);
                }
                ClickNavigator whatsappLink = new ClickNavigator(activity, screen, 3);
                installBtn.setOnClickListener(whatsappLink);
                cardRoot.setOnClickListener(whatsappLink);
                break;
            case "com.live.earth.map.cam.street.view":
                titleTv.setText(activity.getString(R.string.live_earth_map));
                descriptionTv.setText(activity.getString(R.string.street_view_app_with_the_live_earth_camera));
                appIcon.setImageResource(R.mipmap.ic_live_earth_f);
                ratingBar.setRating(4.7f);
                ratingTv.setText("4.7");
                if (featureImage != null) {
                    featureImage.setImageResource(R.mipmap.ic_live_earth);
                }
                ClickNavigator liveEarthLink = new ClickNavigator(activity, screen, 1);
                installBtn.setOnClickListener(liveEarthLink);
                cardRoot.setOnClickListener(liveEarthLink);
                break;
            case "com.voice.navigation.driving.voicegps.map.directions":
                titleTv.setText(activity.getString(R.string.name_voice));
                descriptionTv.setText(activity.getString(R.string.des_voice));
                appIcon.setImageResource(R.mipmap.ic_voice_gps_icon);
                ratingBar.setRating(5f);
                ratingTv.setText("5.0");
                if (featureImage != null) {
                    featureImage.setImageResource(R.mipmap.ic_voice_gps_f);
                }
                ClickNavigator voiceLink = new ClickNavigator(activity, screen, 2);
                installBtn.setOnClickListener(voiceLink);
                cardRoot.setOnClickListener(voiceLink);
                break;
            // Reached only by a name without a case; the card stays visible with whatever the
            // views held before.
            default:
                break;
        }

    }

    /**
     * Selects and binds exactly as bindRecommendedCard does, except that each case wraps
     * callerRecommendedAppListener in a ClickNavigatorWithListener with the same per-package
     * integer. The caller's listener therefore goes along with every click. The two methods must
     * be kept in step when a candidate is added or its resources change.
     */
    public static void bindRecommendedCardWithListener(Activity activity, View cardRoot, TextView titleTv, TextView descriptionTv,
                                                       ImageView appIcon, ImageView featureImage, Button installBtn, RatingBar ratingBar, TextView ratingTv, String screen,
                                                       View.OnClickListener callerRecommendedAppListener) {
        if (VipSubscriptions.vipActive) {
            // user is VIP — never show the listing
            cardRoot.setVisibility(View.GONE);
            return;
        }

        cardRoot.setVisibility(View.VISIBLE);
        String pkg = pickPackage();

        if (VipSubscriptions.vipActive) {
            cardRoot.setVisibility(View.GONE);
            return;
        }
        cardRoot.setVisibility(View.VISIBLE);
        switch (pkg) {
            case "com.dorvivia.developer.caller.screen.flash.gps.locator":
                titleTv.setText(activity.getString(R.string.number_locator));
                descriptionTv.setText(activity.getString(R.string.number_locator_des));
                appIcon.setImageResource(R.mipmap.ic_new_locator);
                if (featureImage != null) {
                    featureImage.setImageResource(R.mipmap.ic_new_locator_f);
                }
                ratingBar.setRating(4.5f);
                ratingTv.setText("4.5");
                // The integer matches the one used in the same case of bindRecommendedCard; the
                // caller's listener is the first argument.
                ClickNavigatorWithListener locatorLink = new ClickNavigatorWithListener(callerRecommendedAppListener, activity, screen, 0);
                installBtn.setOnClickListener(locatorLink);
                cardRoot.setOnClickListener(locatorLink);
                break;
            case "com.whatsapp.web.dual.app.scanner":
                titleTv.setText(activity.getString(R.string.name_whatsapp_web_scanner));
                descriptionTv.setText(activity.getString(R.string.whatsapp_wen_scanner_desc));
                appIcon.setImageResource(R.drawable.ic_app_icon_whatsapp_traker);
                ratingBar.setRating(5f);
                ratingTv.setText("5.0");
                if (featureImage != null) {
                    featureImage.setImageResource(R.drawable.ic_feature_whatsapp_traker);
                }
                ClickNavigatorWithListener whatsappLink = new ClickNavigatorWithListener(callerRecommendedAppListener, activity, screen, 3);
                installBtn.setOnClickListener(whatsappLink);
                cardRoot.setOnClickListener(whatsappLink);
                break;
            case "com.live.earth.map.cam.street.view":
                titleTv.setText(activity.getString(R.string.live_earth_map));
                descriptionTv.setText(activity.getString(R.string.street_view_app_with_the_live_earth_camera));
                appIcon.setImageResource(R.mipmap.ic_live_earth_f);
                ratingBar.setRating(4.7f);
                ratingTv.setText("4.7");
                if (featureImage != null) {
                    featureImage.setImageResource(R.mipmap.ic_live_earth);
                }
                ClickNavigatorWithListener liveEarthLink = new ClickNavigatorWithListener(callerRecommendedAppListener, activity, screen, 1);
                installBtn.setOnClickListener(liveEarthLink);
                cardRoot.setOnClickListener(liveEarthLink);
                break;
            case "com.voice.navigation.driving.voicegps.map.directions":
                titleTv.setText(activity.getString(R.string.name_voice));
                descriptionTv.setText(activity.getString(R.string.des_voice));
                appIcon.setImageResource(R.mipmap.ic_voice_gps_icon);
                ratingBar.setRating(5f);
                ratingTv.setText("5.0");
                if (featureImage != null) {
                    featureImage.setImageResource(R.mipmap.ic_voice_gps_f);
                }
                ClickNavigatorWithListener voiceLink = new ClickNavigatorWithListener(callerRecommendedAppListener, activity, screen, 2);
                installBtn.setOnClickListener(voiceLink);
                cardRoot.setOnClickListener(voiceLink);
                break;
            default:
                break;
        }
    }

    /**
     * The screens' native ad slot: it shows the recommended-app card (bindRecommendedCard), and is
     * hidden for a VIP.
     */
    public static void loadNativeAd(Activity activity, View cardRoot, TextView titleTv, TextView descriptionTv,
                                    ImageView appIcon, ImageView featureImage, Button installBtn, RatingBar ratingBar, TextView ratingTv, String screen) {
        bindRecommendedCard(activity, cardRoot, titleTv, descriptionTv, appIcon, featureImage, installBtn, ratingBar, ratingTv, screen);
    }

    /**
     * Makes the same call as loadNativeAd, so each call draws a fresh random pick. Calling load
     * and then show can switch the card to a different app.
     */
    public static void showNativeAd(Activity activity, View cardRoot, TextView titleTv, TextView descriptionTv,
                                    ImageView appIcon, ImageView featureImage, Button installBtn, RatingBar ratingBar, TextView ratingTv, String screen) {
        bindRecommendedCard(activity, cardRoot, titleTv, descriptionTv, appIcon, featureImage, installBtn, ratingBar, ratingTv, screen);
    }

    /**
     * Passes its arguments unchanged to bindRecommendedCard, like the other two ad entry points.
     */
    public static void bindNativeAdViews(Activity activity, View cardRoot, TextView titleTv, TextView descriptionTv,
                                         ImageView appIcon, ImageView featureImage, Button installBtn, RatingBar ratingBar, TextView ratingTv, String screen) {
        bindRecommendedCard(activity, cardRoot, titleTv, descriptionTv, appIcon, featureImage, installBtn, ratingBar, ratingTv, screen);
    }
}
