package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_subs_week_discount layout (SubsDiscountActivity): a NestedScrollView
 * root whose single child, fade_in_view, holds the page.
 */
public final class ActivitySubsWeekDiscountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * Found by id like the other views, so it must exist below the scroll view root.
   */
  @NonNull
  public final LinearLayout fadeInView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstWeekPrice;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvRenewPrice;

  /**
   * Stores the views as given and checks nothing; a hand-built binding must pass views from one
   * tree.
   */
  public ActivitySubsWeekDiscountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSubscribe, @NonNull LinearLayout fadeInView, @NonNull ImageView ivClose,
      @NonNull TextView tvDesc, @NonNull TextView tvFirstWeekPrice, @NonNull TextView tvLink,
      @NonNull TextView tvRenewPrice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.fadeInView = fadeInView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvFirstWeekPrice = tvFirstWeekPrice;
    this.tvLink = tvLink;
    this.tvRenewPrice = tvRenewPrice;
  }

  /**
   * Inflates without a parent (attachToRoot false); the caller places the root itself.
   * Throws if any child id is absent.
   */
  @NonNull
  public static ActivitySubsWeekDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent this call gives the root no layout params; the caller supplies them when
    // adding it.
    View rootView = inflater.inflate(R.layout.activity_subs_week_discount, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The first absent id in this order is the one reported, even if later ones are missing too.
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.fade_in_view;
      LinearLayout fadeInView = ViewBindings.findChildViewById(rootView, id);
      if (fadeInView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_first_week_price;
      TextView tvFirstWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWeekPrice == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_renew_price;
      TextView tvRenewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPrice == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView or this cast throws ClassCastException.
      return new ActivitySubsWeekDiscountBinding((NestedScrollView) rootView, btnSubscribe,
          fadeInView, ivClose, tvDesc, tvFirstWeekPrice, tvLink, tvRenewPrice);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "<package>:id/tv_link".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
