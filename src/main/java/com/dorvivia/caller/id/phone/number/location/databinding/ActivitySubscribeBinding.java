package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_subscribe layout (SubscribeActivity): product list, Lottie header,
 * description texts and the close, back, continue and no-thanks controls.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, like discountLayout, so any view class may sit under these ids.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View discountLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvSubsDesc;

  /**
   * Stores the views as given and checks nothing; a hand-built binding must pass views from one
   * tree.
   */
  public ActivitySubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull TextView btnBack, @NonNull TextView continueButton, @NonNull TextView descText,
      @NonNull View discountLayout, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvNoThanks, @NonNull TextView tvSubsDesc) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.btnBack = btnBack;
    this.continueButton = continueButton;
    this.descText = descText;
    this.discountLayout = discountLayout;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.rvProduct = rvProduct;
    this.tvNoThanks = tvNoThanks;
    this.tvSubsDesc = tvSubsDesc;
  }

  /**
   * Inflates without a parent (attachToRoot false); the caller places the root itself.
   * Throws if any child id is absent.
   */
  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent this call gives the root no layout params; the caller supplies them when
    // adding it.
    View rootView = inflater.inflate(R.layout.activity_subscribe, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so only the earliest absent id in this order is reported.
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      View discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The lookup result is cast to LottieAnimationView on assignment, so another class under
      // lottie_view throws ClassCastException.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_subs_desc;
      TextView tvSubsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDesc == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, backgroundView, btnBack,
          continueButton, descText, discountLayout, ivClose, lottieView, rvProduct, tvNoThanks,
          tvSubsDesc);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "<package>:id/rv_product".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
