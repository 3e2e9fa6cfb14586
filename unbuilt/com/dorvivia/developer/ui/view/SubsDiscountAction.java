package com.dorvivia.developer.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivitySubsWeekDiscountBinding;
import com.dorvivia.developer.caller.ui.subscribe.SubsDiscountActivity;
import com.dorvivia.developer.caller.ui.subscribe.viewmodel.SubsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubsDiscountAction implements Function0 {
    public final int mode;
     public SubsDiscountAction(SubsDiscountActivity subsDiscountActivity, int i) {
        this.mode = i;
        this.activity = subsDiscountActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The static read has no effect on the result; each branch repeats it.
                int i = SubsDiscountActivity.staticFlag;
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                int i2 = SubsDiscountActivity.staticFlag;
                SubsDiscountActivity subsDiscountActivity = this.activity;
                // The initializer runs before the billing query; the callback gets the activity
                // and mode 26.
                SubsInitializer.initialize();
                MultiModeCallback callback = new MultiModeCallback(subsDiscountActivity, 26);
                BillingConfig.Companion.getClass();
                BillingHolder.INSTANCE.query(callback);
                return Unit.INSTANCE;
            case 2:
                int i3 = SubsDiscountActivity.staticFlag;
                // The click is logged before the purchase starts, so it is counted even when the
                // purchase fails.
                Analytics.logEvent("subscription_exit_page_click", "continue");
                SubsDiscountActivity subsDiscountActivity2 = this.activity;
                SubsViewModel subsViewModel = (SubsViewModel) subsDiscountActivity2.viewModelLazy.getValue();
                String str = subsDiscountActivity2.productId;
                // A null product id or offer token is passed on as an empty string instead.
                if (str == null) {
                    str = "";
                }
                String str2 = subsDiscountActivity2.offerToken;
                subsViewModel.startPurchase(subsDiscountActivity2, str, str2 == null ? "" : str2, subsDiscountActivity2.source, new IndexedSupplier(2));
                return Unit.INSTANCE;
            default:
                int i4 = SubsDiscountActivity.staticFlag;
                // The layout is inflated without a parent and not attached, so the root can become
                // the activity's content view.
                View viewInflate = this.activity.getLayoutInflater().inflate(R.layout.activity_subs_week_discount, null, false);
                // i5 always holds the id being checked, so the error message names the first
                // missing view.
                int i5 = R.id.btn_continue;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.btn_continue);
                if (textView != null) {
                    i5 = R.id.cl_products;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.cl_products)) != null) {
                        // The close button id comes from a different R class, so renaming it in
                        // the app layout alone leaves this lookup unchanged.
                        i5 = com.ironsource.adqualitysdk.sdk.R.id.iv_close;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, com.ironsource.adqualitysdk.sdk.R.id.iv_close);
                        if (imageView != null) {
                            i5 = R.id.lav;
                            // Views the binding does not keep are still looked up, so a missing
                            // one fails early here.
                            if (((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, R.id.lav)) != null) {
                                i5 = R.id.tv_cancel;
                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_cancel)) != null) {
                                    i5 = R.id.tv_desc;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_desc);
                                    if (textView2 != null) {
                                        i5 = R.id.tv_discount_price;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_discount_price);
                                        if (textView3 != null) {
                                            i5 = R.id.tv_hour;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_hour);
                                            if (textView4 != null) {
                                                i5 = R.id.tv_hour_separator;
                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_hour_separator)) != null) {
                                                    i5 = R.id.tv_minute;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_minute);
                                                    if (textView5 != null) {
                                                        i5 = R.id.tv_minute_separator;
                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_minute_separator)) != null) {
                                                            i5 = R.id.tv_origin_price;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_origin_price);
                                                            if (textView6 != null) {
                                                                i5 = R.id.tv_restore;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_restore);
                                                                if (textView7 != null) {
                                                                    i5 = R.id.tv_second;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_second);
                                                                    if (textView8 != null) {
                                                                        i5 = R.id.tv_title;
                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_title)) != null) {
                                                                            // The root is cast to NestedScrollView, so the
                                                                            // layout root must be that type.
                                                                            ActivitySubsWeekDiscountBinding activitySubsWeekDiscountBinding = new ActivitySubsWeekDiscountBinding((NestedScrollView) viewInflate, textView, imageView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                            return activitySubsWeekDiscountBinding;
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
                                }
                            }
                        }
                    }
                }
                // Reaching this line means some required child was missing, for example
                // tv_restore; the message gives its resource name.
                String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i5));
                throw new NullPointerException(strConcat);
        }
    }
    public final SubsDiscountActivity activity;
}
