package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.functions.Function0;

/**
 * Kind picks the role; host, item and showAnimation mean what that role needs. Kind 0: a call's
 * number lookup (host the call log screen, item the CallLogItem). Kind 3: the
 * realtime locator's location permission callback (host the screen, item the callback run once the
 * user's position is asked for, showAnimation whether the map moves to the user). Kind 2: a
 * contact's number lookup (host the contacts screen, item the contact row, showAnimation whether the
 * searching screen is shown); SearchResultCallback reads its fields.
 */
public final class FriendLoader implements PermissionCallback, ObservableOnSubscribe, ResultListener {
    public final int kind;
    public final Object host;
    public final Object item;
    public final boolean showAnimation;

    /**
     * The argument order is (host, item, showAnimation, kind). The kind-3 constructor puts the
     * callback in item and forceRefresh in showAnimation.
     */
    public FriendLoader(Object host, Object item, boolean showAnimation, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.showAnimation = showAnimation;
    }

    public FriendLoader(RealTimeLocatorActivity activity, boolean forceRefresh, Function0 callback) {
        this(activity, callback, forceRefresh, 3);
    }

    /**
     * Kinds 0 and 2, run off the main thread: the tapped number is read as the number locator
     * reads it (for the device's region unless it has a country code), and SearchResultCallback
     * opens its detail when it can be a phone number, or tells the user it cannot.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Kind 0 reads item as a CallLogItem and every other kind as a ContactRowBean, so a kind-3
        // loader must never be subscribed.
        String number = this.kind == 0 ? ((CallLogItem) this.item).number
                : ((ContactRowBean) this.item).getContactsBean().getNumber();
        PhoneNumberUtil parser = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber parsed = null;
        boolean possible = false;
        try {
            // host must be a Context for the region lookup.
            parsed = parser.parse(number, PhoneAreaLookup.getRegion((Context) this.host));
            possible = parser.isPossibleNumber(parsed);
        } catch (NumberParseException e) {
            // Not a phone number: the callback's failure branch tells the user.
        }
        // After a parse failure, parsed stays null and possible stays false. SearchResultCallback
        // kind 0 serves the call log and kind 1 serves contacts.
        new SearchResultCallback(this, this.kind == 0 ? 0 : 1).invoke(possible, parsed);
        // Completes without emitting anything; the result travels only through the callback.
        emitter.onComplete();
    }

    /**
     * Location denied for good: as for a denial, the screen's grant-permission hint shows.
     */
    @Override
    public final void onDeniedForGood(String[] permissions) {
        new ViewCallbackAdapter(this.host, 21).onDeniedForGood(permissions);
    }

    /**
     * All location permissions are granted: the user's current position is asked for, and the
     * callback, when there is one, runs.
     */
    @Override
    public final void onFinished() {
        // Valid only for kind 3. host must be the locator screen, and item is a Function0 that may
        // be null.
        RealTimeLocatorActivity activity = (RealTimeLocatorActivity) this.host;
        // The position is asked for before the callback runs.
        activity.fetchCurrentLocation(this.showAnimation);
        Function0 callback = (Function0) this.item;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Without location the map gives way to the screen's grant-permission hint.
     */
    @Override
    public final void onDenied(String[] permissions) {
        new ViewCallbackAdapter(this.host, 21).onDenied(permissions);
    }
}
