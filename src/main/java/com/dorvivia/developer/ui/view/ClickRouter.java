/*
 * Routes a view click to one of five actions chosen by the kind number fixed at construction:
 * deleting a block-log entry, returning a picked location to the search screen, opening street
 * view for a selected friend, launching the select-on-map screen, or copying a share code. The
 * target and payload objects are untyped, and each branch casts them to the types it expects, so a
 * router built with a mismatched pair fails with a ClassCastException. Any other kind value does
 * nothing.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.adapter.LocationAdapter;
import com.dorvivia.developer.caller.enity.BlockLogBean;
import com.dorvivia.developer.caller.enity.LocationBean;
import com.dorvivia.developer.caller.enity.LocationSelectHistory;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.ShareCodeActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.callblock.BlockLogActivity;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;
import com.dorvivia.developer.caller.ui.routefinder.SelectOnMapActivity;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0, 4, 6, 8 and 9 have one, and every other value falls
     * through to the default and does nothing.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Expected pairs by kind: 0 takes an ActivityResultCallback2 hosted by a BlockLogActivity with
     * a BlockLogBean, 4 takes a LocationAdapter with an AddressProvider, 6 takes a
     * RealTimeLocatorActivity with a ClickListener, 8 takes a SearchLocationActivity with an
     * ActivityResultLauncher, and 9 takes a ShareCodeActivity with the share code String.
     */
    public ClickRouter(int id, Object target, Object payload) {
        this.kind = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0: {
                BlockLogActivity dcr = (BlockLogActivity) ((ActivityResultCallback2)target).host;
                BlockLogBean o = (BlockLogBean)payload;
                // The row is deleted from the database first, matched on name, number and call
                // time. The same object is then removed from the in-memory list so that the
                // adapter refresh reflects the deletion.
                dcr.dbHelper.deleteBlockLog(o.getName(), o.getNumber(), o.getCallTime());
                dcr.logs.remove(o);
                dcr.adapter.notifyDataSetChanged();

                // Shows the empty placeholder once the last entry is gone and hides it otherwise,
                // so a non-empty list never keeps a stale placeholder.
                if (dcr.logs.size() == 0) {
                    dcr.binding.emptyView.setVisibility(View.VISIBLE);

                } else {
                    dcr.binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                // The adapter's listener hosts the SearchLocationActivity that receives the result
                // and is closed below.
                ActivityResultCallback2 listener = ((LocationAdapter)target).listener;
                AddressProvider model = (AddressProvider) payload;


                // If the payload is neither type, both stay null: no history lookup runs, and the
                // result intent carries a null extra.
                LocationBean searchLocationBean = null;
                LocationSelectHistory locationSelectHistory = null;
                // Either model type is converted to the other, so a history row and a result
                // location are always both available. A new selection is stamped with the
                // wall-clock time.
                if (model instanceof LocationBean) {
                    searchLocationBean = (LocationBean) model;
                    LatLng latLng = searchLocationBean.getLatLng();
                    locationSelectHistory = new LocationSelectHistory(latLng.latitude, latLng.longitude, searchLocationBean.getAddress(), System.currentTimeMillis());
                    Analytics.logEventWithLabel("search_page_click", "click_address_search");

                } else if (model instanceof LocationSelectHistory) {
                    locationSelectHistory = (LocationSelectHistory) model;
                    searchLocationBean = new LocationBean(new LatLng(locationSelectHistory.getLatitude(), locationSelectHistory.getLongitude()), locationSelectHistory.getAddress());
                    Analytics.logEventWithLabel("search_page_click", "click_address_history");
                }

                SearchLocationActivity searchLocationActivity = (SearchLocationActivity) listener.host;
                if (locationSelectHistory != null) {
                    PendingPrefsWrite dao = searchLocationActivity.historyDao;
                    String address = locationSelectHistory.getAddress();
                    // Looks up an existing history row by exact address and binds SQL NULL when
                    // the address is null. With NULL the equality can never match, so no row is
                    // found.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM location_select_history WHERE address = ? LIMIT 1", 1);
                    if (address == null) {
                        query.bindNull(1);
                    } else {
                        query.bindString(1, address);
                    }
                    // The lookup runs on the background scheduler, and its result goes to a
                    // subscriber built around the dao and the new history row. The activity
                    // therefore finishes without waiting for it.
                    RxRoom.createSingle(new LocationHistoryQuery(dao, query, 0)).subscribeOn(RequestMode.BACKGROUND)
                            .subscribe(new DisposableHolder(new TaskQueue(12, dao, locationSelectHistory), 1));
                }
                Intent intent = new Intent();
                intent.putExtra("KEY_RESULT_DATA", searchLocationBean);
                // -1 is Activity.RESULT_OK; the caller reads the picked location from the
                // KEY_RESULT_DATA extra.
                searchLocationActivity.setResult(-1, intent);
                searchLocationActivity.finish();
                break;
            }
            case 6: {
                RealTimeLocatorActivity realTimeLocatorActivity = (RealTimeLocatorActivity) target;
                ClickListener clickListener = (ClickListener) payload;
                try {
                    // The friend branch is taken only when an adapter exists and its selection is
                    // a valid index into its friends list; otherwise the payload listener handles
                    // the click.
                    if (realTimeLocatorActivity.friendAdapter != null && realTimeLocatorActivity.friendAdapter.selectedPosition >= 0 && realTimeLocatorActivity.friendAdapter.selectedPosition < realTimeLocatorActivity.friendAdapter.friends.size()) {
                        Analytics.logEventWithLabel("realtime_locator_page_click", "street_view_friend");
                        Analytics.logEventWithLabel("street_view_map_page_display_entrance", "realtime_locator");
                        Object obj = realTimeLocatorActivity.friendList.get(realTimeLocatorActivity.friendAdapter.selectedPosition);
                        FriendBean.DataDTO dataDTO = (FriendBean.DataDTO) obj;

                        Intent intent2 = new Intent(realTimeLocatorActivity, StreetViewActivity.class);
                        intent2.putExtra("EXTRA_TITLE", dataDTO.getDisplayName());
                        // The coordinates are boxed Numbers; if one is null, doubleValue throws,
                        // the exception is caught below, and no screen opens.
                        Number longitude = dataDTO.getLongitude();
                        intent2.putExtra("EXTRA_LONGITUDE", longitude.doubleValue());
                        Number latitude = dataDTO.getLatitude();
                        intent2.putExtra("EXTRA_LATITUDE", latitude.doubleValue());
                        realTimeLocatorActivity.startActivity(intent2);

                    } else {
                        Analytics.logEventWithLabel("realtime_locator_page_click", "street_view_myself");
                        clickListener.onClick(v);
                    }

                } catch (Exception e) {
                    // A failure inside either branch is only printed, so it does not crash the
                    // screen; the casts above the try are not covered.
                    e.printStackTrace();
                }
                break;
            }
            case 8: {
                SearchLocationActivity searchLocationActivity = (SearchLocationActivity) target;

                Analytics.logEventWithLabel("search_page_click", "select_on_map");
                Intent intent = new Intent(searchLocationActivity, SelectOnMapActivity.class);
                ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) payload;
                // The map screen's result comes back through this launcher's registered callback,
                // not through onClick.
                activityResultLauncher.launch(intent);
                break;
            }
            case 9: {
                Analytics.logEventWithLabel("realtime_locator_share_code_page_click", "copy");
                ShareCodeActivity shareCodeActivity = (ShareCodeActivity) target;
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE. A null manager skips the
                // copy, but the toast below is still shown.
                ClipboardManager clipboardManager = (ClipboardManager) shareCodeActivity.activity.getSystemService("clipboard");
                String shareCode = (String) payload;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("clip", shareCode));
                }
                BaseActivity baseActivity = shareCodeActivity.activity;
                String string = shareCodeActivity.getString(R.string.copied);
                // The copied string resource is a format pattern whose single argument is the
                // share code.
                Toast.makeText(baseActivity, String.format(string, Arrays.copyOf(new Object[]{shareCode}, 1)), Toast.LENGTH_SHORT).show();
                break;
            }



            default:
                break;
        }
    }
}
