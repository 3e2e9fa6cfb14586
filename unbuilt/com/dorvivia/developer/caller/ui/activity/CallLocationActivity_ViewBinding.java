/*
 * Binds CallLocationActivity's views from a root view. The constructor looks up every required
 * view, casts it to the declared type and writes it into the activity's fields. It also gives the
 * clear-search and back views click listeners that forward to onViewClicked. Those two views are
 * kept in fields solely so that unbind can detach their listeners; unbind then drops the target,
 * and a repeated call returns early.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.view.DebouncingClickListener;
import com.dorvivia.developer.ui.view.ViewFinder;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CallLocationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null also marks the binding as already
     * released.
     */
    public CallLocationActivity target;

    public View clearSearchView;
    public View backView;

    @UiThread
    public CallLocationActivity_ViewBinding(final CallLocationActivity target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.iv_clear_search, "field 'mIvClearSearch' and method 'onViewClicked'");
        target.mIvClearSearch = ViewFinder.castView(view, R.id.iv_clear_search, "field 'mIvClearSearch'", ImageView.class);
        clearSearchView = view;
        // DebouncingClickListener subclass whose doClick passes the view to onViewClicked, which
        // switches on its id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one call with their expected
        // class.
        target.mEtSearch = ViewFinder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mTvArea = ViewFinder.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvType = ViewFinder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvCarrier = ViewFinder.findRequiredViewAsType(source, R.id.tv_carrier, "field 'mTvCarrier'", TextView.class);
        target.mClPhoneNumberInfo = ViewFinder.findRequiredViewAsType(source, R.id.cl_phone_number_info, "field 'mClPhoneNumberInfo'", ConstraintLayout.class);
        target.mClEmpty = ViewFinder.findRequiredViewAsType(source, R.id.cl_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mClSearch = ViewFinder.findRequiredViewAsType(source, R.id.cl_search, "field 'mClSearch'", ConstraintLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.cl_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = ViewFinder.castView(view, R.id.cl_back, "field 'mBack'", ConstraintLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Ad views share the same lookup; loadAd and showAdViews use these fields.
        target.mMediaViewAd = ViewFinder.findRequiredViewAsType(source, R.id.mediaView_ad, "field 'mMediaViewAd'", MediaView.class);
        target.mImageAd = ViewFinder.findRequiredViewAsType(source, R.id.iv_image_ad, "field 'mImageAd'", ImageView.class);
        target.mIconAd = ViewFinder.findRequiredViewAsType(source, R.id.iv_icon_ad, "field 'mIconAd'", ImageView.class);
        target.mTvTitleAd = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_ad, "field 'mTvTitleAd'", TextView.class);
        target.mTvDescribeAd = ViewFinder.findRequiredViewAsType(source, R.id.tv_describe_ad, "field 'mTvDescribeAd'", TextView.class);
        target.mRatingBarAd = ViewFinder.findRequiredViewAsType(source, R.id.rating_bar_ad, "field 'mRatingBarAd'", RatingBar.class);
        target.mRatingNumAd = ViewFinder.findRequiredViewAsType(source, R.id.rating_num_ad, "field 'mRatingNumAd'", TextView.class);
        target.mBtnAd = ViewFinder.findRequiredViewAsType(source, R.id.btn_ad, "field 'mBtnAd'", Button.class);
        target.mUnifiedNativeAdViewAd = ViewFinder.findRequiredViewAsType(source, R.id.unifiedNativeAdView_ad, "field 'mUnifiedNativeAdViewAd'", UnifiedNativeAdView.class);
    }

    @Override
    public void unbind() {
        CallLocationActivity target = this.target;
        if (target == null) {
            return;
        }
        // Cleared before the listeners are removed, so a second unbind call returns at the null
        // check above.
        this.target = null;

        clearSearchView.setOnClickListener(null);
        clearSearchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

}
