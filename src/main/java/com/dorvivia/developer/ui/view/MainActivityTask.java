/*
 * Carries out one main-screen action against a MainActivity when run, chosen by an integer code.
 * Codes 0, 1, 4 to 7 and 12 open a screen, and some of them also log an analytics event; 8 and 9
 * open the friend screens. Code 2 sends a user with no stored id to sign in, and otherwise
 * schedules an ad callback that holds tasks 8 and 9. Codes 3, 10 and 11 pass work between the
 * shared executor and the UI thread by creating further tasks. Code 13 hides the ad views, and any
 * other code shows them.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.AddFriendActivity;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.dorvivia.developer.caller.ui.activity.MyLocationActivity;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.dorvivia.developer.caller.ui.areacode.IsdCodeActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewListActivity;

public final class MainActivityTask implements Runnable {
  /**
   * Selects the branch in run; a value outside 0 to 13, such as 14, falls through to default and
   * shows the ad views.
   */
  public final int actionId;
  public final MainActivity activity;

  public MainActivityTask(MainActivity mainActivity, int actionId) {
    this.actionId = actionId;
    this.activity = mainActivity;
  }

  @Override
  public final void run() {
    MainActivity mainActivity = activity;
    switch (actionId) {
      case 0:
        {
          int i = MainActivity.DEFAULT_FLAG;
          mainActivity.startActivity(new Intent(mainActivity, AreaCodeActivity.class));
          break;
        }
      case 1:
        {
          int i = MainActivity.DEFAULT_FLAG;
          mainActivity.startActivity(new Intent(mainActivity, StreetViewListActivity.class));
          break;
        }
      case 2:
        {
          String str = mainActivity.viewModel.getUserId();
          // isEmpty treats a null id and an empty id alike, so either one sends the user to
          // SignInActivity with the add-friend destination flag set.
          if (TextUtils.isEmpty(str)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ARG_DESTINATION_ADD_FRIEND", true);
            mainActivity.launchActivity(bundle, "KEY_BUNDLE_FOR_ADD_FRIEND", SignInActivity.class);
            Analytics.logEventWithLabel("main_page_click_add_friend", "set_name_page");
          } else {
            // Both follow-up tasks are built on every press but reach ResultCallback2 only when
            // the callback is first created.
            MainActivityTask runnable = new MainActivityTask(mainActivity, 8);
            MainActivityTask runnable2 = new MainActivityTask(mainActivity, 9);
            // While spanCount stays 1, further presses schedule nothing; it is set to 1 only after
            // the job has been queued.
            if (mainActivity.spanCount != 1) {
              // The callback is created once and then reused, so its target keeps the activity and
              // tasks from the first press.
              if (mainActivity.adCallback == null) {
                mainActivity.adCallback = new ActionHandler(1, false);
                mainActivity.adCallback.target = new ResultCallback2(mainActivity, runnable2, runnable);
              }
              ActionHandler adCallback = mainActivity.adCallback;
              MyApp.getSharedExecutor().execute(new ExecutorJob(adCallback, 1));
              mainActivity.spanCount = 1;
            }
          }
          break;
        }
      case 3:
        {
          int i = MainActivity.DEFAULT_FLAG;
          Analytics.logEventWithLabel("main_page_click", "real_time_locator");
          // Task 11 reads the stored user id on the shared executor and then returns the result to
          // the UI thread.
          MyApp.getSharedExecutor().execute(new MainActivityTask(mainActivity, 11));
          break;
        }
      case 4:
        {
          int i = MainActivity.DEFAULT_FLAG;
          mainActivity.startActivity(new Intent(mainActivity, IsdCodeActivity.class));
          break;
        }
      case 5:
        {
          int i = MainActivity.DEFAULT_FLAG;
          Analytics.logEventWithLabel("main_page_click", "my_location");
          mainActivity.startActivity(new Intent(mainActivity, MyLocationActivity.class));
          break;
        }
      case 6:
        {
          int i = MainActivity.DEFAULT_FLAG;
          mainActivity.startActivity(new Intent(mainActivity, FindNumLocationActivity.class));
          break;
        }
      case 7:
        {
          int i = MainActivity.DEFAULT_FLAG;
          Analytics.logEventWithLabel("main_page_click", "route_finder");
          mainActivity.startActivity(new Intent(mainActivity, RouteFinderActivity.class));
          break;
        }
      case 8:
        {
          int i = MainActivity.DEFAULT_FLAG;
          Bundle bundle = new Bundle();
          bundle.putBoolean("ARG_DESTINATION_ADD_FRIEND", true);
          mainActivity.launchActivity(bundle, "KEY_BUNDLE_FOR_ADD_FRIEND", RealTimeLocatorActivity.class);
          Analytics.logEventWithLabel("main_page_click_add_friend", "full_friend_page");
          break;
        }
      case 9:
        {
          int i = MainActivity.DEFAULT_FLAG;
          mainActivity.startActivity(new Intent(mainActivity.activity, AddFriendActivity.class));
          Analytics.logEventWithLabel("main_page_click_add_friend", "add_friend_page");
          break;
        }
      case 10:
        {
          int i = MainActivity.DEFAULT_FLAG;
          // refreshVip runs on the calling thread. Its result picks task 13, which hides the ads,
          // or task 14, which reaches default and shows them; either task is posted to the UI
          // thread because it changes views.
          if (VipSubscriptions.refreshVip()) {
            mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 13));
          } else {
            mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 14));
          }
          break;
        }
      case 11:
        {
          int i = MainActivity.DEFAULT_FLAG;
          // Falls back to an empty string when no id is stored, then hands it to ViewRunnable code
          // 15 on the UI thread.
          String str = SpUtils.getString(mainActivity.activity, "user_id", "");
          mainActivity.runOnUiThread(new ViewRunnable(mainActivity, str, false, 15));
          break;
        }
      case 12:
        {
          int i = MainActivity.DEFAULT_FLAG;
          mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
          break;
        }
      case 13:
        // Both ad views are hidden for a VIP user.
        mainActivity.binding.adMain.rootView.setVisibility(View.GONE);
        mainActivity.binding.adMain.nativeAdWhite.rootView.setVisibility(View.GONE);
        try {
          // The banner is destroyed after the views are hidden; an exception here is printed and
          // swallowed, and the views stay hidden.
          TypedDelegate.getInstance().destroy(mainActivity.binding.adMain.bannerAdWhite);
          return;
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }
      // Reached by code 14 and by any unlisted code; only visibility is restored and nothing is
      // reloaded.
      default:
        mainActivity.binding.adMain.rootView.setVisibility(View.VISIBLE);
        mainActivity.binding.adMain.nativeAdWhite.rootView.setVisibility(View.VISIBLE);
        return;
    }
  }
}
