/*
 * Runs one of three click actions on a NumberLocationActivity, chosen by kind, and always returns
 * Unit. Kind 0 starts RealtimeWarmingCoroutine on the default dispatcher in the activity's
 * lifecycle scope, changes the tip icon, shows RealLocationRecommendDialog and logs the click. The
 * other kinds log a click and then act at once for VIP users, or else go through
 * BannerAdLoader.loadAndShow with a delegate. Kind 1 opens the satellite map, and every other kind
 * builds a route when the number has a position.
 */
package com.dorvivia.developer.ui.view;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityNumberLocationBinding;
import com.dorvivia.developer.caller.dialog.base.BaseDialogFragment;
import com.dorvivia.developer.caller.enity.NumberInfo;
import com.dorvivia.developer.caller.friend.dialog.RealLocationRecommendDialog;
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class NumberLocationAction implements Function0 {
   public final int kind;
   public final NumberLocationActivity activity;

   public NumberLocationAction(NumberLocationActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Double latitude = null;
      Unit unit = Unit.INSTANCE;
      NumberLocationActivity activity = this.activity;
      switch(this.kind) {
         case 0:
            int entryCount = NumberLocationActivity.entryCount;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            CoroutineDispatcher dispatcher = DefaultValues.DEFAULT_TYPE;
            // The lifecycle scope ties the coroutine to the activity, so it is cancelled when the
            // activity is destroyed.
            CoroutineUtils.startAsync(lifecycleScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new RealtimeWarmingCoroutine(activity, null), 2);
            ActivityNumberLocationBinding binding = activity.mBinding;
            // mBinding is late-initialised, and reading it unset raises
            // UninitializedPropertyAccessException. Because that call always throws, the throw
            // null after it never runs.
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mBinding");
               throw null;
            }

            binding.tipIcon.setImageResource(R.drawable.ic_search_result_tip_no_warming);
            BaseDialogFragment dialog = new RealLocationRecommendDialog();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // The tag lets the fragment manager find this dialog again later.
            dialog.show(fragmentManager, "RealLocationRecommendDialog");
            Analytics.logEventWithLabel("locator_search_result_page_click", "notice");
            break;
         case 1:
            int satelliteEntryCount = NumberLocationActivity.entryCount;
            Analytics.logEventWithLabel("number_location_page_click", "satellite_map");
            if(VipSubscriptions.vipActive) {
               activity.showSatelliteMap();
            } else {
               // Non-VIP users go through the ad loader with the "Inter_SatelliteMapSub" placement
               // and an ActivityHolder, and showSatelliteMap is not called on this path.
               BannerAdLoader.loadAndShow(activity, "Inter_SatelliteMapSub", new ActivityHolder(activity, 20));
            }
            break;
         default:
            NumberInfo info = activity.numberInfo;
            // Both the NumberInfo and its position must exist. latitude is copied from the
            // position's primitive double, so it is non-null exactly when a position was read.
            if(info != null && info.getPosition() != null) {
               NumberInfo current = activity.numberInfo;
               if(current != null) {
                  LatLng position = current.getPosition();
                  if(position != null) {
                     latitude = position.latitude;
                  }
               }

               if(latitude != null) {
                  Analytics.logEventWithLabel("number_location_page_click", "go_there");
                  if(VipSubscriptions.vipActive) {
                     activity.buildRoute();
                  } else {
                     BannerAdLoader.loadAndShow(activity, "Inter_BuildRouteSub", new TypedDelegate(activity, 22));
                  }
               }
            }
      }

      return unit;
   }
}
