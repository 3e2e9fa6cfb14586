/*
 * Handles row clicks for three adapters, with the action code picking the behavior and the meaning
 * of position and payload. Code 0 selects a friend in the locator activity's list, sets the bottom
 * sheet state and may re-centre on the user's own location. Code 1 builds and shows a small popup
 * with remark and delete entries next to a friend row. Any other code marks a subscription product
 * as selected and starts its purchase through the dialog's listener. Each branch casts the stored
 * adapter and payload to the types it needs.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.PopupFriendBinding;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter;
import com.dorvivia.developer.caller.friend.bean.FriendBean;
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.caller.ui.activity.NumberSearchingAnimActivity;
import com.dorvivia.developer.caller.ui.subscribe.adapter.SubsProductDialogAdapter;
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 and 1 expect a FriendAdapter, anything else a
     * SubsProductDialogAdapter.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * A FriendBean.DataDTO for code 0, a FriendAdapter.ViewHolder for code 1, a SubsItem
     * otherwise.
     */
    public final Object payload;

    /**
     * Used for subscription dialog rows; the SubsItem becomes the payload.
     */
    public AdapterClickListener(RecyclerView.Adapter adapter, int position, SubsItem item, int actionCode) {
        this.action = actionCode;
        this.adapter = adapter;
        this.position = position;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        int position = this.position;
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        switch (this.action) {
            case 0:
                {
                RealTimeLocatorHolder listener = ((FriendAdapter) recyclerAdapter).itemClickListener;
                FriendBean.DataDTO dto = (FriendBean.DataDTO) payload;
                // getClass() only forces a NullPointerException here when the adapter has no item
                // click listener.
                listener.getClass();
                Intrinsics.checkNotNullParameter(dto, "");
                RealTimeLocatorActivity activity = listener.activity;
                FriendAdapter friendAdapter = activity.friendAdapter;
                // When the activity holds no friend adapter, the tap changes nothing.
                if (friendAdapter != null) {
                    // The boolean from selectItem gates both the global flag below and the
                    // re-centring step.
                    boolean selected = friendAdapter.selectItem(position, true);
                    if (selected) {
                        // The static flag is only ever set to true here, never cleared.
                        NewSplashActivity.friendSelected = true;
                    }
                    // The bottom sheet is set to state 4 on every tap, whether or not the
                    // selection changed.
                    activity.getBottomSheet().setState(4);
                    // Re-centring needs both a selected divider view and a successful selection.
                    if (activity.getBinding().dividerView.isSelected() && selected) {
                        activity.showMyLocationMarker(activity.myLatLng, false);
                    }
                }
                return;
            }
            case 1:
                {
                FriendAdapter.ViewHolder viewHolder = (FriendAdapter.ViewHolder) payload;
                View root = viewHolder.binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                FriendAdapter adapter = (FriendAdapter) recyclerAdapter;
                adapter.getClass();
                // Inflated with no parent, so the popup window sets the size rather than layout
                // params from a parent.
                View popupView = LayoutInflater.from(root.getContext()).inflate(R.layout.popup_friend, null, false);
                int i = R.id.tv_delete;
                // i tracks which id is being looked up, so the exception below names the view that
                // is missing: tv_delete if the first lookup fails, tv_remark if the second does.
                AppCompatTextView deleteView = (AppCompatTextView) ViewBindings.findChildViewById(popupView, R.id.tv_delete);
                if (deleteView != null) {
                    i = R.id.tv_remark;
                    AppCompatTextView remarkView = (AppCompatTextView) ViewBindings.findChildViewById(popupView, R.id.tv_remark);
                    if (remarkView != null) {
                        LinearLayoutCompat compat;
                        PopupFriendBinding binding = new PopupFriendBinding(compat = (LinearLayoutCompat) popupView, deleteView, remarkView);
                        // The layout is measured before showing because the x offset below needs
                        // its width; AT_MOST with a very large bound yields its natural size.
                        compat.measure(View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE));
                        // -2 for both dimensions is WRAP_CONTENT.
                        PopupWindow window2 = new PopupWindow(compat, -2, -2);
                        // Both entries share the same adapter, row position and window; code 0 is
                        // the remark entry, code 1 the delete entry.
                        remarkView.setOnClickListener(new FriendItemClickListener(adapter, position, window2, 0));
                        deleteView.setOnClickListener(new FriendItemClickListener(adapter, position, window2, 1));
                        window2.setFocusable(true);
                        // Colour 0 is fully transparent, so only the popup layout itself is
                        // visible.
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                        // The x offset right-aligns the popup inside the row with a dp(24) margin:
                        // for a 1000 px row, a 300 px popup and dp(24) of 72 px, x is 1000 - (300
                        // + 72) = 628. The negative y offset lifts it by dp(46) from the row's
                        // bottom edge.
                        window2.showAsDropDown(root, (root.getWidth() - (compat.getMeasuredWidth() + DimenUtils2.dp(24.0f))), -DimenUtils2.dp(46.0f));
                        // Added after showing so the listener sees the popup once it has been laid
                        // out.
                        compat.getViewTreeObserver().addOnGlobalLayoutListener(new OnPopupLayoutListener(binding, adapter, position));
                        return;
                    }
                }
                // i holds the id of the first view that could not be found.
                String resourceName = popupView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                {
                SubsProductDialogAdapter adapter = (SubsProductDialogAdapter) recyclerAdapter;
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = position;
                // A full refresh redraws both the old and the new selected rows.
                adapter.notifyDataSetChanged();
                ViewCallbackAdapter listener = adapter.listener;
                // Without a listener, a tap only moves the selection.
                if (listener != null) {
                    SubsItem item = (SubsItem) payload;
                    Intrinsics.checkNotNullParameter(item, "item");
                    NumberSearchingAnimActivity activity = (NumberSearchingAnimActivity) listener.target;
                    String discountToken;
                    // Only the first row in discount mode buys with the discount token; for
                    // example, row 1 in discount mode still uses the origin token.
                    if (position == 0) {
                        int defaultValue = NumberSearchingAnimActivity.defaultValue;
                        if (activity.getAdapter().discountMode) {
                            discountToken = item.getDiscountToken();
                        } else {
                            discountToken = item.getOriginToken();
                        }
                    } else {
                        discountToken = item.getOriginToken();
                    }
                    int defaultValue = NumberSearchingAnimActivity.defaultValue;
                    SubsViewModel model = activity.getSubsViewModel();
                    String id = item.getId();
                    String sourceTag = activity.getSourceTag();
                    ValueSupplier valueSupplier = new ValueSupplier(22);
                    // The purchase starts with the listener's activity, the item id, the chosen
                    // token, the activity's source tag and a ValueSupplier of code 22.
                    model.startPurchase((NumberSearchingAnimActivity) listener.target, id, discountToken, sourceTag, valueSupplier);
                }
                return;
            }
        }
    }

    /**
     * For friend rows; note that payload comes before position here, unlike in the other
     * constructor.
     */
    public AdapterClickListener(FriendAdapter adapter, Object payload, int position, int actionCode) {
        this.action = actionCode;
        this.adapter = adapter;
        this.payload = payload;
        this.position = position;
    }
}
