/*
 * Serves as one callback object for many unrelated roles: ads, service lookups, permissions, HTTP
 * replies, Rx sources and screen results. Most methods cast delegate to the type their role needs
 * and forward to it, so an instance must only receive callbacks that match the target it was built
 * with. Most service and ad-provider forwarding methods null-check the delegate and fall back to
 * null, false, 1 or an onFailure call. The shared kind 0 instance from getInstance takes its
 * delegate from the ad provider of placeholder's SdkState, so placeholder.delegate must be set
 * before getInstance is first called.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.load.model.ModelCache;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.enity.BlockLogBean;
import com.dorvivia.developer.caller.enity.NumberInfoBean;
import com.dorvivia.developer.caller.enity.IsdCodeBean;
import com.dorvivia.developer.caller.friend.FriendSettingActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.activity.ContinueButtonShower;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.dorvivia.developer.caller.ui.callblock.BlockLogActivity;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;
import com.dorvivia.developer.caller.util.ContactUtils;
import com.dorvivia.developer.caller.util.PhoneUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiConsumer;

/**
 * Multi-role adapter: {@code kind} selects which behaviour is active and {@code delegate} holds its target.
 */
public final class TypedDelegate implements AdProvider2, ServiceContainer, Consumer<Object>, ResultListener, LoadListener, BiConsumer<Object, Throwable>, ObservableOnSubscribe, CountryPickListener, okhttp3.Callback, LocateResponseCallback, TokenCallback, FullScreenAdCallback, PermissionCallback, PermissionListener, ActivityResultCallback, ActivityResultLauncher2 {
    /**
     * Target of the active role. Most methods cast it to the type their role expects (SdkState,
     * AdProvider2, an activity, a listener or a JsonHttpClient), so calling a method that belongs
     * to another role throws ClassCastException.
     */
    public Object delegate;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile TypedDelegate instance = null;
    /**
     * Kind 1 leaves delegate null. The default constructor branch reads this object's delegate as
     * an SdkState, so it must be set before building an instance of any kind other than 1 or 20.
     */
    public static final TypedDelegate placeholder = new TypedDelegate(1);
    /**
     * Selects the role in methods that switch on it: 3 for ad results, 22 for
     * NumberLocationActivity, and 5 and 19 for the observable sources. Any other value takes each
     * switch's default branch.
     */
    public final int kind;

