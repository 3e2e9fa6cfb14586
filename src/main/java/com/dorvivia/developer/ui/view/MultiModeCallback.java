/*
 * Single callback class used for many unrelated listener roles. The mode number chosen at
 * construction decides both what type target is cast to and what each callback does. It covers
 * permission results, messaging-token delivery, ad events, purchase updates, activity results, a
 * contact-name lookup and location handoff between the search and route screens. A callback called
 * with a mode that does not match the target's real type fails with ClassCastException. The
 * location result built in onFinished's default branch has the same extras (KEY_RESULT_DATA,
 * TAG_MY_LOCATION) that onActivityResult mode 21 reads.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.bean.AccountBean;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.dialog.ThanksFeedbackDialogFragment;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.friend.FriendSettingActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.dorvivia.developer.caller.ui.language.LanguageActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class MultiModeCallback implements TokenCallback, PermissionCallback, PurchaseUpdateListener, AdStateListener, ContactSubscriber, TypeProvider, FullScreenAdCallback, DisplayCallback, ActivityResultCallback, ReservedMarker {
    public static volatile MultiModeCallback instance;
    public final int mode;
    /**
     * Owner of the callback: an activity, an observer or a fragment, depending on mode. It is left
     * null by the two-argument (int, boolean) constructor.
     */
    public Object target;

    public MultiModeCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public MultiModeCallback(int mode, boolean isStatic) {
        this.mode = mode;
    }

    private void stopTimers() {
    }

    private void handleEventB(TaskHandle event) {
    }

    private void checkPermissions(String[] actions) {
    }

    private void startTimers() {
    }

    private void updateAdInfo(MultiHandler adInfo) {
    }

    private void showDialog() {
    }

    private void reportAdInfo(MultiHandler adInfo) {
    }

    private void releaseResources() {
    }

    private void validateState() {
    }

    private void cancelRequests() {
    }

    private void clearState() {
    }

    private void handleEventC(TaskHandle event) {
    }

    private void openUrl(String files) {
    }

    private void handleEventA(TaskHandle event) {
    }

    private void hideDialog() {
    }

    private void resetState() {
    }

    private void refreshView() {
    }

    private void notifyChanged() {
    }

    /**
     * Receives a permission grant result as a Boolean. Granting runs the activity's launch flow
     * with a follow-up callback. Denying still opens the call log screen.
     */
    public void accept(Object object) {
        boolean granted = (Boolean) object;
        MainActivity activity = (MainActivity) this.target;
        if (granted) {
            TaskRunner2 callback = new TaskRunner2(this, 4);
            int requestCode = MainActivity.requestCode;
            activity.launchWithCallback(callback);
        } else {
            activity.startActivity(new Intent(activity, CallLogActivity.class));
        }
    }

    @Override
    public void onTokenReceived(String listener) {
        // The token is saved under save_fcm_server_token before the held message is passed on to
        // retryHelper with the observer's context.
        FcmResultObserver holder = (FcmResultObserver) target;
        ExceptionPropagator.putString(holder.context, "save_fcm_server_token", listener);
        ContextWrapper context = holder.context;
        FcmMessageBean message = holder.messageBean;
        holder.retryHelper.processMessage(context, message);
    }

    @Override
    public void onTaskEvent(TaskHandle event) {
    }

    /**
     * Mode 14 sets the language screen's ad placement only when isVisible is false. Mode 18 closes
     * the number result screen unless it is already finishing or destroyed. Every other mode logs
     * a click and asks the locator screen to refresh its friend list.
     */
    @Override
    public void onFinish(boolean isVisible) {
        switch (mode) {
            case 14:
                if (!isVisible) {
                    ((LanguageActivity) target).adPlacement = "Inter_Enter";
                }
                break;
            case 18: {
                NumberLocationActivity activity = (NumberLocationActivity) target;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
            }
            default: {
                boolean shouldAutoZoom = RealTimeLocatorActivity.shouldAutoZoom;
                RealTimeLocatorActivity activity = (RealTimeLocatorActivity) target;
                Analytics.logEventWithLabel("realtime_locator_page_click", "add_friend");
                activity.requestFriendList(new RealTimeLocatorSupplier(activity, 2), false);
                break;
            }
        }
    }

    /**
     * Mode 5 routes a permanent denial to the contacts permission handler. Every other mode shows
     * a dialog whose right button is handled by DialogClickHandler mode 11.
     */
    @Override
    public void onDeniedForGood(String[] permissions) {
        switch (mode) {
            case 5:
                PermissionHelper.handleContactsPermission((ContactActivity) this.target);
                break;
            default: {
                // The Context constructor is type 1, the location permission dialog, whose positive button
                // runs rightClickListener.
                AppDialog dialog = new AppDialog((Context) (SearchLocationActivity) this.target);
                dialog.rightClickListener = new DialogClickHandler(this, 11);
                dialog.show();
                break;
            }
        }
    }

    /**
     * Registers this device's current messaging token (save_token) with the locator server off the
     * main thread. The reply's data.fcmToken is the bearer token for the messaging endpoint: it is
     * saved as save_fcm_server_token and handed to target, when target waits for it.
     */
    public void startBackgroundTask(Context context) {
        // The background task keeps the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        // target is read once here, so the reply goes to whatever target was at call time.
        Object waiting = this.target;
        MyApp.getExecutor().execute(new AccountRequest(new ActionHandler(1, false)) {
            @Override
            public void run() {
                // Stored values that are missing are sent as empty strings rather than skipping
                // the request.
                String userId = SpUtils.getString(appContext, "user_id", "");
                HashMap params = new HashMap();
                params.put("userId", userId);
                params.put("fcmToken", SpUtils.getString(appContext, "save_token", ""));
                post("user/fcmServerToken", params, SpUtils.getString(appContext, "save_salt", ""), userId);
            }

            @Override
            public void onSuccess(String data) {
                AccountBean bean = JsonHttpClient.getSharedClient().fromJson(data, AccountBean.class);
                // Only a reply with code 1 and a data object is used. Any other reply is dropped
                // without saving anything.
                if (bean == null || bean.getCode() == null || bean.getCode() != 1 || bean.getData() == null) {
                    return;
                }
                String serverToken = bean.getData().getFcmToken();
                // A waiting callback gets the token through onTokenReceived, which saves it
                // itself. With no such callback, the token is only saved.
                if (waiting instanceof MultiModeCallback) {
                    ((MultiModeCallback) waiting).onTokenReceived(serverToken);
                } else if (waiting instanceof TypedDelegate) {
                    ((TypedDelegate) waiting).onTokenReceived(serverToken);
                } else {
                    ExceptionPropagator.putString(appContext, "save_fcm_server_token", serverToken);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(List purchases) {
        // The purchases list is not passed on. PurchaseUpdateBlock runs on the main dispatcher in
        // the activity's lifecycle scope, so it stops with the activity.
        SubsDiscountActivity activity = (SubsDiscountActivity) this.target;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineUtils.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), null, new PurchaseUpdateBlock(activity, null), 2);
    }

    @Override
    public Object get() {
        return target;
    }

    @Override
    public void onActivityResult(Object userInfo) {
        // A result code of -1 is Activity.RESULT_OK.
        switch (mode) {
            case 21:
                // Mode 21 receives the origin picked on the search screen.
                ActivityResult activityResult = (ActivityResult) userInfo;
                if (activityResult != null) {
                    int resultCode = activityResult.getResultCode();
                    Intent data = activityResult.getData();
                    if (resultCode == -1 && data != null) {
                        boolean myLocation = data.getBooleanExtra("TAG_MY_LOCATION", false);
                        Parcelable resultData = data.getParcelableExtra("KEY_RESULT_DATA");
                        // If the search screen returned no location, this check fails and the
                        // origin stays unchanged.
                        if (resultData instanceof LocationBean) {
                            LocationBean bean = (LocationBean) resultData;
                            RouteFinderActivity activity = (RouteFinderActivity) this.target;
                            activity.origin = bean;
                            // A "my location" pick is also stored through updateOrigin and shown
                            // as a fixed label rather than its coordinate text.
                            if (myLocation) {
                                RouteFinderActivity.updateOrigin(activity.getApplicationContext(), activity.origin);
                                activity.binding.originText.setText(R.string.my_location);
                            } else {
                                activity.binding.originText.setText(bean.getAddress());
                            }

                            Analytics.logEventWithLabel("route_finder_page_click", "origin_enter");
                        }
                    }
                }
                break;

            default:
                // Unlike mode 21, this branch does not check userInfo for null.
                if (((ActivityResult) userInfo).getResultCode() == -1) {
                    ThanksFeedbackDialogFragment dialog = new ThanksFeedbackDialogFragment();
                    dialog.show(((SettingActivity) this.target).getSupportFragmentManager(), "ThanksFeedbackDialogFragment");
                }
                break;
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
        switch (mode) {
            case 14:
                break;
            case 18:
                // Mode 18 records in a static flag that an ad impression happened. setAdState
                // clears it again.
                FindNumLocationActivity.adShown = true;
                break;
        }
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void setAdState(MultiHandler track) {
        switch (mode) {
            case 14:
                break;
            case 18:
                FindNumLocationActivity.adShown = false;
                break;
        }
    }

    @Override
    public void onDenied(String[] action) {
        switch (mode) {
            case 5:
                PermissionHelper.handleContactsPermission((ContactActivity) this.target);
                break;
            default:
                break;
        }
    }

    @Override
    public void subscribe(final ContactEmitter emitter) {
        // Looks up the display name saved for the activity's phone number through the contacts
        // phone-lookup URI.
        int flag = ContactDetailActivity.flag;
        ContactDetailActivity activity = (ContactDetailActivity) this.target;
        Context context = activity.context;
        String phoneNumber = activity.phoneNumber;
        String displayName = null;
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] projection = new String[]{"display_name"};
        final Cursor query = context.getContentResolver().query(uri, projection, null, null, null);

        try {
            if (query != null && query.moveToFirst()) {
                displayName = query.getString(query.getColumnIndex("display_name"));
            }
        } finally {
            if (query != null) {
                query.close();
            }

        }

        // Nothing is emitted when there is no match or the name is null.
        if (displayName != null) {
            ((ContactEmitterImpl) emitter).emit(displayName);
        }

    }

    @Override
    public String toString() {
        switch (mode) {
            case 27:
                StringBuilder builder = new StringBuilder(super.toString());
                builder.append("{fragment=");
                // Mode 27 adds the wrapped fragment to the default object string.
                builder.append((SupportRequestManagerFragment) target);
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onFinished() {
        switch (mode) {
            // Mode 5 shows a loading dialog before the contact read starts.
            case 5:
                String[] permissions = ContactActivity.PERMISSIONS;
                ContactActivity contactActivity = (ContactActivity) this.target;
                contactActivity.loadingDialog = ProgressDialog.show(contactActivity, contactActivity.getString(R.string.loading_title),
                        contactActivity.getString(R.string.loading_contact));
                // The contacts are read and grouped under their initials off the main thread; the
                // rows reach the screen's adapter on the main thread, which also closes the dialog.
                ViewCallbackAdapter rowsShown = new ViewCallbackAdapter(contactActivity, 5);
                // The subscription is added to disposables, so it can be cleared with the
                // activity.
                contactActivity.disposables.add(io.reactivex.Observable.create(new ActivityHolder(contactActivity, 8))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(rowsShown::accept, Throwable::printStackTrace));
                break;
            default:
                SearchLocationActivity activity = (SearchLocationActivity) this.target;
                // Without GPS only a hint toast is shown, and the screen stays open.
                if (!LocationUtils.isGpsEnabled(activity.getApplicationContext())) {
                    CoroutineUtils.showToast(activity, R.string.turn_on_gps_service_hint);
                } else {
                    Intent intent = new Intent();
                    int resultCode = SearchLocationActivity.resultCode;
                    Location location = activity.getLocation();
                    if (location != null) {
                        // The address text is the raw coordinates, for example 51.5 and -0.12 give
                        // "51.5, -0.12".
                        Parcelable resultData = new LocationBean(
                                new LatLng(location.getLatitude(), location.getLongitude()),
                                location.getLatitude() + ", " + location.getLongitude()
                        );
                        intent.putExtra("KEY_RESULT_DATA", resultData);
                    }
                    // The flag is sent even when no location was available. In that case the route
                    // screen finds no LocationBean and leaves its origin as it was.
                    intent.putExtra("TAG_MY_LOCATION", true);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                break;
        }
    }

}
