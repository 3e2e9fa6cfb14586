/*
 * Turns taps on the contact detail screen into work on its ContactDetailActivity, with one
 * listener made per button and its kind fixed at construction. Copy and message act at once from
 * the activity's phoneNumber and hostActivity. Call, block and contact editing first go through
 * the activity's requestPermissions, each with a callback object that holds the next step. The
 * route reads the map marker on the activity.
 */
package com.dorvivia.developer.ui.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * The contact detail screen's buttons, chosen by kind: 0 copies the number, 1 calls it, 2 and 3
 * go back, 4 opens a message to it, 5 blocks it, 6 adds or edits the contact, 7 the satellite map
 * and any other value the route.
 */
public final class ContactDetailClickListener implements View.OnClickListener {
   public final ContactDetailActivity activity;
   public final int kind;

   public ContactDetailClickListener(ContactDetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Both locals hold the same activity as the field, so any of the three names can be used.
      ContactDetailActivity contactActivity = this.activity;
      ContactDetailActivity contactDetailActivity = activity;
      switch (this.kind) {
            case 0: {
                Analytics.logEventWithLabel("contacts_detail_page_click", "copy");
                Context baseActivity = contactDetailActivity.hostActivity;
                String callNumber = contactDetailActivity.phoneNumber;
                ClipboardManager clipboard = (ClipboardManager) baseActivity.getSystemService("clipboard");
                // getSystemService can return null, and the copy is then skipped; the toast below
                // is shown either way.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("clip", callNumber));
                }
                Toast.makeText(contactDetailActivity.hostActivity, R.string.copy_successfully, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1:
                Analytics.logEventWithLabel("contacts_detail_page_click", "call");
                // ActionHandler kind 7 wraps this listener and is the callback given to the
                // CALL_PHONE request, so no call is made from here directly.
                contactDetailActivity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, false, new ActionHandler(this, 7));
                return;
            case 3:
                activity.onBackPressed();
                return;
            case 5: {
                // The block step is Task22 kind 2, wrapped in AdCallbackRunnable kind 4 and passed
                // as the callback of the contacts permission request with the true flag; unlike
                // the other buttons, this one logs no analytics event.
                Task22 task = new Task22(contactDetailActivity, 2);
                contactDetailActivity.requestPermissions(PermissionHelper.contactPermissions(), true, new AdCallbackRunnable(contactDetailActivity, task, 4));
                return;
            }
            case 2:
                activity.onBackPressed();
                return;
            case 4: {
                Analytics.logEventWithLabel("contacts_detail_page_click", "sms");
                BaseActivity baseActivity2 = contactDetailActivity.hostActivity;
                String callNumber2 = contactDetailActivity.phoneNumber;
                // A null number or one shorter than three characters opens nothing, e.g. "12" is
                // ignored while "123" opens smsto:123.
                if (callNumber2 != null && callNumber2.length() >= 3) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("smsto:" + callNumber2));
                    // resolveActivity returns null when no installed app handles smsto:, so
                    // startActivity is skipped rather than throwing ActivityNotFoundException.
                    if (intent.resolveActivity(baseActivity2.getPackageManager()) != null) {
                        baseActivity2.startActivity(intent);
                    }
                }
                return;
            }
            case 6:
                // The button's current label picks the mode: when it matches the contact_add
                // string, only read access is asked for and ActivityHolder kind 10 goes on; any
                // other label asks for read and write and goes on with TypedDelegate kind 11.
                if (activity.binding.contactButton.getText().toString().equals(activity.getString(R.string.contact_add))) {
                    String[] permissions = {"android.permission.READ_CONTACTS"};
                    // callbackFor joins the permission list to the next step, so the holder
                    // receives the same array that was requested.
                    activity.requestPermissions(permissions, false, PermissionHelper.callbackFor(permissions, new ActivityHolder(this, 10)));
                } else {
                    String[] permissions2 = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                    activity.requestPermissions(permissions2, false, PermissionHelper.callbackFor(permissions2, new TypedDelegate(this, 11)));
                }
                return;
         // Both map branches log the click first. Then a subscriber gets the feature directly and
         // anyone else goes through an interstitial whose callback continues the action.
         case 7:
            Analytics.logEvent("contacts_detail_page_click", "satellite_map");
            if (VipSubscriptions.vipActive) {
               contactActivity.showSatelliteMap();
            } else {
               BannerAdLoader.showInterstitial(contactActivity, "Inter_SatelliteMapSub", new ActionHandler(contactActivity, 6));
            }
            // break here and return elsewhere have the same effect, since nothing follows the
            // switch.
            break;
         default:
            // The route needs a marker; with none the tap does nothing at all, not even the
            // analytics event.
            if (contactActivity.marker != null) {
               Analytics.logEvent("contacts_detail_page_click", "go_there");
               if (VipSubscriptions.vipActive) {
                  // The route target is the marker's position read at the moment of the tap.
                  MessageFormatter.openRoute(contactActivity, contactActivity.marker.getPosition().latitude, contactActivity.marker.getPosition().longitude);
               } else {
                  BannerAdLoader.showInterstitial(contactActivity, "Inter_BuildRouteSub", new ContactDetailAdListener(contactActivity));
               }
            }
      }

   }
}
