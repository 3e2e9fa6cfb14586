/*
 * Handles clicks for the settings screen, with one listener instance per row and the action code
 * picking the behaviour. Caller-id toggling and position choice both depend on the overlay
 * permission and show the permission dialog when it is missing. Turning caller-id off writes
 * straight to PreferenceHelper, while turning it on goes through a READ_CALL_LOG request. The
 * position dialog inflates its layout, checks every child view, sizes itself from the screen width
 * and highlights the stored position. Other rows open call blocking, an options dialog or a
 * privacy-policy web view.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.SettingActivity;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;
import com.dorvivia.developer.ui.PolicyWebView;

public final class SettingClickListener2 implements View.OnClickListener {
    /**
     * 0 goes back, 1 toggles caller-id, 2 picks the position, 3 opens call blocking, 4 shows the
     * options dialog, and any other value shows the privacy policy.
     */
    public final int action;
    public final SettingActivity settingsActivity;

    public SettingClickListener2(SettingActivity settingsActivity, int i) {
        this.action = i;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingsActivity = this.settingsActivity;
        switch (this.action) {
            case 0:
                settingsActivity.onBackPressed();
                return;
            case 1:
                // The switch's selected state mirrors the setting. Turning it off needs no
                // permission, so it is persisted and logged at once. Turning it on needs overlay
                // permission first, then READ_CALL_LOG, and PermissionAction handles the result.
                if (settingsActivity.binding.ivCallerIdSwitch.isSelected()) {
                    settingsActivity.binding.ivCallerIdSwitch.setSelected(false);
                    settingsActivity.settings.getClass();
                    PreferenceHelper.setCallerIdEnabled(false);
                    Analytics.logEventWithLabel("settings_page_button_click", "caller_id_off");
                    return;
                } else if (!Settings.canDrawOverlays(settingsActivity.activity2)) {
                    SettingActivity.showPermissionDialog(settingsActivity);
                    Analytics.logEvent("draw_over_dialog_display");
                    return;
                } else {
                    settingsActivity.requestPermissions(new String[]{"android.permission.READ_CALL_LOG"}, true, new PermissionAction(this));
                    return;
                }
            case 2:
                Analytics.logEventWithLabel("settings_page_button_click", "caller_id_position");
                if (!Settings.canDrawOverlays(settingsActivity.activity2)) {
                    SettingActivity.showPermissionDialog(settingsActivity);
                    return;
                }
                SettingActivity activity = settingsActivity.activity2;
                settingsActivity.settings.getClass();
                // Stored position 0 means top, 1 middle and 2 bottom, as the selection code below
                // shows. An unset key defaults to middle.
                int position = PreferenceHelper.preferences.getInt("KEY_NOTIFICATION_POSITION", 1);
                // Each listener's index equals the position value it stands for: the top
                // background gets 0, the middle 1 and the bottom 2.
                PositionSelectListener listener0 = new PositionSelectListener(this, 0);
                PositionSelectListener listener1 = new PositionSelectListener(this, 1);
                PositionSelectListener listener2 = new PositionSelectListener(this, 2);
                LoadingDialog loadingDialog = new LoadingDialog(activity);
                View inflate = loadingDialog.getLayoutInflater().inflate(R.layout.dialog_choose_position, null, false);
                // missingId is set just before each lookup. When a lookup returns null, the
                // exception below names the first absent view. All nine views must exist before
                // the dialog is configured.
                int missingId = R.id.bg_bottom;
                View bgBottom = ViewBindings.findChildViewById(inflate, R.id.bg_bottom);
                if (bgBottom != null) {
                    missingId = R.id.bg_middle;
                    View bgMiddle = ViewBindings.findChildViewById(inflate, R.id.bg_middle);
                    if (bgMiddle != null) {
                        missingId = R.id.bg_top;
                        View bgTop = ViewBindings.findChildViewById(inflate, R.id.bg_top);
                        if (bgTop != null) {
                            missingId = R.id.iv_bottom;
                            AppCompatImageView ivBottom = ViewBindings.findChildViewById(inflate, R.id.iv_bottom);
                            if (ivBottom != null) {
                                missingId = R.id.iv_middle;
                                AppCompatImageView ivMiddle = ViewBindings.findChildViewById(inflate, R.id.iv_middle);
                                if (ivMiddle != null) {
                                    missingId = R.id.iv_top;
                                    AppCompatImageView ivTop = ViewBindings.findChildViewById(inflate, R.id.iv_top);
                                    if (ivTop != null) {
                                        missingId = R.id.tv_bottom;
                                        TextView tvBottom = ViewBindings.findChildViewById(inflate, R.id.tv_bottom);
                                        if (tvBottom != null) {
                                            missingId = R.id.tv_middle;
                                            TextView tvMiddle = ViewBindings.findChildViewById(inflate, R.id.tv_middle);
                                            if (tvMiddle != null) {
                                                missingId = R.id.tv_title;
                                                TextView tvTitle = ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                if (tvTitle != null) {
                                                    missingId = R.id.tv_top;
                                                    TextView tvTop = ViewBindings.findChildViewById(inflate, R.id.tv_top);
                                                    if (tvTop != null) {
                                                        loadingDialog.setContentView((ConstraintLayout) inflate);
                                                        loadingDialog.setCanceledOnTouchOutside(true);
                                                        // Example: a 1080-pixel-wide screen gives width 1080
                                                        // × 0.842 = 909.36, truncated to 909, and height 909
                                                        // × 0.795 = 722.655, truncated to 722.
                                                        int width = DimenUtils2.screenWidth();
                                                        Window window = loadingDialog.getWindow();
                                                        window.setBackgroundDrawable(null);
                                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                                        attributes.width = Float.valueOf(width * 0.842f).intValue();
                                                        attributes.height = Float.valueOf(attributes.width * 0.795f).intValue();
                                                        // 17 is the value of Gravity.CENTER, so the dialog
                                                        // is centred.
                                                        attributes.gravity = 17;
                                                        window.setAttributes(attributes);
                                                        // Exactly one background is selected for positions 0
                                                        // to 2. Any other stored value leaves all three
                                                        // unselected.
                                                        if (position == 0) {
                                                            bgTop.setSelected(true);
                                                            bgMiddle.setSelected(false);
                                                            bgBottom.setSelected(false);
                                                        } else if (position == 1) {
                                                            bgTop.setSelected(false);
                                                            bgMiddle.setSelected(true);
                                                            bgBottom.setSelected(false);
                                                        } else if (position == 2) {
                                                            bgTop.setSelected(false);
                                                            bgMiddle.setSelected(false);
                                                            bgBottom.setSelected(true);
                                                        }
                                                        // Each background passes its click through a
                                                        // ClickDebouncer that holds the dialog and the
                                                        // listener for that position.
                                                        bgTop.setOnClickListener(new ClickDebouncer(2, loadingDialog, listener0));
                                                        bgBottom.setOnClickListener(new ClickDebouncer(3, loadingDialog, listener2));
                                                        bgMiddle.setOnClickListener(new ClickDebouncer(4, loadingDialog, listener1));
                                                        loadingDialog.show();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a binding lookup found nothing. getResourceName turns the id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 3:
                settingsActivity.startActivity(new Intent(settingsActivity, CallBlockActivity.class));
                return;
            case 4:
                SettingActivity activity2 = settingsActivity.activity2;
                TypedDelegate delegate = new TypedDelegate(this, 28);
                OptionsDialog optionsDialog = new OptionsDialog(activity2, delegate);
                optionsDialog.show();
                return;
            default:
                Analytics.logEventWithLabel("settings_page_button_click", "privacy_policy");
                SettingActivity activity3 = settingsActivity.activity2;
                int defaultValue = Defaults.DEFAULT_VALUE;
                PolicyWebView policyWebView = new PolicyWebView(activity3);
                PermissionDialogBuilder builder = new PermissionDialogBuilder(activity3);
                // customView and content cannot both be set on this builder, so existing content
                // aborts with IllegalStateException.
                if (builder.content != null) {
                    throw new IllegalStateException("You cannot use customView() when you have content set.");
                } else if (policyWebView.getParent() == null || !(policyWebView.getParent() instanceof ViewGroup)) {
                    builder.customView = policyWebView;
                    builder.positiveText(R.string.close);
                    // The dismiss and show listeners are both given the web view itself.
                    builder.dismissListener = new DismissDispatcher(policyWebView, 1);
                    builder.showListener = new DialogShowListener(policyWebView, 1);
                    // Back presses and outside touches do not cancel the dialog. The positive
                    // Close button is the only action button configured.
                    builder.cancelable = false;
                    builder.cancelOnTouchOutside = false;
                    AlertDialogWrapper alertDialogWrapper = new AlertDialogWrapper(builder);
                    // As ARGB colour ints, -16777216 is opaque black (0xFF000000) and -1 is opaque
                    // white.
                    alertDialogWrapper.actionButton.setTextColor(-16777216);
                    alertDialogWrapper.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                    alertDialogWrapper.show();
                } else {
                    ((ViewGroup) policyWebView.getParent()).removeView(policyWebView);
                    builder.customView = policyWebView;
                    builder.positiveText(R.string.close);
                    builder.dismissListener = new DismissDispatcher(policyWebView, 1);
                    builder.showListener = new DialogShowListener(policyWebView, 1);
                    builder.cancelable = false;
                    builder.cancelOnTouchOutside = false;
                    AlertDialogWrapper alertDialogWrapper2 = new AlertDialogWrapper(builder);
                    alertDialogWrapper2.actionButton.setTextColor(-16777216);
                    alertDialogWrapper2.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                    alertDialogWrapper2.show();
                }
        }
    }
}
