package com.dorvivia.developer.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.HomeTiles;
import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.caller.dialog.ConfirmDeleteAllNumberHistoryDialog;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;
import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;
import com.dorvivia.developer.ui.view.OptionsDialog;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The number locator as a user drives it: the home tile, a typed number, the searching screen, the
 * result screen, and the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {

    /** Runs the main looper until the condition holds (background work posts back to it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds of real time. The looper is idled before
        // each check, so work that is already posted satisfies the condition without a sleep.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The next started screen of the given class; others started meanwhile (e.g. the home screen's
     * subscribe page at app start) are passed over. Null when none was started.
     */
    private static Intent started(Class<?> type) {
        Intent intent;
        // Reads the application's queue, so starts from any activity are seen. Non-matching
        // intents are consumed and lost.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The home screen's "Number locator" tile opens the number locator. */
    private static FindNumLocationActivity openFromHome() {
        return HomeTiles.open(FindNumLocationActivity.class, HomeTiles.tap(R.string.number_locator));
    }

    /** Types the number, taps search, and follows the searching screen to the result screen. */
    private static NumberLocationActivity search(FindNumLocationActivity find, String number) throws InterruptedException {
        find.mBinding.etNumber.setText(number);
        find.mBinding.actionButton.performClick();
        // Runs the tap's posted work so that the searching screen's start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent searching = started(NumberSearchingAnimActivity.class);
        assertNotNull(searching);
        NumberSearchingAnimActivity anim = Robolectric.buildActivity(NumberSearchingAnimActivity.class, searching).setup().get();
        // the third step of the progress shows once its fade has begun
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertEquals(View.VISIBLE, anim.findViewById(R.id.progress3).getVisibility());
        Intent[] result = new Intent[1];
        // A one-element array lets the lambda keep the intent it found.
        waitFor(() -> (result[0] = started(NumberLocationActivity.class)) != null);
        assertTrue(anim.isFinishing());
        // Hands the searching screen's result back to the number locator by hand.
        shadowOf(find).receiveResult(searching, Activity.RESULT_OK, null);
        return Robolectric.buildActivity(NumberLocationActivity.class, result[0]).setup().get();
    }

    @Test
    public void typedNumberShowsItsCountryRegionAndType() throws Exception {
        FindNumLocationActivity find = openFromHome();
        NumberLocationActivity result = search(find, "+44 20 7946 0000");

        // Spaces in the typed number are dropped: "+44 20 7946 0000" shows as "+44 2079460000".
        assertEquals("+44 2079460000", result.mBinding.tvNumber.getText().toString());
        assertEquals("United Kingdom", result.mBinding.tvCountry.getText().toString());
        assertEquals("London", result.mBinding.tvArea.getText().toString());
        assertEquals("Fixed line", result.mBinding.tvType.getText().toString());
        assertEquals("Unknown", result.mBinding.tvCarrier.getText().toString());
        // London's row in Datas.db's CitiesLatLng is the map position
        assertEquals(51.5074, result.latitude, 1e-3);
        assertEquals(-0.1278, result.longitude, 1e-3);
    }

    @Test
    public void emptyOrMalformedNumberShowsTheScreensError() throws Exception {
        FindNumLocationActivity find = openFromHome();
        // Empty field.
        find.mBinding.actionButton.performClick();
        assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());
        // Too short for the UK, so this gives the validity message rather than the empty-field
        // one.
        find.mBinding.etNumber.setText("+44 12");
        find.mBinding.actionButton.performClick();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        // possible (a local number) but not valid: the searching screen could not look it up
        ShadowToast.reset();
        find.mBinding.etNumber.setText("+49 30");
        find.mBinding.actionButton.performClick();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // A rejected number neither opens the searching screen nor adds a history row.
        assertNull(started(NumberSearchingAnimActivity.class));
        assertTrue(AppDatabase.getInstance(find).numberSearchHistoryDao()
                .getNumberSearchHistoryFlowable().subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
    }

    @Test
    public void pickedCountryReadsNumbersTypedWithoutPlus() throws Exception {
        FindNumLocationActivity find = openFromHome();
        find.mBinding.countryCode.performClick();
        OptionsDialog countries = (OptionsDialog) ShadowDialog.getLatestDialog();
        countries.searchInput.setText("Germany");
        // Lets the "Germany" filter apply, so row 0 below is taken from the filtered list.
        shadowOf(Looper.getMainLooper()).idle();
        countries.onItemClick(null, 0);
        // The picked code reaches the field asynchronously.
        waitFor(() -> "+49".contentEquals(find.mBinding.countryCode.getText()));

        // A national number with a leading 0 and no plus is read with the picked country.
        NumberLocationActivity result = search(find, "030 901820");
        assertEquals("Germany", result.mBinding.tvCountry.getText().toString());
        assertEquals("Berlin", result.mBinding.tvArea.getText().toString());
    }

    @Test
    public void historyListsReSearchesAndDeletesSearches() throws Exception {
        FindNumLocationActivity find = openFromHome();
        search(find, "+44 20 7946 0000");
        search(find, "+1 212 555 0123");

        find.mBinding.historyButton.performClick();
        Intent open = started(NumberSearchHistoryActivity.class);
        assertNotNull(open);
        NumberSearchHistoryActivity history = Robolectric.buildActivity(NumberSearchHistoryActivity.class, open).setup().get();
        RecyclerView list = history.getBinding().recyclerView;
        // Two searches give two entries.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // delete one entry
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(com.dorvivia.caller.id.phone.number.location.R.id.btn_delete_inh).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Read before the tap, because the repeat search changes this entry's search count.
        NumberSearchHistory kept = history.historyDiffer.getCurrentList().get(0);
        // tap the remaining entry: it is searched again on the number locator
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(history.isFinishing());
        // Passes the history screen's result to the number locator as the system would.
        shadowOf(find).receiveResult(open, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = started(NumberSearchingAnimActivity.class);
        // The re-searched number is "+", then the area code, then the number, with nothing between
        // them.
        assertEquals("+" + kept.getAreaCode() + kept.getNumber(), again.getStringExtra("extra_number"));

        // delete all, confirmed in the dialog
        NumberSearchHistoryActivity history2 = Robolectric.buildActivity(NumberSearchHistoryActivity.class, open).setup().get();
        RecyclerView list2 = history2.getBinding().recyclerView;
        // the repeat search counts on the same entry
        waitFor(() -> list2.getAdapter().getItemCount() == 1
                && history2.historyDiffer.getCurrentList().get(0).getSearchTimes() == kept.getSearchTimes() + 1);
        history2.getBinding().btnDeleteAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDeleteAllNumberHistoryDialog dialog = null;
        // The confirm dialog is a fragment; if several match, the last one found is used.
        for (Fragment f : history2.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmDeleteAllNumberHistoryDialog) {
                dialog = (ConfirmDeleteAllNumberHistoryDialog) f;
            }
        }
        assertNotNull(dialog);
        dialog.mBinding.btnDelete.performClick();
        // Deleting all finishes the history screen, and the store is then checked to be empty.
        waitFor(history2::isFinishing);
        assertTrue(AppDatabase.getInstance(history2).numberSearchHistoryDao()
                .getNumberSearchHistoryFlowable().subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
    }
}
