/*
 * Kotlin zero-argument callback for the street view list screen, with action choosing the
 * behaviour. Action 0 inflates the screen layout and builds its view binding, checking that each
 * required child view exists. Any other action logs a click event, then requests fine and coarse
 * location permission through a PurchaseFlow with a LocationPermissionCallback.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityStreetViewListBinding;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreetViewListAction implements Function0{

    public final StreetViewListActivity activity;
    public final int action;

    public StreetViewListAction(StreetViewListActivity activity, int action){
        this.action=action;
        this.activity = activity;
    }
    @Override
    public final Object invoke(){
        Activity activity = this.activity;
        switch (action) {
            default ->  {
                Analytics.logEventWithLabel("street_view_list_page_click", "my_current_location");
                PurchaseFlow premiumFlow = new PurchaseFlow(activity);
                premiumFlow.permissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                premiumFlow.request(new LocationPermissionCallback(activity));
                // Returns Unit because Function0 must return a value.
                return Unit.INSTANCE;
            }

            case 0 -> {
                // Inflated with no parent and not attached, so the returned binding's root is not
                // yet part of any window.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_street_view_list, null, false);
                // id always holds the view currently being checked, so a failed lookup can report
                // which view was missing.
                int id = R.id.btn_back;
                AppCompatImageButton btnBack = ViewBindings.findChildViewById(view, R.id.btn_back);
                if (btnBack != null) {
                    id = R.id.iv_arrow;
                    // iv_arrow, iv_my_location, title_asvl and tv_my_location are only checked for
                    // presence; the binding keeps just btnBack, rvList and viewMyLocation.
                    if (ViewBindings.findChildViewById(view, R.id.iv_arrow) != null) {
                        id = R.id.iv_my_location;
                        if (ViewBindings.findChildViewById(view, R.id.iv_my_location) != null) {
                            id = R.id.rv_list;
                            RecyclerView rvList = ViewBindings.findChildViewById(view, R.id.rv_list);
                            if (rvList != null) {
                                id = R.id.title_asvl;
                                if (ViewBindings.findChildViewById(view, R.id.title_asvl) != null) {
                                    id = R.id.tv_my_location;
                                    if (ViewBindings.findChildViewById(view, R.id.tv_my_location) != null) {
                                        id = R.id.view_my_location;
                                        View viewMyLocation = ViewBindings.findChildViewById(view, R.id.view_my_location);
                                        if (viewMyLocation != null) {
                                            // Casts the root to ConstraintLayout; any other root
                                            // type throws ClassCastException.
                                            return new ActivityStreetViewListBinding((ConstraintLayout) view,
                                                    btnBack, rvList, viewMyLocation);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returns null. The exception names that view's
                // resource, for example rv_list if the list is absent.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

        }
    }

}
