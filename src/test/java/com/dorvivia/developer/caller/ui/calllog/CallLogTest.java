/*
 * Checks the call-log screen against a TableProvider registered under CallLog's authority and
 * filled in setUp with two calls, the newer one having no name. The first test follows the home
 * tile, then each started intent through the lookup screen to contact detail, waiting on
 * asynchronous loads with HomeTiles.waitFor. The second refuses the permission prompt, and the
 * third holds the screen's AsyncTask work to destroy the screen in mid-load.
 */
package com.dorvivia.developer.caller.ui.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.HomeTiles;
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.dorvivia.developer.caller.ui.contact.ContactsTest;
import com.dorvivia.developer.caller.ui.contact.TableProvider;
import com.dorvivia.developer.ui.view.CallLogItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallLogTest {
    @Before
    public void setUp() {
        // Registering under CallLog.AUTHORITY routes the screen's call-log queries to this
        // in-memory table.
        TableProvider calls = Robolectric.setupContentProvider(TableProvider.class, CallLog.AUTHORITY);
        // Each add takes a path followed by column and value pairs; the nameless call has the
        // larger date, 1_700_000_100_000 against 1_700_000_000_000, and the test expects it at
        // index 0, newest first.
        calls.add("/calls", "name", null, "number", "+44 20 7946 0000", "type", CallLog.Calls.INCOMING_TYPE,
                        "duration", 60L, "date", 1_700_000_100_000L, "photo_id", 0L)
                .add("/calls", "name", "Alice Archer", "number", "+1 212 555 0100", "type", CallLog.Calls.OUTGOING_TYPE,
                        "duration", 30L, "date", 1_700_000_000_000L, "photo_id", 0L);
    }

    /** The call-log tile lists the calls with each number's place; a tap looks the number up and shows
     * its detail, marked as come from the call log. */
    @Test
    public void callLogTileListsCallsAndShowsTheCallersPlace() throws Exception {
        ContactsTest.allowEveryPrompt();
        CallLogActivity screen = HomeTiles.open(CallLogActivity.class, HomeTiles.tap(R.string.call_log));
        // The calls load off the UI thread, so the rows are read only once both are in the
        // adapter.
        HomeTiles.waitFor("the calls", () -> screen.adapter.getCount() == 2);
        CallLogItem first = (CallLogItem) screen.adapter.getItem(0);
        assertEquals("+44 20 7946 0000", first.number);
        // The place is worked out from the number's prefix; the location is also the failure
        // message, so a wrong place is printed.
        assertTrue(first.location, first.location.contains("London"));
        assertEquals(View.VISIBLE, screen.binding.logList.getVisibility());

        ListView list = screen.binding.logList;
        list.performItemClick(screen.adapter.getView(0, null, list), 0, 0);
        Intent lookup = ContactsTest.started(screen, NumberSearchingAnimActivity.class);
        // The extra marks the lookup as started from the call log, which the detail screen later
        // reports as fromCallLog.
        assertEquals("extra_from_call_logs", lookup.getStringExtra("extra_from"));
        NumberSearchingAnimActivity searching = HomeTiles.open(NumberSearchingAnimActivity.class, lookup);
        ContactDetailActivity detail = HomeTiles.open(ContactDetailActivity.class,
                ContactsTest.started(searching, ContactDetailActivity.class));
        assertTrue(detail.fromCallLog);
        assertEquals("+44 20 7946 0000", detail.binding.primaryText.getText().toString());
        // The place on the detail screen is filled in asynchronously, hence the wait.
        HomeTiles.waitFor("the number's place", () -> detail.binding.locationText.getText().toString().contains("London"));
    }

    /** When the user refuses READ_CALL_LOG the screen shows its permission view instead of the list. */
    @Test
    public void refusedPermissionShowsThePermissionView() {
        CallLogActivity screen = HomeTiles.open(CallLogActivity.class, HomeTiles.tap(R.string.call_log));
        ContactsTest.refuse(screen);
        // On refusal the permission view is shown and the adapter stays empty.
        assertEquals(View.VISIBLE, screen.binding.permissionLayout.getVisibility());
        assertEquals(0, screen.adapter.getCount());
    }

    /** Leaving before the first load ends closes the loading dialog with the screen. */
    @Test
    public void leavingBeforeTheLoadEndsClosesTheLoadingDialog() {
        List<Runnable> loads = new ArrayList<>();
        // Background runnables are kept in the list instead of run, so the first load stays
        // pending while the screen is torn down.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<CallLogActivity> controller = Robolectric.buildActivity(CallLogActivity.class).setup();
        // The latest dialog is the loading dialog shown during setup.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // the load ends after the screen is gone
        loads.forEach(Runnable::run);
        // Running the held load and idling delivers its result after the screen is destroyed; the
        // test passes only if that throws nothing.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
