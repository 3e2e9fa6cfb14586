package com.dorvivia.developer.caller.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.dialog.RateDialogFragment;
import com.dorvivia.developer.caller.dialog.SatisfactionDialogFragment;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.caller.ui.view.customratebar.CustomRatingBar;
import com.dorvivia.developer.ui.view.DataStoreExtensionsKt;
import com.dorvivia.developer.ui.view.FeedbackToRestoreKeyKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import io.reactivex.Single;

/**
 * Feedback and the rate and satisfaction dialogs, driven from the screens that open them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** The feedback DataStore is one per process and outlives the test: no draft is left for the next one. */
    @After
    public void releaseProcessSingletons() {
        // Only the draft key is removed, and blockingGet waits for the write. The next test's
        // FeedbackActivity then restores no text or reasons.
        DataStoreExtensionsKt.getDataStore(RuntimeEnvironment.getApplication()).updateDataAsync(preferences -> {
            MutablePreferences cleared = preferences.toMutablePreferences();
            cleared.remove(FeedbackToRestoreKeyKt.getFeedbackToRestoreKey());
            return Single.just((Preferences) cleared);
        }).blockingGet();
    }

    private static void idle() {
        // This moves the paused main looper's clock ahead by 500 ms, so delayed posts up to then
        // run as well.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits (up to 5 s) for the DataStore work on its own threads, then runs the main looper. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s. On timeout it returns quietly and the caller's
        // assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static FeedbackActivity openFeedbackFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        settings.binding.bgFeedback.performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the recorded intent, so any extras Settings put on it reach
        // the screen.
        return Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    }

    /** Settings → feedback: two reasons and a text are mailed to the feedback address, in the mail's body. */
    @Test
    public void feedbackWithTwoReasonsIsSentAsEmail() {
        FeedbackActivity feedback = openFeedbackFromSettings();
        feedback.getBinding().incorrectLocation.performClick();
        feedback.getBinding().other.performClick();
        feedback.getBinding().edit.setText("The city shown is wrong");
        // This lets posted work run before the submit state is read.
        idle();
        assertTrue(feedback.getBinding().submit.isEnabled());

        feedback.getBinding().submit.performClick();
        ShadowActivity.IntentForResult sent = Shadows.shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SENDTO, sent.intent.getAction());
        assertEquals("mailto", sent.intent.getData().getScheme());
        assertEquals(feedback.getString(R.string.feedback_email), sent.intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = sent.intent.getStringExtra(Intent.EXTRA_TEXT);
        // The body is the text, a blank line, the tags, a blank line, then a parenthesised part
        // that is not checked. The body is the assertion message, so a failure prints it in full.
        assertTrue(body, body.startsWith("The city shown is wrong\n\nTag: INCORRECT_NUMBER_LOCATION, OTHER\n\n("));

        // The mail app's answer closes the screen with RESULT_OK (Settings then shows its thanks dialog).
        Shadows.shadowOf(feedback).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        // The code passed in is RESULT_CANCELED, yet the screen ends with RESULT_OK: the outcome
        // does not depend on the mail app's code.
        assertTrue(feedback.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(feedback).getResultCode());
    }

    /** Leaving the screen keeps the draft in DataStore; the next visit shows it again, and a submit clears it. */
    @Test
    public void draftSurvivesLeavingTheScreen() throws Exception {
        ActivityController<FeedbackActivity> first = Robolectric.buildActivity(FeedbackActivity.class).setup();
        first.get().getBinding().notSatisfied.performClick();
        first.get().getBinding().edit.setText("Too slow");
        // The draft is stored while the screen goes away, but the write finishes later on
        // DataStore's thread.
        first.pause().stop().destroy();
        // The draft is written on DataStore's own thread; the user comes back later.
        Application app = RuntimeEnvironment.getApplication();
        // Each round reads the stored value afresh with blockingFirst.
        waitFor(() -> DataStoreExtensionsKt.getDataStore(app).data().blockingFirst()
                .get(FeedbackToRestoreKeyKt.getFeedbackToRestoreKey()) != null);

        // The one-element array lets the lambda below read the activity.
        FeedbackActivity[] second = new FeedbackActivity[1];
        second[0] = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The draft comes back asynchronously, so the text is not there straight after setup.
        waitFor(() -> "Too slow".equals(second[0].getBinding().edit.getText().toString()));
        assertEquals("Too slow", second[0].getBinding().edit.getText().toString());
        assertTrue(second[0].getBinding().notSatisfied.isSelected());
        // Only the reason that was tapped comes back; "other" was never selected.
        assertFalse(second[0].getBinding().other.isSelected());
    }

    /** An empty feedback cannot be submitted, and leaving it saves no draft. */
    @Test
    public void emptyFeedbackCannotBeSubmitted() throws Exception {
        ActivityController<FeedbackActivity> first = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity feedback = first.get();
        assertFalse(feedback.getBinding().submit.isEnabled());
        // A reason alone, or a text shorter than five characters, is not enough.
        feedback.getBinding().incorrectLabel.performClick();
        // " abc " is five characters with its spaces and three without. Submit stays disabled even
        // with a reason, so the spaces do not count.
        feedback.getBinding().edit.setText(" abc ");
        idle();
        assertFalse(feedback.getBinding().submit.isEnabled());
        // The text is emptied before leaving, so only a reason remains, and that must not be kept
        // as a draft.
        feedback.getBinding().edit.setText("");
        first.pause().stop().destroy();

        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // There is nothing to wait for when no draft exists. The fixed pause gives a late restore
        // time to show up before the checks.
        Thread.sleep(300);
        idle();
        assertEquals("", again.getBinding().edit.getText().toString());
        assertFalse(again.getBinding().incorrectLabel.isSelected());
    }

    /** "Contact us" opens ContactUsActivity (request 1); its result closes the feedback screen. */
    @Test
    public void contactUsOpensAndReturns() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.getBinding().contact.performClick();
        ShadowActivity.IntentForResult contact = Shadows.shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(ContactUsActivity.class.getName(), contact.intent.getComponent().getClassName());
        assertEquals(1, contact.requestCode);

        ContactUsActivity contactUs = Robolectric.buildActivity(ContactUsActivity.class, contact.intent).setup().get();
        // Send starts the mail with a plain startActivity and finishes ContactUsActivity with
        // RESULT_OK.
        contactUs.findViewById(R.id.contact_us_send).performClick();
        Intent mail = Shadows.shadowOf(contactUs).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(contactUs).getResultCode());
        assertTrue(contactUs.isFinishing());
    }

    private static RateDialogFragment openRateDialogFromSettings(SettingActivity settings) {
        settings.binding.bgRateSetting.performClick();
        idle();
        // The dialog is found by its tag "RateDialogFragment".
        Fragment dialog = settings.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
        assertNotNull(dialog);
        return (RateDialogFragment) dialog;
    }

    /** Settings "give 5 stars": the face follows the stars; a low rating leads to feedback, five stars to the store. */
    @Test
    public void rateDialogFollowsTheStars() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        RateDialogFragment rate = openRateDialogFromSettings(settings);
        CustomRatingBar stars = (CustomRatingBar) rate.getMBinding().ratingBarRate;

        // Child 1 is the second star. Two stars show face 2, and the button leads to feedback.
        stars.getChildAt(1).performClick();
        assertDrawable(settings, R.drawable.ic_rate_face_2, rate.getMBinding().ivExpressionRate.getDrawable());
        assertEquals(settings.getString(R.string.rate_btn_feedback), rate.getMBinding().btnRate.getText().toString());
        rate.getMBinding().btnRate.performClick();
        idle();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());

        Thread.sleep(600); // a second tap within 500 ms is dropped by the settings row's debouncer
        rate = openRateDialogFromSettings(settings);
        stars = (CustomRatingBar) rate.getMBinding().ratingBarRate;
        // Child 4 is the fifth star. Five stars show face 5, and the button leads to the store.
        stars.getChildAt(4).performClick();
        assertDrawable(settings, R.drawable.ic_rate_face_5, rate.getMBinding().ivExpressionRate.getDrawable());
        rate.getMBinding().btnRate.performClick();
        idle();
        next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // This is the store's details page for this app's own package.
        assertEquals("market://details?id=" + settings.getPackageName(), next.getDataString());
    }

    private static void assertDrawable(Activity activity, int expected, Drawable actual) {
        // The check compares the resource id the drawable was created from, not its pixels.
        assertEquals(expected, Shadows.shadowOf(actual).getCreatedFromResId());
    }

    /**
     * After a first result the satisfaction dialog asks once: "not really" opens feedback, "great"
     * the rate dialog, until the user has rated on the store.
     */
    @Test
    public void satisfactionDialogLeadsToRateOrFeedback() {
        FindNumLocationActivity host = Robolectric.buildActivity(FindNumLocationActivity.class).setup().get();
        // "Not really" starts feedback for a result with request code 2.
        askSatisfaction(host).getMBinding().btnNegativeSD.performClick();
        idle();
        ShadowActivity.IntentForResult next = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(FeedbackActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(2, next.requestCode);

        // A fresh host is used for each round. The later rounds depend on state that outlives the
        // activity.
        host = Robolectric.buildActivity(FindNumLocationActivity.class).setup().get();
        askSatisfaction(host).getMBinding().btnPositiveSD.performClick();
        idle();
        RateDialogFragment rate = (RateDialogFragment) host.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
        assertNotNull(rate);
        // The satisfaction dialog is gone once the rate dialog shows.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("SatisfactionDialogFragment"));
        ((CustomRatingBar) rate.getMBinding().ratingBarRate).getChildAt(4).performClick();
        // Rating five stars here is what stops the third round from offering the rate dialog.
        rate.getMBinding().btnRate.performClick();
        idle();

        host = Robolectric.buildActivity(FindNumLocationActivity.class).setup().get();
        askSatisfaction(host).getMBinding().btnPositiveSD.performClick();
        idle();
        // After the store rating, "great" no longer opens the rate dialog.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("RateDialogFragment"));
    }

    private static SatisfactionDialogFragment askSatisfaction(FindNumLocationActivity host) {
        idle();
        // These two lines make the host behave as if a first result had been shown, without
        // running a search.
        host.resultShown = true;
        host.refresh();
        idle();
        SatisfactionDialogFragment asked = (SatisfactionDialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("SatisfactionDialogFragment");
        assertNotNull(asked);
        return asked;
    }
}
