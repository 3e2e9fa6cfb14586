package com.dorvivia.developer.caller.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.provider.ContactsContract;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.HomeTiles;
import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private TableProvider contacts;

    @Before
    public void setUp() {
        // Serves the rows below under the contacts authority.
        contacts = Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        // Bob is added first but expected after Alice, so the screen sorts by name under letter
        // heads.
        contacts.add("/data/phones", "display_name", "Bob Baker", "data1", "+44 20 7946 0000", "photo_id", 0L, "contact_id", 2L)
                .add("/data/phones", "display_name", "Alice Archer", "data1", "+1 212 555 0100", "photo_id", 0L, "contact_id", 1L)
                .add("/phone_lookup", "number", "+44 20 7946 0000", "display_name", "Bob Baker");
    }

    /** The user allows every prompt: the app holds what its manifest declares, nothing more. */
    public static void allowEveryPrompt() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        Shadows.shadowOf(app).grantPermissions(declared);
    }

    /** The user answers the screen's last permission prompt with "Don't allow". */
    public static void refuse(android.app.Activity screen) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(screen).getLastRequestedPermission();
        // Denies every permission of the last request, one result for each one asked.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        // Calls the callback the way the system would after the prompt.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        HomeTiles.idle();
    }

    /** The screen's queue of started screens, emptied; returns the first that {@code wanted} names. */
    public static Intent started(android.app.Activity screen, Class<?> wanted) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        HomeTiles.waitFor(wanted.getSimpleName(), () -> {
            // Each pass drains the queue. Intents that don't match are printed and dropped, so a
            // later call won't see them.
            for (Intent next; (next = Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
                // && binds before ||. Asking for Intent.class takes the first intent that names no
                // component.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(wanted.getName())
                        || wanted == Intent.class && next.getComponent() == null) {
                    found[0] = next;
                    return true;
                }
                System.out.println("also started: " + next);
            }
            return false;
        });
        return found[0];
    }

    private static List<String> names(ContactActivity screen) {
        List<String> names = new ArrayList<>();
        for (Object o : screen.adapter.items) {
            ContactRowBean row = (ContactRowBean) o;
            // A head row gives its letter, and a contact row gives the contact's name.
            names.add(row.getEntityRowType() == ContactBaseAdapter.TYPE_HEAD ? row.getContactHeadName() : row.getContactsBean().getName());
        }
        return names;
    }

    private static ContactActivity openContacts() {
        ContactActivity screen = HomeTiles.open(ContactActivity.class, HomeTiles.tap(R.string.contacts));
        // items stays null until the contacts are loaded.
        HomeTiles.waitFor("the contact rows", () -> screen.adapter.items != null);
        return screen;
    }

    /** The tile lists the phone's contacts under their letters, a search narrows them, a tap looks the
     * number up and shows its place; from there the number is called and blocked. */
    @Test
    public void contactsTileListsSearchesAndShowsTheDetailToCallOrBlock() throws Exception {
        allowEveryPrompt();
        ContactActivity screen = openContacts();
        assertEquals(List.of("A", "Alice Archer", "B", "Bob Baker"), names(screen));

        screen.binding.searchInput.setText("Bob");
        // One letter head plus one contact make two rows.
        HomeTiles.waitFor("the search", () -> names(screen).size() == 2);
        assertEquals(List.of("B", "Bob Baker"), names(screen));

        // Drains what was started before the tap, so the lookup found next comes from the tap.
        for (Intent before; (before = Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
            System.out.println("started before the tap: " + before + " " + before.getExtras());
        }
        // Position 1 is Bob's row, just under the "B" head.
        screen.adapter.getView(1, null, screen.binding.contactList).performClick();
        Intent lookup = started(screen, NumberSearchingAnimActivity.class);
        assertEquals("extra_from_contacts", lookup.getStringExtra("extra_from"));
        NumberSearchingAnimActivity searching = HomeTiles.open(NumberSearchingAnimActivity.class, lookup);

        ContactDetailActivity detail = HomeTiles.open(ContactDetailActivity.class, started(searching, ContactDetailActivity.class));
        assertEquals("Bob Baker", detail.binding.nameText.getText().toString());
        HomeTiles.waitFor("the number's place", () -> detail.binding.locationText.getText().toString().contains("London"));

        // Registers an activity for ACTION_CALL on tel: URIs, so the call intent resolves to a
        // phone app.
        IntentFilter dialer = new IntentFilter(Intent.ACTION_CALL);
        dialer.addCategory(Intent.CATEGORY_DEFAULT);
        dialer.addDataScheme("tel");
        ComponentName phoneApp = new ComponentName("com.android.server.telecom", "CallActivity");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(phoneApp);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(phoneApp, dialer);
        detail.binding.callButton.performClick();
        Intent call = started(detail, Intent.class);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+44 20 7946 0000", call.getData().toString());

        BlockDatabaseHelper blockList = BlockDatabaseHelper.getInstance(detail);
        // The number is not blocked before the tap, so the wait below shows the button blocked it.
        assertFalse(blockList.isBlocked("+44 20 7946 0000"));
        detail.binding.blockButton.performClick();
        HomeTiles.waitFor("the block", () -> blockList.isBlocked("+44 20 7946 0000"));
    }

    /** When the user refuses the contacts prompt the screen takes the code's own path: the no-permission note. */
    @Test
    public void refusedPermissionShowsTheNote() {
        ContactActivity screen = HomeTiles.open(ContactActivity.class, HomeTiles.tap(R.string.contacts));
        refuse(screen);
        HomeTiles.waitFor("the note", () -> screen.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_permission), screen.binding.emptyText.getText().toString());
    }
}
