/*
 * Ties the contact detail screen to two events: when the ad finishes it opens SubsUnlockActivity
 * for a result, and when an observable subscribes it records a preference flag and emits true. All
 * other callbacks are left empty.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The build-route interstitial's callback on the contact detail page, which also emits a value
 * when subscribed; only the finish (the unlock page opens) and subscribe events do anything.
 */
public final class ContactDetailAdListener implements FullScreenAdCallback, ObservableOnSubscribe {
    public final ContactDetailActivity activity;

    public ContactDetailAdListener(ContactDetailActivity contactDetailActivity) {
        this.activity = contactDetailActivity;
    }

    public void onTargetReady(MultiHandler multiHandler) {
    }

    @Override
    public void onFinish(boolean z) {
        ContactDetailActivity contactDetailActivity = this.activity;
        // With request code 564, the unlock screen's result comes back to the detail activity
        // under that code. The boolean passed to onFinish is not read.
        contactDetailActivity.startActivityForResult(new Intent(contactDetailActivity, SubsUnlockActivity.class).putExtra("extra_type", "extra_from_build_route"), 564);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    public void onHeadersReceived(ResponseHolder responseHolder) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // The flag is written before the emission, so a subscriber reacting to true already finds
        // the preference set.
        PrefUtils.setFlag(this.activity, "pref_clicked_realtime_warming_dialog");
        emitter.onNext(Boolean.TRUE);
    }
}
