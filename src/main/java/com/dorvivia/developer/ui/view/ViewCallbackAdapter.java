/*
 * Holds several unrelated callback roles in one class: the int type picks which behaviour the
 * multi-branch methods run, and target holds the object that behaviour acts on. Each constructor
 * fixes a pairing: the general constructor takes both from the caller, while the Analytics,
 * Context and TimeUnit constructors set types 15, 14 and 5 themselves. The permission callbacks
 * and the Single subscribe switch on type, and the other methods cast target to one fixed class,
 * so a caller must use the methods that match its pairing. Ad queries go to an optional presenter,
 * and log calls go to an Analytics object. Contact lists, permission outcomes and phone-number
 * lookups update the activity held in target.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.NativeAdSmallBinding;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.dialog.BatteryPermissionDialog;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.activity.CallSettingActivity;
import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactAdapter;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.dorvivia.developer.caller.ui.routefinder.SelectOnMapActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity;
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import app.billing.ViewBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * One object can serve as an ad presenter, a logger, a Provider, an RxJava Consumer and
 * SingleOnSubscribe, and several permission listeners, but only the methods that fit its type and
 * target do useful work; the rest fail on their casts.
 */
public final class ViewCallbackAdapter implements AdPresenter, LogOutput, Provider, Consumer<Object>, PermissionGrantListener, PermissionResultListener, SingleOnSubscribe<Object>, PermissionCallback {
    /**
     * Volatile so that, under the double-checked locking in getInstance, a thread that reads a
     * non-null value also sees the finished constructor's writes.
     */
    public static volatile ViewCallbackAdapter instance;
    public static final TaskQueue taskQueue = new TaskQueue(1);
    // selects which callback behaviour this instance implements
    public final int type;
    /**
     * The object each callback works on. Methods cast it with no check, so a target whose runtime
     * class differs from the one the current type expects throws ClassCastException when the
     * callback runs.
     */
    public Object target;

    /**
     * General constructor: the caller must supply a target whose class matches what the chosen
     * type's branches cast to, for example a CallLogActivity with type 3.
     */
    public ViewCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 28, the retention dialog of the free-trial page: closing it leaves the page.
     */
    public void closeClick() {
        ((SubsFreeTrialActivity) this.target).handleRetentionAction(0);
    }

    /**
     * Type 28, the retention dialog of the free-trial page: its subscribe link buys the free trial,
     * as the page's own button does.
     */
    public void subscribe() {
        // The selected plan can be missing. With a null mSubsItem the click does nothing at all,
        // with no purchase and no error shown.
        SubsFreeTrialActivity activity = (SubsFreeTrialActivity) this.target;
        SubsItem item = activity.mSubsItem;
        if (item != null) {
            // The id and discount token come from the same SubsItem, so the offer that was shown
            // is the one that gets bought. The literal tags the purchase as coming from the
            // free-trial flow.
            activity.getViewModel().startPurchase(activity, item.getId(), item.getDiscountToken(), "extra_from_free_trial", new IndexedSupplier(3));
        }
    }

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building one. The shared instance uses type 0
     * through the int constructor.
     */
    public static ViewCallbackAdapter getInstance() {
        if (instance == null) {
            synchronized (ViewCallbackAdapter.class) {
                if (instance == null) {
                    instance = new ViewCallbackAdapter(0);
                }
            }
        }
        return instance;
    }

    private final void handleDeniedPermissions(String[] strArr) {
    }

    private final void handlePermissions(String[] strArr) {
    }

    /**
     * A null target answers false instead of throwing, so callers can ask before anything has set
     * a presenter.
     */
    @Override
    public final boolean isLoaded() {
        AdPresenter presenter = (AdPresenter) this.target;
        return presenter != null && presenter.isLoaded();
    }

