package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.view.AnimMediaPlayerView;

/**
 * Binding for the activity_subs_unlock layout (SubsUnlockActivity, the feature paywall). The
 * header holds a Lottie view and an AnimMediaPlayerView for the navigation video.
 */
public final class ActivitySubsUnlockBinding implements ViewBinding {
  /**
   * The layout root is a LinearLayout; inflate casts to it, so a different root type breaks
   * binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final TextView features;

  @NonNull
  public final TextView firstWeekPriceText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStreetViewAvatar;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * The generic lookup result is cast to LottieAnimationView on assignment, so another class under
   * lottie_anim fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * This field and optionSecondary are plain Views, so any view class may sit under those ids.
   */
  @NonNull
  public final View optionPrimary;

  @NonNull
  public final View optionSecondary;

  @NonNull
  public final TextView renewPriceText;

  @NonNull
  public final View streetViewDiscountView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout must declare this exact class, or a subclass, under view_navigation_anim, or the
   * typed lookup fails.
   */
  @NonNull
  public final AnimMediaPlayerView viewNavigationAnim;

  @NonNull
  public final TextView weeklyPriceText;

  /**
   * Takes every view already found and does not check them. Hand-built bindings must supply
   * non-null views from the same tree.
   */
  public ActivitySubsUnlockBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubscribe,
      @NonNull LinearLayout content, @NonNull TextView continueButton, @NonNull TextView descText,
      @NonNull LinearLayout discountView, @NonNull TextView features,
      @NonNull TextView firstWeekPriceText, @NonNull ImageView ivClose,
      @NonNull ImageView ivStreetViewAvatar, @NonNull LinearLayout layoutCard,
      @NonNull LinearLayout layoutTitle, @NonNull LottieAnimationView lottieAnim,
      @NonNull View optionPrimary, @NonNull View optionSecondary, @NonNull TextView renewPriceText,
      @NonNull View streetViewDiscountView, @NonNull TextView title, @NonNull TextView tvDesc,
      @NonNull TextView tvLink, @NonNull TextView tvTitle, @NonNull AnimMediaPlayerView viewNavigationAnim,
      @NonNull TextView weeklyPriceText) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.content = content;
    this.continueButton = continueButton;
    this.descText = descText;
    this.discountView = discountView;
    this.features = features;
    this.firstWeekPriceText = firstWeekPriceText;
    this.ivClose = ivClose;
    this.ivStreetViewAvatar = ivStreetViewAvatar;
    this.layoutCard = layoutCard;
    this.layoutTitle = layoutTitle;
    this.lottieAnim = lottieAnim;
    this.optionPrimary = optionPrimary;
    this.optionSecondary = optionSecondary;
    this.renewPriceText = renewPriceText;
    this.streetViewDiscountView = streetViewDiscountView;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
    this.viewNavigationAnim = viewNavigationAnim;
    this.weeklyPriceText = weeklyPriceText;
  }

  /**
   * Inflates without a parent (attachToRoot false); the caller places the root itself.
   * Throws if any child id is absent.
   */
  @NonNull
  public static ActivitySubsUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached here, so the lookups below search only this new tree.
    View rootView = inflater.inflate(R.layout.activity_subs_unlock, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss; of several absent ids only the
      // earliest is reported.
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.discount_view;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.first_week_price_text;
      TextView firstWeekPriceText = ViewBindings.findChildViewById(rootView, id);
      if (firstWeekPriceText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_street_view_avatar;
      ImageView ivStreetViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStreetViewAvatar == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.option_primary;
      View optionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (optionPrimary == null) {
        break missingId;
      }

      id = R.id.option_secondary;
      View optionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (optionSecondary == null) {
        break missingId;
      }

      id = R.id.renew_price_text;
      TextView renewPriceText = ViewBindings.findChildViewById(rootView, id);
      if (renewPriceText == null) {
        break missingId;
      }

      id = R.id.street_view_discount_view;
      View streetViewDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (streetViewDiscountView == null) {
        break missingId;
      }

      // title and tv_title are separate ids, as are desc_text and tv_desc; all four must exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_navigation_anim;
      AnimMediaPlayerView viewNavigationAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationAnim == null) {
        break missingId;
      }

      id = R.id.weekly_price_text;
      TextView weeklyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySubsUnlockBinding((LinearLayout) rootView, btnSubscribe, content,
          continueButton, descText, discountView, features, firstWeekPriceText, ivClose,
          ivStreetViewAvatar, layoutCard, layoutTitle, lottieAnim, optionPrimary, optionSecondary,
          renewPriceText, streetViewDiscountView, title, tvDesc, tvLink, tvTitle,
          viewNavigationAnim, weeklyPriceText);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "<package>:id/lottie_anim".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root, the view the caller must attach.
    return rootView;
  }
}
