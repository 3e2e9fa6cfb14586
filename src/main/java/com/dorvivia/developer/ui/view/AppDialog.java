/*
 * Builds one of four dialogs, chosen by the constructor, which fixes dialogType and fills the
 * untyped data and extra slots for that kind. onCreate switches on dialogType and reads those
 * slots back with casts. It then sets the content view, sizes and places the window, and attaches
 * click or lifecycle listeners. The delete-friend and max-friends kinds take their layout from a
 * lazily built binding, and the location-permission kind binds its layout by hand. The update kind
 * styles its window before super.onCreate and fills its texts from ConfigStore2 using the update
 * info and the host activity.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogDeleteFriendBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogMaxFriendBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.LayoutLocationPermissionBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class AppDialog extends Dialog {

    // 0: delete friend, 1: location permission, 2: max friends, 3: update
    public final int dialogType;
    /**
     * Holds a Lazy of the view binding for types 0 and 2 and the UpdateDialogManager for type 3,
     * and is unset for type 1; onCreate casts it to match, so a value of the wrong kind throws
     * ClassCastException.
     */
    public Object data;
    /**
     * Holds the confirm Runnable for type 0, the activity for type 2 and the host activity for
     * type 3; for type 1 it stays empty until onCreate stores the location permission binding
     * here.
     */
    public Object extra;
    /**
     * Type 1: what the positive button does after the dialog closes.
     */
    public View.OnClickListener rightClickListener;

    /**
     * Delete-friend dialog (type 0); the binding is wrapped in a Lazy, so the layout is only
     * inflated on the first getValue, which onCreate makes.
     */
    public AppDialog(final Activity activity, Runnable onConfirm) {
        super(activity);
        this.dialogType = 0;
        Intrinsics.checkNotNullParameter(activity, "context");
        this.extra = onConfirm;
        this.data = kotlin.LazyKt.lazy(new ViewBindingAction(this, 4));
    }

    /**
     * Max-friends dialog (type 2), keeping the owning activity in extra and creating its binding
     * lazily like type 0.
     */
    public AppDialog(Activity activity) {
        super(activity);
        this.dialogType = 2;
        Intrinsics.checkNotNullParameter(activity, "context");
        this.extra = activity;
        this.data = kotlin.LazyKt.lazy(new FriendClickListener(this, 1));
    }

    /**
     * Location-permission dialog (type 1); data and extra stay null until onCreate builds the
     * binding.
     */
    public AppDialog(Context context) {
        super(context);
        this.dialogType = 1;
    }

    /**
     * Update dialog (type 3), built on activity with the UpdateDialog style; hostActivity is the
     * context later passed to ConfigStore2 and to the button listeners.
     */
    public AppDialog(UpdateDialogManager updateInfo, Activity activity, MultiHandler updateHandler, Activity hostActivity) {
        super(activity, R.style.UpdateDialog);
        this.dialogType = 3;
        this.data = updateInfo;
        this.extra = hostActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The constructor and this switch must agree on what each kind stores in data and extra,
        // and any value other than 0, 1 or 2 takes the update path.
        switch (this.dialogType) {
            case 0:
                super.onCreate(bundle);
                Lazy deleteBinding = (Lazy) this.data;
                setContentView(((DialogDeleteFriendBinding) deleteBinding.getValue()).rootView);
                Window deleteWindow = getWindow();
                Intrinsics.checkNotNull(deleteWindow);
                deleteWindow.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams deleteAttributes = deleteWindow.getAttributes();
                // 17 is Gravity.CENTER, and the width is 77.8% of the screen: 1080 px gives (int)
                // 840.24 = 840.
                deleteAttributes.gravity = 17;
                deleteAttributes.width = (int) (DimenUtils2.getScreenWidth() * 0.778f);
                deleteWindow.setAttributes(deleteAttributes);
                // The dialog stays open until a button is pressed; both buttons share one listener
                // class, told apart by code 1 for cancel and 0 for delete.
                setCanceledOnTouchOutside(false);
                ((DialogDeleteFriendBinding) deleteBinding.getValue()).btnCancel.setOnClickListener(new DialogClickListener2(this, 1));
                ((DialogDeleteFriendBinding) deleteBinding.getValue()).btnDelete.setOnClickListener(new DialogClickListener2(this, 0));
                return;
            case 1:
                super.onCreate(bundle);
                View layoutView = getLayoutInflater().inflate(R.layout.layout_location_permission, null, false);
                // missingId always names the view about to be checked, so the exception below
                // reports the first required child that is absent.
                int missingId = R.id.btnPositive;
                Button button = (Button) ViewBindings.findChildViewById(layoutView, R.id.btnPositive);
                if (button != null) {
                    missingId = R.id.ivClose;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(layoutView, R.id.ivClose);
                    if (imageView != null) {
                        missingId = R.id.tvContent;
                        // tvContent and tvTitle are only checked for presence; the binding keeps
                        // just the root, the positive button and the close icon.
                        if (((TextView) ViewBindings.findChildViewById(layoutView, R.id.tvContent)) != null) {
                            missingId = R.id.tvTitle;
                            if (((TextView) ViewBindings.findChildViewById(layoutView, R.id.tvTitle)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) layoutView;
                                this.extra = new LayoutLocationPermissionBinding(constraintLayout, button, imageView);
                                setContentView(constraintLayout);
                                setCanceledOnTouchOutside(false);
                                Window permissionWindow = getWindow();
                                permissionWindow.setBackgroundDrawable(null);
                                WindowManager.LayoutParams permissionAttributes = permissionWindow.getAttributes();
                                // The width is 76.9% of the display width, rounded: 1080 px gives
                                // 830.52, which rounds to 831.
                                permissionAttributes.width = Math.round(getContext().getResources().getDisplayMetrics().widthPixels * 0.769f);
                                // Once sizing is applied, the close icon and the positive button
                                // get the same listener class with codes 0 and 1.
                                permissionWindow.setAttributes(permissionAttributes);
                                ((LayoutLocationPermissionBinding) this.extra).ivClose.setOnClickListener(new LocationPermissionClickListener(this, 0));
                                ((LayoutLocationPermissionBinding) this.extra).btnPositive.setOnClickListener(new LocationPermissionClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(missingId)));
            case 2:
                super.onCreate(bundle);
                Lazy maxBinding = (Lazy) this.data;
                setContentView(((DialogMaxFriendBinding) maxBinding.getValue()).rootView);
                Window maxWindow = getWindow();
                Intrinsics.checkNotNull(maxWindow);
                maxWindow.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams maxAttributes = maxWindow.getAttributes();
                maxAttributes.gravity = 17;
                maxAttributes.width = (int) (DimenUtils2.getScreenWidth() * 0.778f);
                maxWindow.setAttributes(maxAttributes);
                setCanceledOnTouchOutside(false);
                // Only the message text is made clickable, through ViewUtils with a
                // FriendClickListener given code 0.
                ViewUtils.setClickListener(((DialogMaxFriendBinding) maxBinding.getValue()).messageText, new FriendClickListener(this, 0));
                return;
            default:
                // The update window is configured before super.onCreate, and this step is skipped
                // entirely when getWindow returns null.
                Window updateWindow = getWindow();
                if (updateWindow != null) {
                    WindowManager.LayoutParams updateAttributes = updateWindow.getAttributes();
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width and content
                    // height, anchored by gravity 80, which is Gravity.BOTTOM.
                    updateAttributes.width = -1;
                    updateAttributes.height = -2;
                    updateAttributes.gravity = 80;
                    updateWindow.setAttributes(updateAttributes);
                    updateWindow.setGravity(80);
                    updateWindow.setBackgroundDrawableResource(android.R.color.transparent);
                    updateWindow.getDecorView().setSystemUiVisibility(2054);
                }
                super.onCreate(bundle);
                setContentView(R.layout.dialog_update_pro);
                UpdateDialogManager updateInfo = (UpdateDialogManager) this.data;
                // A forced update cannot be dismissed by back or by an outside tap; otherwise both
                // are allowed.
                setCanceledOnTouchOutside(!updateInfo.isForced());
                setCancelable(!updateInfo.isForced());
                setOnDismissListener(new DismissDispatcher(this, 3));
                setOnShowListener(new DialogShowListener(this, 3));
                TextView titleView = (TextView) findViewById(R.id.tv_update_title);
                Activity context = (Activity) this.extra;
                // Each view lookup is null-checked, so a view absent from the layout is skipped
                // instead of failing.
                if (titleView != null) {
                    titleView.setText(ConfigStore2.getInstance().getTitle(context, updateInfo.config));
                }
                TextView descView = (TextView) findViewById(R.id.tv_update_desc);
                if (descView != null) {
                    descView.setText(ConfigStore2.getInstance().getDescription(context, updateInfo.config));
                }
                TextView upgradeText = (TextView) findViewById(R.id.btn_upgrade);
                if (upgradeText != null) {
                    upgradeText.setText(ConfigStore2.getInstance().getPositiveText(context, updateInfo.config));
                }
                View upgradeButton = findViewById(R.id.btn_upgrade);
                if (upgradeButton != null) {
                    // The upgrade button and the cancel view share ClickActionListener with the
                    // host activity, told apart by codes 0 and 1.
                    upgradeButton.setOnClickListener(new ClickActionListener(this, context, 0));
                }
                TextView cancelText = (TextView) findViewById(-1);
                // 0 is View.VISIBLE; when the update is forced it becomes 8, View.GONE, which
                // hides the cancel text and button.
                int visibility = 0;
                if (cancelText != null) {
                    cancelText.setText(ConfigStore2.getInstance().getNote(context, updateInfo.config));
                    if (updateInfo.isForced()) {
                        visibility = 8;
                    }
                    cancelText.setVisibility(visibility);
                }
                View cancelButton = findViewById(-1);
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new ClickActionListener(this, context, 1));
                    if (updateInfo.isForced()) {
                        visibility = 8;
                    }
                    cancelButton.setVisibility(visibility);
                    return;
                }
                return;
        }
    }
}