    /**
     * Consumer for the loaded contact list; target must be a ContactActivity. Nothing is touched
     * once the activity reports isInvalid. Otherwise the loading dialog goes away first, then the
     * layout switches to either the empty state or the list with ads, and finally the adapter
     * receives the list in both cases.
     */
    @Override
    public void accept(Object obj) {
        int i;
        String[] strArr = ContactActivity.permissions;
        ContactActivity contactActivity = (ContactActivity) this.target;
        // The list can arrive after the activity is no longer usable. Returning here keeps the
        // code from touching its views or dialog.
        if (contactActivity.isInvalid()) {
            return;
        }
        Dialog dialog = contactActivity.loadingDialog;
        // The dialog is dismissed only when it exists and is showing, so a list that arrives
        // without a prior loading dialog is handled too.
        if (dialog != null && dialog.isShowing()) {
            contactActivity.loadingDialog.dismiss();
        }
        // obj must be a List. Any other value throws ClassCastException, and null throws
        // NullPointerException at size().
        List list = (List) obj;
        if (list.size() == 0) {
            // Empty result: the content, including the ad area, is hidden and the empty icon and
            // text are shown. The list is made INVISIBLE, not GONE, so it keeps its place in the
            // layout.
            contactActivity.binding.contentLayout.setVisibility(View.GONE);
            contactActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
            contactActivity.binding.contactList.setVisibility(View.INVISIBLE);
            contactActivity.binding.emptyIcon.setImageResource(R.mipmap.ic_contact_empty);
            contactActivity.binding.emptyText.setText(contactActivity.getString(R.string.no_contact));
        } else {
            contactActivity.binding.contentLayout.setVisibility(View.VISIBLE);
            NativeAdSmallBinding nativeAdSmallBinding = contactActivity.binding.nativeAdLayout;
            FrameLayout frameLayout = nativeAdSmallBinding.rootFrame;
            TextView textView = nativeAdSmallBinding.tvScore;
            // Ads are bound only when there is at least one contact, so an empty page shows no
            // native or banner ad.
            AnalyticsHelper.bindNativeAdViews(contactActivity, frameLayout, nativeAdSmallBinding.tvName, nativeAdSmallBinding.tvDescription, nativeAdSmallBinding.ivIcon, nativeAdSmallBinding.ivFeature, nativeAdSmallBinding.btDownload, nativeAdSmallBinding.rbRating, textView, "droid_oldlocator_other");
            i = 2;
            // The banner loads into its own container, and its listener gets the native-ad binding
            // so both ad areas can be coordinated.
            BannerAdLoader.load(contactActivity, contactActivity.binding.bannerContainer, "Adaptive_Contacts", new NativeAdSmallListener(nativeAdSmallBinding, i));
            contactActivity.binding.emptyLayout.setVisibility(View.GONE);
            contactActivity.binding.contactList.setVisibility(View.VISIBLE);
        }
        list.size();
        ContactAdapter contactAdapter = contactActivity.adapter;
        // The adapter keeps this same list object, not a copy. An empty list also replaces old
        // rows, so stale contacts never stay visible.
        contactAdapter.items = list;
        contactAdapter.notifyDataSetChanged();
        contactActivity.adapter.notifyDataSetChanged();
    }

    /**
     * Target must be the Analytics object given to the type-15 constructor. A null message fails
     * the Intrinsics check before anything is forwarded.
     */
    @Override
    public final void debug(String str) {
        byte[] bArr = new byte[0];
        ViewBridge.bridge.getClass();
        byte[] bArr2 = new byte[0];
        Intrinsics.checkNotNull(str, ByteDecoder.decode(bArr, bArr2));
        ((Analytics) this.target).debug(str);
    }

    /**
     * Same contract as debug: the non-null check runs first, then the message goes to the error
     * channel of the Analytics target.
     */
    @Override
    public void error(String str) {
        byte[] bArr = new byte[0];
        ViewBridge.bridge.getClass();
        byte[] bArr2 = new byte[0];
        Intrinsics.checkNotNull(str, ByteDecoder.decode(bArr, bArr2));
        ((Analytics) this.target).error(str);
    }

