/*
 * Holds typed references to the views of a native ad layout whose root is a NativeAdView. bind
 * searches the inflated tree for each expected child by ID in a fixed order. If all are found it
 * builds the binding from them; otherwise it stops at the first absent one and throws with that
 * view's resource name. Some children are only checked for presence and are never kept in fields,
 * and rootView and rootFrame end up as the same object.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBigBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final Button btDownload;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout mediaView;

  /**
   * Same instance as rootView, since bind fills both from the one argument it receives.
   */
  @NonNull
  public final NativeAdView rootFrame;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Stores the given views as they are, with no null or type checks; only bind verifies that each
   * child exists.
   */
  public NativeAdBigBinding(@NonNull NativeAdView rootView, @NonNull Button btDownload,
      @NonNull ConstraintLayout clAd, @NonNull ImageView ivFeature, @NonNull ImageView ivIcon,
      @NonNull FrameLayout mediaView, @NonNull NativeAdView rootFrame,
      @NonNull AppCompatRatingBar rbRating, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.clAd = clAd;
    this.ivFeature = ivFeature;
    this.ivIcon = ivIcon;
    this.mediaView = mediaView;
    this.rootFrame = rootFrame;
    this.rbRating = rbRating;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up every required child of rootView and throws if any one is missing. rootView must be a
   * NativeAdView, or the cast throws ClassCastException.
   */
  @NonNull
  public static NativeAdBigBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the ID just
    // searched. The String named missingId after the block does not clash with the label, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.bt_download;
      Button btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      // cv_feature and cv_icon must be present for bind to succeed, yet their CardViews are never
      // passed to the constructor.
      id = R.id.cv_feature;
      CardView cvFeature = ViewBindings.findChildViewById(rootView, id);
      if (cvFeature == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_feature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // iv_tag gets the same presence-only check as the card views: it is required but not kept.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.media_view;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The cast runs only after the media_view lookup, so a tree missing any earlier child throws
      // NullPointerException before a wrong root type can cause ClassCastException.
      NativeAdView rootFrame = (NativeAdView) rootView;

      id = R.id.rb_rating;
      AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      // space_star is another child that is required but not kept.
      id = R.id.space_star;
      Space spaceStar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new NativeAdBigBinding((NativeAdView) rootView, btDownload, clAd, ivFeature, ivIcon,
          mediaView, rootFrame, rbRating, tvDescription, tvName, tvScore);
    }
    // The message names the first missing view in the order above. For example, a tree that has
    // bt_download but lacks cl_ad reports cl_ad, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
