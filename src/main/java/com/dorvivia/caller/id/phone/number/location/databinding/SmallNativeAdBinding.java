/*
 * Binds the views of a small native ad layout rooted in a FrameLayout, where the star rating is an
 * AndRatingBar from an external library. bind looks up eight children by ID in order and builds
 * the binding from them. It stops with a NullPointerException naming the first absent child. The
 * layout IDs carry an Ad suffix that the field names drop, and two required children, cv and
 * ivAdAd, are checked but not stored.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

import per.wsj.library.AndRatingBar;

public final class SmallNativeAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btCallToAction;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * The same object as rootView, filled by the single cast in bind.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AndRatingBar rbStars;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvRating;

  public SmallNativeAdBinding(@NonNull FrameLayout rootView, @NonNull Button btCallToAction,
      @NonNull ImageView ivAppIcon, @NonNull FrameLayout rootFrame, @NonNull AndRatingBar rbStars,
      @NonNull TextView tvBody, @NonNull TextView tvHeadline, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.btCallToAction = btCallToAction;
    this.ivAppIcon = ivAppIcon;
    this.rootFrame = rootFrame;
    this.rbStars = rbStars;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id holding the ID searched last, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.callToActionAd;
      Button callToActionAd = ViewBindings.findChildViewById(rootView, id);
      if (callToActionAd == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ivAdAd;
      ImageView ivAdAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdAd == null) {
        break missingId;
      }

      id = R.id.ivAppIconAd;
      ImageView ivAppIconAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconAd == null) {
        break missingId;
      }

      // The cast runs after four lookups succeed. So a root that is not a FrameLayout and also
      // lacks callToActionAd still fails with NullPointerException, not ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.starsAd;
      AndRatingBar starsAd = ViewBindings.findChildViewById(rootView, id);
      if (starsAd == null) {
        break missingId;
      }

      id = R.id.tvBodyAd;
      TextView tvBodyAd = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyAd == null) {
        break missingId;
      }

      id = R.id.tvHeadlineAd;
      TextView tvHeadlineAd = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineAd == null) {
        break missingId;
      }

      id = R.id.tvRatingAd;
      TextView tvRatingAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingAd == null) {
        break missingId;
      }

      // Arguments map by position: callToActionAd to btCallToAction, ivAppIconAd to ivAppIcon,
      // starsAd to rbStars, and each tv...Ad view to the matching tv field.
      return new SmallNativeAdBinding((FrameLayout) rootView, callToActionAd, ivAppIconAd,
          rootFrame, starsAd, tvBodyAd, tvHeadlineAd, tvRatingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