    /**
     * Called when permission is refused for good. Type 3 shows the permission prompt and, if a
     * request was just made, sends the user to system settings. Types 4, 17 and 21 and the default
     * each react on their own activity.
     */
    @Override
    public void onDeniedForGood(String[] strArr) {
        switch (this.type) {
            case 3:
                CallLogActivity callLogActivity = (CallLogActivity) this.target;
                // The prompt layer is shown, and the log list is hidden only if it was visible,
                // keeping its layout space.
                callLogActivity.binding.permissionLayout.setVisibility(View.VISIBLE);
                if (callLogActivity.binding.logList.getVisibility() == View.VISIBLE) {
                    callLogActivity.binding.logList.setVisibility(View.INVISIBLE);
                }
                // permissionRequested is cleared before the settings screen opens, so a later
                // refusal does not open settings again. settingsOpened lets onFinished log the
                // grant once the user returns with permission.
                if (callLogActivity.permissionRequested) {
                    callLogActivity.permissionRequested = false;
                    PermissionSettings.open(callLogActivity);
                    callLogActivity.settingsOpened = true;
                    CoroutineUtils.showToast(callLogActivity, callLogActivity.getString(R.string.call_log_permission_allow_step_hint));
                }
                // pendingDisplayLog makes the page-display event fire once, marked as shown
                // without permission, and the flag is then cleared.
                if (callLogActivity.pendingDisplayLog) {
                    callLogActivity.pendingDisplayLog = false;
                    Analytics.logEvent("call_logs_page_display", "without_permission");
                    return;
                }
                return;
            case 4:
                Toast.makeText((CallSettingActivity) this.target, R.string.please_turn_on_read_call_log_permission, Toast.LENGTH_SHORT).show();
                return;
            case 17:
                GpsDialog gpsDialog = new GpsDialog((MyLocationActivity) this.target);
                // The dialog callback is built with this adapter and selector 1; the default
                // branch below uses 5 for SelectOnMapActivity.
                gpsDialog.callback = new GpsDialogCallback(this, 1);
                gpsDialog.show();
                return;
            case 21:
                Intrinsics.checkNotNull(strArr, "permissions");
                boolean z = RealTimeLocatorActivity.shouldAutoZoom;
                RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) this.target;
                // The map is hidden, and the action button becomes a grant button. Its handler
                // uses code 8 here and 9 in onDenied, so a maintainer can tell the permanent case
                // from the plain denial.
                realTimeLocatorActivity.getBinding().mapLayout.setVisibility(View.GONE);
                realTimeLocatorActivity.getBinding().actionButton.setVisibility(View.VISIBLE);
                realTimeLocatorActivity.getBinding().hintText.setText(realTimeLocatorActivity.getString(R.string.grant_location_des));
                realTimeLocatorActivity.getBinding().actionButton.setText(realTimeLocatorActivity.getString(R.string.grant));
                realTimeLocatorActivity.getBinding().actionButton.setOnClickListener(new LocatorClickHandler(realTimeLocatorActivity, 8));
                return;
            default:
                GpsDialog gpsDialog2 = new GpsDialog((SelectOnMapActivity) this.target);
                gpsDialog2.callback = new GpsDialogCallback(this, 5);
                gpsDialog2.show();
                return;
        }
    }

    /**
     * Like isLoaded: with no presenter the answer is false, and otherwise the presenter decides.
     */
    @Override
    public final boolean isReady() {
        AdPresenter presenter = (AdPresenter) this.target;
        return presenter != null && presenter.isReady();
    }

    /**
     * Asks for CALL_PHONE from an Activity target. When shouldShowRequestPermissionRationale is
     * false, which is the case on the first ask and after a permanent refusal, an in-app dialog is
     * shown instead of the system prompt. Otherwise a toast and the system request follow.
     */
    public void requestCallPermission(Object obj) {
        // obj must be a List or null; any other type throws ClassCastException here.
        List list = (List) obj;
        Analytics.logEvent("contact_page_success_use", "call_without_permi");
        String permission = (new String[]{"android.permission.CALL_PHONE"})[0];
        Activity activity = (Activity) this.target;
        if (!activity.shouldShowRequestPermissionRationale(permission)) {
            PermissionDialogBuilder builder = new PermissionDialogBuilder(activity);
            builder.setMessage(R.string.ask_call_phone_permission);
            // The dialog can't be dismissed by tapping outside it, so the user has to choose yes
            // or no. Yes runs CallSettingsAction on the same activity.
            builder.cancelable = false;
            builder.negativeText = activity.getText(R.string.no);
            builder.positiveText(R.string.yes);
            builder.positiveListener = new CallSettingsAction(activity);
            new AlertDialogWrapper(builder).show();
        } else {
            Toast.makeText(activity, R.string.grant_permission, Toast.LENGTH_SHORT).show();
            // Request code 101 identifies this request in the activity's
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 101);
        }
    }

    /**
     * Provider.get for the event store's schema manager: target must be a ContextHolder whose
     * context field holds a Context. The database name and the module's schema version are passed
     * so the manager opens the right database at the expected version.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.target).context;
        Integer valueOf = Integer.valueOf(EventStoreModule_SchemaVersionFactory.schemaVersion());
        return SchemaManager_Factory.newInstance(context, "com.google.android.datatransport.events", valueOf.intValue());
    }

    @Override
    public void info(String str) {
        byte[] bArr = new byte[0];
        ViewBridge.bridge.getClass();
        byte[] bArr2 = new byte[0];
        Intrinsics.checkNotNull(str, ByteDecoder.decode(bArr, bArr2));
        ((Analytics) this.target).info(str);
    }

    /**
     * Forwards to the presenter when there is one. With no presenter, a non-null listener is told
     * the show failed, so the caller's flow can continue. With neither, the call does nothing.
     */
    @Override
    public void show(Activity activity, AdShowListener listener, String str, boolean z) {
        AdPresenter presenter = (AdPresenter) this.target;
        if (presenter != null) {
            presenter.show(activity, listener, str, z);
        } else if (listener != null) {
            // decodes a value that is not used before reporting the failure
            byte[] bArr = new byte[0];
            byte[] bArr2 = new byte[0];
            int i = 0;
            int keyIndex = 0;
            while (i < 24) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bArr[i] ^= bArr2[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bArr, charset);
            // onShowFailed comes before onAdFinished(false), so a listener that moves on when the
            // ad finishes already knows why no ad appeared.
            listener.onShowFailed(new MultiHandler(10));
            listener.onAdFinished(false);
        }
    }

    /**
     * Milder counterpart of onDeniedForGood. Type 3 shows the prompt but never opens settings or
     * changes permissionRequested. Types 17 and the default do nothing, so no GPS dialog appears
     * after a plain denial.
     */
    @Override
    public void onDenied(String[] strArr) {
        switch (this.type) {
            case 3:
                CallLogActivity callLogActivity = (CallLogActivity) this.target;
                callLogActivity.binding.permissionLayout.setVisibility(View.VISIBLE);
                if (callLogActivity.binding.logList.getVisibility() == View.VISIBLE) {
                    callLogActivity.binding.logList.setVisibility(View.INVISIBLE);
                }
                if (callLogActivity.pendingDisplayLog) {
                    callLogActivity.pendingDisplayLog = false;
                    Analytics.logEvent("call_logs_page_display", "without_permission");
                    return;
                }
                return;
            case 4:
                Toast.makeText((CallSettingActivity) this.target, R.string.please_turn_on_read_call_log_permission, Toast.LENGTH_SHORT).show();
                return;
            case 17:
                return;
            case 21:
                Intrinsics.checkNotNull(strArr, "permissions");
                boolean z = RealTimeLocatorActivity.shouldAutoZoom;
                RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) this.target;
                realTimeLocatorActivity.getBinding().mapLayout.setVisibility(View.GONE);
                realTimeLocatorActivity.getBinding().actionButton.setVisibility(View.VISIBLE);
                realTimeLocatorActivity.getBinding().hintText.setText(realTimeLocatorActivity.getString(R.string.grant_location_des));
                realTimeLocatorActivity.getBinding().actionButton.setText(realTimeLocatorActivity.getString(R.string.grant));
                // Code 9 sets this button apart from the permanent-denial button, which uses 8.
                realTimeLocatorActivity.getBinding().actionButton.setOnClickListener(new LocatorClickHandler(realTimeLocatorActivity, 9));
                return;
            default:
                return;
        }
    }

    /**
     * Target must be a BatteryPermissionDialog. Its listener is cast to RealTimeLocatorActivity,
     * so any other listener class throws ClassCastException. Whatever the result, the location is
     * fetched again with false; onAllGranted does the same and also logs.
     */
    @Override
    public void onPermissionResult(ArrayList arrayList, boolean z) {
        MarkerInterface2 listener = ((BatteryPermissionDialog) this.target).getListener();
        if (listener != null) {
            RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) listener;
            realTimeLocatorActivity.fetchCurrentLocation(false);
        }
    }

    /**
     * Type 7 computes the location, carrier and map position for a contact's number on a
     * ContactDetailActivity. Any other type runs splash start-up work on a NewSplashActivity:
     * resolving the default country once and caching the launcher bitmap.
     */
    @Override
    public void subscribe(SingleEmitter<Object> io) {
        switch (this.type) {
            case 7:
                ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.target;
                String str = contactDetailActivity.phoneNumber;
                String s = PhoneAreaLookup.getLocation(contactDetailActivity, str);
                contactDetailActivity.getString(R.string.type_unknown);
                try {
                    PhoneNumberUtil parser = PhoneNumberUtil.getInstance();
                    // The ordinal follows the declaration order of
                    // PhoneNumberUtil.PhoneNumberType. A mobile number gives 1 and type_mobile,
                    // and UNKNOWN gives 11. A parse failure is only printed, and execution goes
                    // on.
                    int typeIndex = parser.getNumberType(parser.parse(str, PhoneAreaLookup.getRegion(contactDetailActivity))).ordinal();
                    if (typeIndex == 0) {
                        contactDetailActivity.getString(R.string.type_fixed_line);
                    } else if (typeIndex == 1) {
                        contactDetailActivity.getString(R.string.type_mobile);
                    } else if (typeIndex == 2) {
                        contactDetailActivity.getString(R.string.type_fixed_line_or_mobile);
                    } else if (typeIndex == 3) {
                        contactDetailActivity.getString(R.string.type_toll_free);
                    } else if (typeIndex == 4) {
                        contactDetailActivity.getString(R.string.type_premium_rate);
                    } else if (typeIndex == 5) {
                        contactDetailActivity.getString(R.string.type_shared_cost);
                    } else if (typeIndex == 6) {
                        contactDetailActivity.getString(R.string.type_voip);
                    } else if (typeIndex == 7) {
                        contactDetailActivity.getString(R.string.type_personal_number);
                    } else if (typeIndex == 8) {
                        contactDetailActivity.getString(R.string.type_pager);
                    } else if (typeIndex == 9) {
                        contactDetailActivity.getString(R.string.type_uan);
                    } else if (typeIndex == 10) {
                        contactDetailActivity.getString(R.string.type_voice_mail);
                    } else if (typeIndex == 11) {
                        contactDetailActivity.getString(R.string.type_unknown);
                    } else {
                        contactDetailActivity.getString(R.string.type_unknown);
                    }
                } catch (NumberParseException e) {
                    e.printStackTrace();
                }
                String string = contactDetailActivity.getString(R.string.unknown);
                // Index 0 holds the geographic description, 1 the number info and 2 the carrier.
                // All three start as "unknown", so a parse failure below leaves readable
                // placeholders.
                String[] strArr = {string, string, string};
                PhoneNumberOfflineGeocoder describer = PhoneNumberOfflineGeocoder.getInstance();
                PhoneNumberUtil phoneParser = PhoneNumberUtil.getInstance();
                try {
                    Phonenumber.PhoneNumber number = phoneParser.parse(str, PhoneAreaLookup.getRegion(contactDetailActivity));
                    Locale locale = contactDetailActivity.getResources().getConfiguration().locale;
                    strArr[1] = PhoneAreaLookup.getNumberInfo(contactDetailActivity, number);
                    Locale locale2 = Locale.US;
                    // Only mobile, fixed-line-or-mobile and pager numbers carry a carrier name;
                    // getNameForNumber returns "" for the others.
                    String carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, locale2);
                    if (TextUtils.isEmpty(carrier)) {
                        carrier = contactDetailActivity.getString(R.string.searchnumber_unknown);
                    }
                    strArr[2] = carrier;
                    // The description uses the device locale. null or "" falls back to the
                    // localized "unknown".
                    String description = describer.getDescriptionForNumber(number, locale);
                    if (description == null || description.equals("")) {
                        description = contactDetailActivity.getString(R.string.unknown);
                    }
                    strArr[0] = description;
                } catch (NumberParseException unused) {
                }
                // Only the area label s and the carrier reach the UI updater, in mode 2.
                // runOnUiThread makes sure the views are changed on the main thread.
                contactDetailActivity.runOnUiThread(new DetailInfoUpdater(contactDetailActivity, s, strArr[2], 2));
                // Without a usable area label there is no point looking up coordinates. Mode 1 of
                // the map updater is posted instead, and the method ends.
                if (s == null || s.equals(contactDetailActivity.getString(R.string.unknown))) {
                    contactDetailActivity.runOnUiThread(new DetailMapUpdater(contactDetailActivity, 1));
                    return;
                }
                try {
                    // The fields are reset before the lookups, so a failure later leaves zero
                    // coordinates and an empty name rather than values from an earlier number.
                    contactDetailActivity.latitude = 0.0d;
                    contactDetailActivity.longitude = 0.0d;
                    contactDetailActivity.locationName = "";
                    contactDetailActivity.countryDatabase = BlockDatabaseHelper.getInstance(contactDetailActivity);
                    contactDetailActivity.preferences.getClass();
                    String region = PreferenceStore.getDefaultRegion();
                    String isdCode = contactDetailActivity.countryDatabase.getIsdCode(region);
                    // A local number gets the default region's dialing code in front of it. For
                    // example, "5551234" with isdCode "1" becomes "+15551234", so the parses below
                    // see an international number.
                    if (!str.startsWith("+")) {
                        str = "+" + isdCode + str;
                    }
                    Context context = contactDetailActivity.context;
                    PhoneNumberOfflineGeocoder usDescriber = PhoneNumberOfflineGeocoder.getInstance();
                    PhoneNumberUtil usParser = PhoneNumberUtil.getInstance();
                    String usDescription;
                    try {
                        // This is the US-English description, used as the location name when the
                        // database has no entry for the device language. A parse failure falls
                        // back to "unknown".
                        Phonenumber.PhoneNumber usNumber = usParser.parse(str, PhoneAreaLookup.getRegion(context));
                        PhoneNumberUtil.getInstance().getNumberType(usNumber);
                        usDescription = usDescriber.getDescriptionForNumber(usNumber, Locale.US);
                        if (usDescription == null || usDescription.equals("")) {
                            usDescription = context.getString(R.string.unknown);
                        }
                    } catch (NumberParseException e3) {
                        usDescription = context.getString(R.string.unknown);
                    }
                    PhoneNumberOfflineGeocoder englishDescriber = PhoneNumberOfflineGeocoder.getInstance();
                    // A failure in this parse skips the catch-free path: it lands in the outer
                    // catch, which prints the error and posts no map update at all.
                    Phonenumber.PhoneNumber parsedNumber = PhoneNumberUtil.getInstance().parse(str, region);
                    String englishDescription = englishDescriber.getDescriptionForNumber(parsedNumber, Locale.ENGLISH);
                    contactDetailActivity.locationName = englishDescription;
                    // The coordinates come from the database, looked up by the numeric dialing
                    // code and the English place name. The English text is used for the lookup
                    // whatever the device language is.
                    LatLng lng = contactDetailActivity.countryDatabase.getCityLatLng(Integer.valueOf(isdCode), englishDescription);
                    Locale locale3 = contactDetailActivity.getResources().getConfiguration().locale;
                    // The localized label s is shown only when the database lists the device
                    // language for this dialing code. Otherwise the US-English description is
                    // shown.
                    if (contactDetailActivity.countryDatabase.hasLanguage(Integer.valueOf(isdCode), locale3.getLanguage())) {
                        contactDetailActivity.locationName = s;
                    } else {
                        contactDetailActivity.locationName = usDescription;
                    }
                    if (s.equals(R.string.unknown)) {
                        contactDetailActivity.runOnUiThread(new DetailMapUpdater(contactDetailActivity, 1));
                        return;
                    }
                    // City coordinates are used when found. If not, the first coordinate stored
                    // for the number's country code is used. An empty array there throws and ends
                    // in the outer catch.
                    if (lng != null) {
                        contactDetailActivity.latitude = lng.latitude;
                        contactDetailActivity.longitude = lng.longitude;
                    } else {
                        LatLng latLng = contactDetailActivity.countryDatabase.getLatLngs(parsedNumber.getCountryCode())[0];
                        if (latLng == null) {
                            contactDetailActivity.runOnUiThread(new DetailMapUpdater(contactDetailActivity, 1));
                            return;
                        } else {
                            contactDetailActivity.latitude = latLng.latitude;
                            contactDetailActivity.longitude = latLng.longitude;
                        }
                    }
                    // Mode 0 is posted only after latitude and longitude hold real coordinates.
                    contactDetailActivity.runOnUiThread(new DetailMapUpdater(contactDetailActivity, 0));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                NewSplashActivity newSplashActivity = (NewSplashActivity) this.target;
                BlockDatabaseHelper.getInstance(newSplashActivity.getApplicationContext());
                new PreferenceHelper(newSplashActivity.getApplicationContext());
                // The saved default country is stored as "name/ISO/+code". Any value that doesn't
                // split into exactly three parts, such as the first-run default, starts a new
                // detection. For example, "India/IN/+91" is kept.
                if (PreferenceHelper.prefs.getString("KEY_DEFAULT_COUNTRY", newSplashActivity.getApplicationContext().getString(R.string.not_set_yet)).split("/").length != 3) {
                    Context context2 = newSplashActivity.getApplicationContext();
                    CountryDetector detector;
                    // The detector is created lazily under its class lock, with the application
                    // context, so an activity context is not held beyond the activity.
                    synchronized (CountryDetector.class) {
                        if (CountryDetector.instance == null) {
                            CountryDetector.instance = new CountryDetector(context2.getApplicationContext());
                        }
                        detector = CountryDetector.instance;
                    }
                    TelephonyManager telephonyManager = (TelephonyManager) detector.telephony;
                    int phoneType = telephonyManager.getPhoneType();
                    String networkCountryIso = null;
                    // Type 1 is TelephonyManager.PHONE_TYPE_GSM. The network country is read only
                    // for GSM phones.
                    if (phoneType == 1) {
                        networkCountryIso = telephonyManager.getNetworkCountryIso();
                    }
                    // The saved current-country preference is used only when a Geocoder exists and
                    // fine location is granted (0 is PERMISSION_GRANTED).
                    if (TextUtils.isEmpty(networkCountryIso) && Geocoder.isPresent()) {
                        Context context3 = (Context) detector.context;
                        if (context3.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                            networkCountryIso = PreferenceManager.getDefaultSharedPreferences(context3).getString("preference_current_country", null);
                        }
                    }
                    // Fallback order: the network, then the saved preference, then the SIM, then
                    // the default locale's country, and finally an empty string. Each step runs
                    // only while the result is still empty.
                    if (TextUtils.isEmpty(networkCountryIso)) {
                        networkCountryIso = telephonyManager.getSimCountryIso();
                    }
                    if (TextUtils.isEmpty(networkCountryIso)) {
                        ((MultiHandler) detector.localeProvider).getClass();
                        Locale locale4 = Locale.getDefault();
                        if (locale4 != null) {
                            networkCountryIso = locale4.getCountry();
                        }
                    }
                    if (TextUtils.isEmpty(networkCountryIso)) {
                        networkCountryIso = "";
                    }
                    // Locale.US makes the upper-casing independent of the device locale, so for
                    // example "in" becomes "IN" on a Turkish device too.
                    String upperCase = networkCountryIso.toUpperCase(Locale.US);
                    if (upperCase != null) {
                        SQLiteOpenHelper helper = BlockDatabaseHelper.getInstance(newSplashActivity.getApplicationContext());
                        // The ISO code is passed as a bound argument, not joined into the SQL
                        // text.
                        Cursor rawQuery = helper.getReadableDatabase().rawQuery("select country_full,isd_code from IsdCode where country_short = ?;", new String[]{upperCase});
                        String countryName = null;
                        String countryIsdCode;
                        // Without a matching row, both the name and the code stay null.
                        if (rawQuery.moveToFirst()) {
                            String string2 = rawQuery.getString(rawQuery.getColumnIndex("country_full"));
                            countryIsdCode = rawQuery.getString(rawQuery.getColumnIndex("isd_code"));
                            countryName = string2;
                        } else {
                            countryIsdCode = null;
                        }
                        String[] strArr2 = {countryName, countryIsdCode};
                        // A code with no row is stored as "null/XX/null". That still splits into
                        // three parts, so later launches keep it instead of detecting again.
                        String str4 = strArr2[0] + "/" + upperCase;
                        String str5 = strArr2[1];
                        if (str5 != null) {
                            // The dialing code is saved with a leading plus; "91" becomes "+91",
                            // and an existing "+" is left as it is.
                            if (!str5.startsWith("+")) {
                                str5 = "+".concat(str5);
                            }
                        } else {
                            str5 = null;
                        }
                        String str6 = str4 + "/" + str5;
                        SharedPreferences.Editor edit = PreferenceHelper.prefs.edit();
                        edit.putString("KEY_DEFAULT_COUNTRY", str6);
                        // commit writes synchronously, so the value is on disk before the splash
                        // work goes on.
                        edit.commit();
                    }
                }
                Bitmap bitmap = MyApp.cachedBitmap;
                if (bitmap != null) {
                    // The previous shared bitmap is recycled before it is replaced, which frees
                    // its pixel memory instead of leaving it for garbage collection.
                    bitmap.recycle();
                }
                MyApp.cachedBitmap = BitmapFactory.decodeResource(newSplashActivity.getResources(), R.mipmap.ic_launcher);
                return;
        }
    }

    /**
     * Same location refresh as onPermissionResult, followed by an analytics event marking that
     * battery optimization was turned off.
     */
    @Override
    public void onAllGranted(ArrayList arrayList, boolean z) {
        MarkerInterface2 listener = ((BatteryPermissionDialog) this.target).getListener();
        if (listener != null) {
            RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) listener;
            realTimeLocatorActivity.fetchCurrentLocation(false);
        }
        Analytics.logEvent("battery_optimization_dialog_click", "turn_off_done");
    }

    /**
     * Called once the permission is granted. Each type switches its screen from the prompt to real
     * content: call logs, the incoming-call setting, the current location, or the map position.
     */
    @Override
    public void onFinished() {
        switch (this.type) {
            case 3:
                CallLogActivity callLogActivity = (CallLogActivity) this.target;
                if (callLogActivity.binding.permissionLayout.getVisibility() == View.VISIBLE) {
                    callLogActivity.binding.permissionLayout.setVisibility(View.GONE);
                }
                // The call logs load only after the prompt layer is hidden, so the list is not
                // drawn underneath it.
                CallLogActivity.loadCallLogs(callLogActivity);
                if (callLogActivity.pendingDisplayLog) {
                    callLogActivity.pendingDisplayLog = false;
                    Analytics.logEvent("call_logs_page_display", "with_permission");
                }
                // settingsOpened is checked first, so the event is logged once even when both
                // flags are set. In that case permissionRequested stays set.
                if (callLogActivity.settingsOpened) {
                    callLogActivity.settingsOpened = false;
                    Analytics.logEvent("call_logs_page_click", "allow_permission_done");
                    return;
                } else {
                    if (callLogActivity.permissionRequested) {
                        callLogActivity.permissionRequested = false;
                        Analytics.logEvent("call_logs_page_click", "allow_permission_done");
                        return;
                    }
                    return;
                }
            case 4:
                CallSettingActivity callSettingActivity = (CallSettingActivity) this.target;
                // The switch on screen and the stored setting are both turned on, keeping them in
                // step after the grant.
                callSettingActivity.incomingPreference.setChecked(true);
                callSettingActivity.settingsStore.getClass();
                PreferenceHelper.setIncomingEnabled(true);
                return;
            case 17:
                MyLocationActivity myLocationActivity = (MyLocationActivity) this.target;
                // Permission alone is not enough: with GPS off, only a hint appears and no
                // location is requested.
                if (!LocationUtils.isGpsEnabled(myLocationActivity)) {
                    CoroutineUtils.showToast(myLocationActivity, R.string.turn_on_gps_service_hint);
                    return;
                } else if (myLocationActivity.map != null) {
                    // With the map ready, locate(true) can move the camera straight away.
                    myLocationActivity.locate(true);
                    return;
                } else {
                    // The position is read now, as onCreate does; the map moves to it once ready.
                    myLocationActivity.locate(false);
                    myLocationActivity.pendingLocate = true;
                    myLocationActivity.pendingMove = true;
                    return;
                }
            case 21:
                RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) this.target;
                if (LocationUtils.isGpsEnabled(realTimeLocatorActivity)) {
                    boolean z = RealTimeLocatorActivity.shouldAutoZoom;
                    Location location = realTimeLocatorActivity.getLocation();
                    // With no cached location, a fresh fetch is started and the map stays hidden
                    // until that result arrives.
                    if (location == null) {
                        realTimeLocatorActivity.fetchCurrentLocation(true);
                    }
                    if (location != null) {
                        realTimeLocatorActivity.getBinding().mapLayout.setVisibility(View.VISIBLE);
                        realTimeLocatorActivity.getBinding().actionButton.setVisibility(View.GONE);
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(realTimeLocatorActivity);
                        CoroutineDispatcher workDispatcher = Dispatchers.getDefault();
                        // The load task runs in the activity's lifecycle scope on the main
                        // dispatcher, so it is cancelled when the activity is destroyed.
                        CoroutineUtils.launch(lifecycleScope, Dispatchers.getMain(), null, new LocationLoadTask(realTimeLocatorActivity, location, null), 2);
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // The location is stored before the marker is drawn and shared, so both
                        // work on the same coordinates.
                        realTimeLocatorActivity.myLatLng = latLng;
                        realTimeLocatorActivity.showMyLocationMarker(latLng, true);
                        realTimeLocatorActivity.shareMyLocation(latLng);
                        return;
                    }
                    return;
                }
                boolean z2 = RealTimeLocatorActivity.shouldAutoZoom;
                // GPS is off: the map is hidden, and the button asks the user to turn GPS on,
                // using handler code 10.
                realTimeLocatorActivity.getBinding().mapLayout.setVisibility(View.GONE);
                realTimeLocatorActivity.getBinding().actionButton.setVisibility(View.VISIBLE);
                realTimeLocatorActivity.getBinding().hintText.setText(realTimeLocatorActivity.getString(R.string.open_gps_des));
                realTimeLocatorActivity.getBinding().actionButton.setText(realTimeLocatorActivity.getString(R.string.turn_on));
                realTimeLocatorActivity.getBinding().actionButton.setOnClickListener(new LocatorClickHandler(realTimeLocatorActivity, 10));
                return;
            default:
                SelectOnMapActivity selectOnMapActivity = (SelectOnMapActivity) this.target;
                if (!LocationUtils.isGpsEnabled(selectOnMapActivity)) {
                    CoroutineUtils.showToast(selectOnMapActivity, R.string.turn_on_gps_service_hint);
                    return;
                }
                // The camera moves only when the map exists and the user's location has
                // coordinates. Otherwise one of the guarded cases below applies.
                if (selectOnMapActivity.map == null || selectOnMapActivity.myLocation == null || selectOnMapActivity.myLocation.getLatLng() == null) {
                    if (selectOnMapActivity.map == null) {
                        return;
                    }
                    LocationBean locationBean = selectOnMapActivity.myLocation;
                    if (locationBean != null && locationBean.getLatLng() == null) {
                        return;
                    } else {
                        // This is reached only when the map exists and myLocation is still null.
                        // pendingMove makes the camera move once the location arrives.
                        selectOnMapActivity.pendingMove = true;
                    }
                } else {
                    LocationBean locationBean2 = selectOnMapActivity.myLocation;
                    selectOnMapActivity.selectedLocation = locationBean2;
                    // The camera animates to the user's position at zoom 15, and that position
                    // also becomes the selected location.
                    selectOnMapActivity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(locationBean2.getLatLng(), 15.0f));
                    return;
                }
                break;
        }
    }

    public ViewCallbackAdapter(int i) {
        this.type = i;
        switch (i) {
            case 1:
                // Type 1 starts with an empty HashMap as its target. Every other type from this
                // constructor leaves target null.
                this.target = new HashMap();
                return;
            case 11:
                return;
            default:
                // Type 0 (getInstance) is the presenter MainActivity asks whether a preloaded
                // interstitial is ready, to show its loading screen first. The app's interstitials
                // load when they are shown (InterstitialAdManager), so no presenter holds a
                // preloaded one: target stays null and isReady/isLoaded answer false.
                return;
        }
    }

    public void registerComponents(Context context, Glide host, Registry registry) {
        throw null;
    }

    public void applyOptions(Context context, GlideBuilder describer) {
        throw null;
    }

    /**
     * Type 15 is the logger role: debug, info and error all forward to this Analytics object.
     */
    public ViewCallbackAdapter(Analytics analytics) {
        this.type = 15;
        ViewBridge.decode(new byte[0], new byte[0]);
        this.target = analytics;
    }

    /**
     * Type 14 keeps the given context inside a ContextConfig instead of holding it directly.
     */
    public ViewCallbackAdapter(Context context) {
        this.type = 14;
        ContextConfig config = new ContextConfig();
        config.context = context;
        this.target = config;
    }

    public ViewCallbackAdapter(TimeUnit timeUnit) {
        this.type = 5;
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        // The shared TaskRunner schedules the pool's cleanup of idle connections. A null timeUnit
        // fails the first check, before any pool is built.
        TaskRunner scheduler = TaskRunner.INSTANCE;
        Intrinsics.checkNotNull(scheduler, "taskRunner");
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        // OkHttp's default pool: at most 5 idle connections, each kept 5 time units.
        RealConnectionPool pool = new RealConnectionPool(scheduler, 5, 5L, timeUnit);
        this.target = pool;
    }
}