    /**
     * Kind 1 must return without touching placeholder, because placeholder itself is being built
     * by this call. Kind 20 gets a ModelCache built with 500L. Every other kind, 0 included, takes
     * the ad provider from placeholder's SdkState and throws NullPointerException if that delegate
     * is still null.
     */
    public TypedDelegate(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                return;
            case 20:
                this.delegate = new ModelCache(500L);
                return;
            default:
                this.delegate = ((SdkState) placeholder.delegate).getAdProvider();
                return;
        }
    }

    /**
     * Double-checked locking: the unsynchronized read keeps the common path lock-free, and the
     * second check inside the lock stops two threads from both creating a kind 0 instance.
     */
    public static TypedDelegate getInstance() {
        if (instance == null) {
            synchronized (TypedDelegate.class) {
                if (instance == null) {
                    instance = new TypedDelegate(0);
                }
            }
        }
        return instance;
    }

    private void handleAd(TaskHandle adHandle) {
    }

    private void skipAd(TaskHandle adHandle) {
    }

    private void resetState() {
    }

    private void clearState() {
    }

    private void pauseState() {
    }

    private void resumeState() {
    }

    private void applyConfig(MultiHandler multiHandler) {
    }

    private void applyOptions(MultiHandler multiHandler) {
    }

    private void prepareCache() {
    }

    private void releaseCache() {
    }

    private void flushCache() {
    }

    private void closeCache() {
    }

    /**
     * Stores the given target as is, with no lookup through placeholder, so it can be used before
     * placeholder is set.
     */
    public TypedDelegate(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Like the other ServiceContainer getters, this forwards to the SdkState delegate and returns
     * null when no delegate is set.
     */
    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        ServiceContainer component = (SdkState) this.delegate;
        if (component != null) {
            return component.getAnalyticsTracker();
        }
        return null;
    }

    /**
     * Forwards to the ad provider. With no provider the call does nothing, as in resume and
     * destroy.
     */
    @Override
    public void pause(ViewGroup viewGroup) {
        AdProvider2 provider = (AdProvider2) this.delegate;
        if (provider != null) {
            provider.pause(viewGroup);
        }
    }

    /**
     * Stores the token under "save_fcm_server_token" first, and only then hands the task's context
     * and pending message to its retry helper.
     */
    @Override
    public void onTokenReceived(String str) {
        FcmResultObserver task = (FcmResultObserver) this.delegate;
        ExceptionPropagator.putString(task.context, "save_fcm_server_token", str);
        ContextWrapper contextWrapper = task.context;
        FcmMessageBean fcmMessageBean = task.messageBean;
        task.retryHelper.processMessage(contextWrapper, fcmMessageBean);
    }

    @Override
    public FormatProvider getBillingClient() {
        ServiceContainer component = (SdkState) this.delegate;
        if (component != null) {
            return component.getBillingClient();
        }
        return null;
    }

    @Override
    public void resume(ViewGroup viewGroup) {
        AdProvider2 provider = (AdProvider2) this.delegate;
        if (provider != null) {
            provider.resume(viewGroup);
        }
    }

    /**
     * Only kind 3 reacts. It wraps the loaded handle as the secondary ad of a DelegatingAd, with
     * no primary ad and selectedIndex 2, and reports that to the listener.
     */
    @Override
    public void onLoaded(TaskHandle adHandle) {
        switch (this.kind) {
            case 3:
                TaskHandle loadedAd = adHandle;
                AdResultListener callbacks = (AdResultListener) this.delegate;
                DelegatingAd delegatingAd = new DelegatingAd();
                delegatingAd.primaryAd = null;
                delegatingAd.selectedIndex = 2;
                delegatingAd.secondaryAd = loadedAd;
                callbacks.onAdResult(delegatingAd);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 3 forwards the flag. Kind 22 ignores the flag and opens SubsUnlockActivity from
     * NumberLocationActivity with request 564. Every other kind also ignores it and opens
     * FriendSettingActivity from RealTimeLocatorActivity with request 666.
     */
    @Override
    public void onResult(boolean z) {
        switch (this.kind) {
            case 3:
                ((AdResultListener) this.delegate).onComplete(z);
                return;
            case 22:
                NumberLocationActivity numberLocationActivity = (NumberLocationActivity) this.delegate;
                Intent intent = new Intent(numberLocationActivity, (Class<?>) SubsUnlockActivity.class);
                intent.putExtra("extra_type", "extra_from_build_route");
                numberLocationActivity.startActivityForResult(intent, 564);
                return;
            default:
                boolean z2 = RealTimeLocatorActivity.shouldAutoZoom;
                RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) this.delegate;
                BaseActivity baseActivity = realTimeLocatorActivity.activity;
                // The Intent is built on the activity's stored BaseActivity, but the result
                // returns to realTimeLocatorActivity under request code 666.
                realTimeLocatorActivity.startActivityForResult(new Intent(baseActivity, (Class<?>) FriendSettingActivity.class), 666);
                return;
        }
    }

    /**
     * The interstitial flow of kinds 22 and 24 is over: it goes on as onResult does.
     */
    @Override
    public void onFinish(boolean shown) {
        onResult(shown);
    }

    /**
     * Unlike the interface getters, these four helpers use SdkState-only members. Each returns
     * null, or false in the case of isReady, when no delegate is set.
     */
    public Context getContext() {
        SdkState sdkState = (SdkState) this.delegate;
        if (sdkState != null) {
            return sdkState.getContext();
        }
        return null;
    }

    public MyApp getApp() {
        SdkState sdkState = (SdkState) this.delegate;
        if (sdkState != null) {
            return sdkState.app;
        }
        return null;
    }

    public PlaybackStateSource getPlaybackStateSource() {
        SdkState sdkState = (SdkState) this.delegate;
        if (sdkState == null) {
            return null;
        }
        return sdkState.getPlaybackStateSource();
    }

    public boolean isReady() {
        SdkState sdkState = (SdkState) this.delegate;
        if (sdkState != null) {
            return sdkState.isReady();
        }
        return false;
    }

    @Override
    public ActivityCallback getPreferences() {
        ServiceContainer component = (SdkState) this.delegate;
        if (component != null) {
            return component.getPreferences();
        }
        return null;
    }

    /**
     * Casts the emitted value to String and shows it as the contact name. The update is skipped
     * once the page is closed, so a late value never touches a closed screen's views.
     */
    @Override
    public void accept(Object obj) {
        String str = (String) obj;
        int i = ContactDetailActivity.requestCode;
        ContactDetailActivity contactDetailActivity = (ContactDetailActivity) this.delegate;
        if (!contactDetailActivity.isPageClosed()) {
            contactDetailActivity.binding.nameText.setText(str);
        }
    }

    /**
     * Forwards to the ad provider. With none, the listener still gets onFailure, so the caller is
     * not left waiting for a load that never starts.
     */
    @Override
    public void loadInMain(MainActivity mainActivity, ViewGroup viewGroup, AdPlacement actionDispatcher, AdListenerAdapter2 adListenerAdapter2) {
        AdProvider2 adProvider2 = (AdProvider2) this.delegate;
        if (adProvider2 != null) {
            adProvider2.loadInMain(mainActivity, viewGroup, actionDispatcher, adListenerAdapter2);
        } else {
            // the decoded text is not used
            byte[] data = {30, 16, 120, -88, -128, 99, -22, 8, 50, 61, 119, -88, -128, 108, -24, 31, 1, 121, 83, -70, -50,
                    99, -6, 22, 31};
            byte[] mask = {115, 89, 58, -55, -18, 13, -113, 122};
            int i = 0;
            int i1 = 0;
            while (i < 25) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                data[i] ^= mask[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Failure is reported with a MultiHandler built from 10, the same value that
            // loadWithKey uses.
            adListenerAdapter2.onFailure(new MultiHandler(10));
        }
    }

    /**
     * On denial, shows an AppDialog on the RouteFinderActivity whose right button is handled by an
     * AreaCodeItemListener built from this instance and 8.
     */
    @Override
    public void onDenied(String[] strArr) {
        AppDialog appDialog = new AppDialog((Context) ((RouteFinderActivity) this.delegate));
        appDialog.rightClickListener = new AreaCodeItemListener(this, 8);
        appDialog.show();
    }

    /**
     * Same fallback as loadInMain: forwards when a provider exists, and otherwise reports failure
     * to adLoadCallback.
     */
    @Override
    public void loadWithKey(ComponentActivity activity, ViewGroup viewGroup, AdPlacement actionDispatcher, String str, AdLoadCallback adLoadCallback) {
        AdProvider2 adProvider2 = (AdProvider2) this.delegate;
        if (adProvider2 != null) {
            adProvider2.loadWithKey(activity, viewGroup, actionDispatcher, str, adLoadCallback);
        } else {
            // the decoded text is not used
            byte[] data = {57, -117, -35, 52, 65, -20, -53, -16, 21, -90, -46, 52, 65, -29, -55, -25, 38, -30, -10, 38,
                    15, -20, -37, -18, 56};
            byte[] mask = {84, -62, -97, 85, 47, -126, -82, -126};
            int i = 0;
            int i1 = 0;
            while (i < 25) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                data[i] ^= mask[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            adLoadCallback.onFailure(new MultiHandler(10));
        }
    }

    /**
     * Falls back to 1, not 0, when no SdkState is set.
     */
    @Override
    public int getVersionCode() {
        ServiceContainer component = (SdkState) this.delegate;
        if (component != null) {
            return component.getVersionCode();
        }
        return 1;
    }

    @Override
    public void destroy(ViewGroup viewGroup) {
        AdProvider2 provider = (AdProvider2) this.delegate;
        if (provider != null) {
            provider.destroy(viewGroup);
        }
    }

    @Override
    public SettingViewRenderer getRepository() {
        ServiceContainer component = (SdkState) this.delegate;
        if (component != null) {
            return component.getRepository();
        }
        return null;
    }

    @Override
    public RequestConfigFactory getCoroutineScope() {
        ServiceContainer component = (SdkState) this.delegate;
        if (component == null) {
            return null;
        }
        return component.getCoroutineScope();
    }

    /**
     * Forwards to the ad provider when one is set.
     */
    @Override
    public void loadInto(Context context, ViewGroup viewGroup, AdPlacement actionDispatcher, ActionListener actionListener) {
        AdProvider2 adProvider2 = (AdProvider2) this.delegate;
        if (adProvider2 != null) {
            adProvider2.loadInto(context, viewGroup, actionDispatcher, actionListener);
        } else {
            // the decoded text is not used
            byte[] data = {91, -19, 127, 1, 102, -116, -7, 3, 119, -64, 112, 1, 102, -125, -5, 20, 68, -124, 84, 19, 40,
                    -116, -23, 29, 90};
            byte[] mask = {54, -92, 61, 96, 8, -30, -100, 113};
            int i1 = 0;
            int i2 = 0;
            while (i1 < 25) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                data[i1] ^= mask[i2];
                i1++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
        }
    }

    /**
     * Returns whatever container the SdkState builds for the given activity, or null when there is
     * no SdkState.
     */
    @Override
    public ServiceContainer withActivity(ContinueButtonShower continueButtonShower) {
        ServiceContainer component = (SdkState) this.delegate;
        return component != null ? component.withActivity(continueButtonShower) : null;
    }

    /**
     * The delegate is a SettingClickListener2 that gives access to the settings activity. The
     * picked country is saved, its full name is shown on that screen, and the change is logged.
     */
    @Override
    public void onCountryPicked(View view, IsdCodeBean countryEntry) {
        SettingClickListener2 listener = (SettingClickListener2) this.delegate;
        // getClass throws NullPointerException here if settings is null, which stops the method
        // before the country is saved.
        listener.settingsActivity.settings.getClass();
        PreferenceHelper.saveCountry(countryEntry);
        listener.settingsActivity.binding.tvDefaultCountry.setText(countryEntry.getCountryFull());
        Analytics.logEventWithLabel("settings_page_button_click", "change_country");
    }

    @Override
    public ServiceContainer withAppAndConfig(MyApp myApp, PlaybackStateSource playbackStateSource) {
        throw null;
    }

    /**
     * A null result closes the search screen. RESULT_OK (-1) with data copies that data into this
     * activity's result and closes it. Any other outcome, such as a cancel (0) or OK without data,
     * leaves the screen open.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Activity searchLocationActivity = (SearchLocationActivity) this.delegate;
        if (activityResult == null) {
            searchLocationActivity.finish();
            return;
        }
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        if (resultCode == -1 && data != null) {
            searchLocationActivity.setResult(-1, data);
            searchLocationActivity.finish();
        }
    }

    /**
     * Only kind 3 forwards, and only when a listener is set. Kind 22 and all other kinds ignore
     * clicks.
     */
    @Override
    public void onAdClicked() {
        switch (this.kind) {
            case 3:
                AdResultListener listener = (AdResultListener) this.delegate;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            case 22:
                return;
            default:
                return;
        }
    }

    /**
     * Kind 3 forwards the close to a non-null listener; other kinds ignore it.
     */
    @Override
    public void onAdClosed() {
        switch (this.kind) {
            case 3:
                AdResultListener listener = (AdResultListener) this.delegate;
                if (listener != null) {
                    listener.onAdClosed();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 3 forwards with no null check, so it needs a non-null listener. Other kinds ignore
     * impressions.
     */
    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 3:
                ((AdResultListener) this.delegate).onAdImpression();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 3 forwards to a non-null listener; other kinds ignore it.
     */
    @Override
    public void onAdShowed() {
        switch (this.kind) {
            case 3:
                AdResultListener listener = (AdResultListener) this.delegate;
                if (listener != null) {
                    listener.onAdShowed();
                }
                return;
            case 22:
                return;
            default:
                return;
        }
    }

    /**
     * Follows two target links, from ActionRunnable2 to ActionHandler to the callback, and
     * forwards the error if that callback is set. onSuccess follows the same path.
     */
    @Override
    public void onError(String str) {
        LocateResponseCallback listener = (LocateResponseCallback) ((ActionHandler) ((ActionRunnable2) this.delegate).target).target;
        if (listener != null) {
            listener.onError(str);
        }
    }

    /**
     * A transport failure reaches the JsonHttpClient's callback as the exception message, which
     * may be null.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException iOException) {
        String message = iOException.getMessage();
        LocateResponseCallback callback = ((JsonHttpClient) this.delegate).callback;
        if (callback != null) {
            callback.onError(message);
        }
    }

    /**
     * A successful response's body is read as text and passed to onSuccess. Any other response
     * goes to onError as the code and message joined by a comma, for example 404 with "Not Found"
     * gives "404,Not Found".
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (response.isSuccessful()) {
            // The body is read outside the try, so an IOException while reading it propagates out
            // of onResponse instead of being caught below.
            String str = response.body().string();
            JsonHttpClient client = (JsonHttpClient) this.delegate;
            // getClass throws NullPointerException here if the delegate is null.
            client.getClass();
            // Exceptions thrown by the success callback are caught and dropped, so they do not
            // propagate out of onResponse.
            try {
                LocateResponseCallback callback = client.callback;
                if (callback != null) {
                    callback.onSuccess(str);
                }
                return;
            } catch (Exception e) {
                e.getMessage();
                return;
            }
        }
        String str3 = response.code() + "," + response.message();
        LocateResponseCallback errorCallback = ((JsonHttpClient) this.delegate).callback;
        if (errorCallback != null) {
            errorCallback.onError(str3);
        }
    }

    @Override
    public void onSuccess(String str) {
        LocateResponseCallback listener = (LocateResponseCallback) ((ActionHandler) ((ActionRunnable2) this.delegate).target).target;
        if (listener != null) {
            listener.onSuccess(str);
        }
    }

    /**
     * Kind 3 forwards the failure with no null check; other kinds ignore it.
     */
    @Override
    public void onLoadFailed(MultiHandler multiHandler) {
        switch (this.kind) {
            case 3:
                ((AdResultListener) this.delegate).onLoadFailed(multiHandler);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDeniedForGood(String[] strArr) {
    }

    @Override
    public void onFinished() {
    }

    /**
     * Shows the "No Permission" toast only when z is true. With z false the denial is silent.
     */
    @Override
    public void onPermissionsDenied(ArrayList arrayList, boolean z) {
        if (z) {
            CoroutineUtils.showToast(((ContactDetailClickListener) this.delegate).activity, "No Permission");
        }
    }

    /**
     * Launches through the delegate Fragment, so the result is delivered to that fragment.
     */
    @Override
    public void startActivityForResult(Intent intent, int i) {
        ((Fragment) this.delegate).startActivityForResult(intent, i);
    }

    /**
     * Kinds 5 and 19 emit exactly one value when they return normally.
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 5:
                // The descending call_time order puts the newest calls first.
                Cursor cursorRawQuery = ((BlockLogActivity) this.delegate).dbHelper.getReadableDatabase().rawQuery("select * from BlockLog order by call_time desc", null);
                try {
                    BlockLogActivity blockLogActivity = (BlockLogActivity) this.delegate;
                    // The list is replaced rather than appended to, so each subscription rebuilds
                    // the log from scratch.
                    blockLogActivity.logs = new ArrayList();
                    // moveToFirst returns false on an empty table, which leaves logs empty; the
                    // emission still happens. With 3 rows, the loop builds 3 beans in newest-first
                    // order.
                    if (cursorRawQuery.moveToFirst()) {
                        for (int i = 0; i < cursorRawQuery.getCount(); i++) {
                            cursorRawQuery.moveToPosition(i);
                            String string = cursorRawQuery.getString(cursorRawQuery.getColumnIndex("name"));
                            String string2 = cursorRawQuery.getString(cursorRawQuery.getColumnIndex("number"));
                            String string3 = "";
                            NumberInfoBean numberInfoBean = new NumberInfoBean();
                            // An empty number gets the no_location_for_number text instead of a
                            // lookup. A non-empty number is looked up, and the result is recorded
                            // on numberInfoBean.
                            if (string2.length() == 0) {
                                string3 = ((BlockLogActivity) this.delegate).getString(R.string.no_location_for_number);
                            } else {
                                string3 = PhoneAreaLookup.getLocation((BlockLogActivity) this.delegate, string2);
                                numberInfoBean.setArea(string3);
                                numberInfoBean.setCompleted(true);
                            }
                            BlockLogBean blockLogBean = new BlockLogBean(string, string2, string3, cursorRawQuery.getString(cursorRawQuery.getColumnIndex("call_time")));
                            blockLogBean.setPhotoId(PhoneUtils.findPhotoId((BlockLogActivity) this.delegate, string2));
                            ((BlockLogActivity) this.delegate).logs.add(blockLogBean);
                        }
                    }
                } finally {
                    // The cursor is closed in finally even if building a bean throws. Only after
                    // the list is complete does the emitter receive 1.
                    if (cursorRawQuery != null) {
                        cursorRawQuery.close();
                    }
                }
                ((ObservableEmitter) emitter).onNext(1);
                return;
            case 19:
                Context context = (MainActivity) this.delegate;
                // Emits FALSE without querying while pref_splash_count is at most 1.
                if (ExceptionPropagator.getLong(context, "pref_splash_count") <= 1L) {
                    ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
                    return;
                }
                // Queries the phone contacts first and then the second content URI. It emits TRUE
                // as soon as either query returns at least one row, and FALSE when both are empty
                // or a query throws an Exception.
                ContentResolver contentResolver = context.getContentResolver();
                Cursor cursor = null;
                // Breaking out of this labelled block skips the FALSE path and lands on the close
                // below, which closes the cursor that produced TRUE.
                found: {
                    try {
                        String[] strArr = {"display_name", "data1", "photo_id", "contact_id"};
                        cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, strArr, null, null, "sort_key COLLATE LOCALIZED ASC");
                        if (cursor != null && cursor.moveToNext()) {
                            ((ObservableEmitter) emitter).onNext(Boolean.TRUE);
                            break found;
                        }
                        // The first cursor is closed before it is replaced by the second query.
                        if (cursor != null) {
                            cursor.close();
                        }
                        cursor = contentResolver.query(Uri.parse("content://icc/adn"), strArr, null, null, "sort_key COLLATE LOCALIZED ASC");
                        if (cursor != null && cursor.moveToNext()) {
                            ((ObservableEmitter) emitter).onNext(Boolean.TRUE);
                            break found;
                        }
                    } catch (Exception e) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
                        return;
                    } catch (Throwable th) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw th;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
                    return;
                }
                cursor.close();
                return;
            // Any other kind runs the delegate as a Runnable and leaves the emitter untouched.
            default:
                ((Runnable) this.delegate).run();
                return;
        }
    }

    /**
     * Unboxes result as a Boolean and ignores th. TRUE shows the call-block hint view; FALSE hides
     * it with GONE, so it takes no layout space.
     */
    @Override
    public void accept(Object result, Throwable th) {
        boolean booleanValue = (Boolean) result;
        CallBlockActivity callBlockActivity = (CallBlockActivity) this.delegate;
        if (booleanValue) {
            callBlockActivity.binding.hintView.setVisibility(View.VISIBLE);
        } else {
            callBlockActivity.binding.hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards to the SdkState, or returns null when none is set.
     */
    @Override
    public BannerProvider getNavigator() {
        ServiceContainer component = (SdkState) this.delegate;
        return component != null ? component.getNavigator() : null;
    }

    /**
     * Acts only when z is true: it starts observing the open contact on the detail screen and logs
     * the edit click.
     */
    @Override
    public void onPermissionsGranted(ArrayList arrayList, boolean z) {
        if (z) {
            ContactDetailActivity contactDetailActivity = ((ContactDetailClickListener) this.delegate).activity;
            ContactUtils.observeContact(contactDetailActivity, contactDetailActivity.contact);
            Analytics.logEvent("contacts_detail_page_click", "contact_edit");
        }
    }
}
