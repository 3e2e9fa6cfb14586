package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

/**
 * One listener class serves two buttons, chosen by kind. It is 0 for the satellite map and any
 * other value for the route.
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
      ContactDetailActivity contactActivity = this.activity;
      // Both branches log the click first. Then a subscriber gets the feature directly and anyone
      // else goes through an interstitial whose callback continues the action.
      switch (this.kind) {
         case 0:
            Analytics.logEvent("contacts_detail_page_click", "satellite_map");
            if (VipSubscriptions.vipActive) {
               contactActivity.showSatelliteMap();
            } else {
               BannerAdLoader.showInterstitial(contactActivity, "Inter_SatelliteMapSub", new ActionHandler(contactActivity, 6));
            }
            break;
         default:
            // A route needs a placed marker. If the marker is null the tap does nothing and
            // nothing is logged.
            if (contactActivity.marker != null) {
               Analytics.logEvent("contacts_detail_page_click", "go_there");
               if (VipSubscriptions.vipActive) {
                  MessageFormatter.openRoute(contactActivity, contactActivity.marker.getPosition().latitude, contactActivity.marker.getPosition().longitude);
               } else {
                  BannerAdLoader.showInterstitial(contactActivity, "Inter_BuildRouteSub", new ContactDetailAdListener(contactActivity));
               }
            }
      }

   }
}
