package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.view.TitleBar;

/**
 * Binding for the activity_setting layout: the title bar, the subscription banner, the settings
 * rows with their switches and texts, and the big native ad (included as native_ad_view_ad).
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgCallBlock;

  @NonNull
  public final LinearLayout bgCallerId;

  @NonNull
  public final LinearLayout bgCallerIdPosition;

  @NonNull
  public final LinearLayout bgChangeLanguage;

  @NonNull
  public final LinearLayout bgDefaultCountry;

  @NonNull
  public final LinearLayout bgFeedback;

  @NonNull
  public final LinearLayout bgPrivacy;

  @NonNull
  public final LinearLayout bgRateSetting;

  @NonNull
  public final LinearLayout bgShare;

  @NonNull
  public final ImageView ivCallBlockSwitch;

  /**
   * This is a FrameLayout despite the iv prefix. The class is set by what the layout holds under
   * that id, not by the name.
   */
  @NonNull
  public final FrameLayout ivCallBlockSwitchClickArea;

  @NonNull
  public final ImageView ivCallerIdSwitch;

  @NonNull
  public final ImageView ivSubsBg;

  @NonNull
  public final NativeAdBigBinding nativeAdViewAd;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCallerIdPositionDes;

  @NonNull
  public final TextView tvDefaultCountry;

  @NonNull
  public final ImageView upgradeIcon;

  /**
   * Twenty positional arguments, nine of them LinearLayouts in a row. Swapping any two of one type
   * still compiles but binds the wrong rows.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgCallBlock,
      @NonNull LinearLayout bgCallerId,
      @NonNull LinearLayout bgCallerIdPosition,
      @NonNull LinearLayout bgChangeLanguage,
      @NonNull LinearLayout bgDefaultCountry,
      @NonNull LinearLayout bgFeedback,
      @NonNull LinearLayout bgPrivacy,
      @NonNull LinearLayout bgRateSetting,
      @NonNull LinearLayout bgShare,
      @NonNull ImageView ivCallBlockSwitch,
      @NonNull FrameLayout ivCallBlockSwitchClickArea,
      @NonNull ImageView ivCallerIdSwitch,
      @NonNull ImageView ivSubsBg,
      @NonNull NativeAdBigBinding nativeAdViewAd,
      @NonNull TextView subscriptionTitle,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvCallerIdPositionDes,
      @NonNull TextView tvDefaultCountry,
      @NonNull ImageView upgradeIcon) {
    this.rootView = rootView;
    this.bgCallBlock = bgCallBlock;
    this.bgCallerId = bgCallerId;
    this.bgCallerIdPosition = bgCallerIdPosition;
    this.bgChangeLanguage = bgChangeLanguage;
    this.bgDefaultCountry = bgDefaultCountry;
    this.bgFeedback = bgFeedback;
    this.bgPrivacy = bgPrivacy;
    this.bgRateSetting = bgRateSetting;
    this.bgShare = bgShare;
    this.ivCallBlockSwitch = ivCallBlockSwitch;
    this.ivCallBlockSwitchClickArea = ivCallBlockSwitchClickArea;
    this.ivCallerIdSwitch = ivCallerIdSwitch;
    this.ivSubsBg = ivSubsBg;
    this.nativeAdViewAd = nativeAdViewAd;
    this.subscriptionTitle = subscriptionTitle;
    this.titleBar = titleBar;
    this.tvCallerIdPositionDes = tvCallerIdPositionDes;
    this.tvDefaultCountry = tvDefaultCountry;
    this.upgradeIcon = upgradeIcon;
  }

  /**
   * Inflates without a parent. Throws if any id is absent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the other screens, the root here is a LinearLayout. The caller attaches it, since no
    // parent is given.
    View rootView = inflater.inflate(R.layout.activity_setting, null, false);
    int id;
    // Lookups run in alphabetical id order, so the id reported is the alphabetically first absent
    // one. The ids after it are never checked.
    missingId: {
      id = R.id.bg_call_block;
      LinearLayout bgCallBlock = ViewBindings.findChildViewById(rootView, id);
      if (bgCallBlock == null) {
        break missingId;
      }

      id = R.id.bg_caller_id;
      LinearLayout bgCallerId = ViewBindings.findChildViewById(rootView, id);
      if (bgCallerId == null) {
        break missingId;
      }

      id = R.id.bg_caller_id_position;
      LinearLayout bgCallerIdPosition = ViewBindings.findChildViewById(rootView, id);
      if (bgCallerIdPosition == null) {
        break missingId;
      }

      id = R.id.bg_change_language;
      LinearLayout bgChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (bgChangeLanguage == null) {
        break missingId;
      }

      id = R.id.bg_default_country;
      LinearLayout bgDefaultCountry = ViewBindings.findChildViewById(rootView, id);
      if (bgDefaultCountry == null) {
        break missingId;
      }

      id = R.id.bg_feedback;
      LinearLayout bgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bgFeedback == null) {
        break missingId;
      }

      id = R.id.bg_privacy;
      LinearLayout bgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (bgPrivacy == null) {
        break missingId;
      }

      id = R.id.bg_rate_setting;
      LinearLayout bgRateSetting = ViewBindings.findChildViewById(rootView, id);
      if (bgRateSetting == null) {
        break missingId;
      }

      id = R.id.bg_share;
      LinearLayout bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.iv_call_block_switch;
      ImageView ivCallBlockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBlockSwitch == null) {
        break missingId;
      }

      id = R.id.iv_call_block_switch_click_area;
      FrameLayout ivCallBlockSwitchClickArea = ViewBindings.findChildViewById(rootView, id);
      if (ivCallBlockSwitchClickArea == null) {
        break missingId;
      }

      id = R.id.iv_caller_id_switch;
      ImageView ivCallerIdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerIdSwitch == null) {
        break missingId;
      }

      id = R.id.iv_subs_bg;
      ImageView ivSubsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsBg == null) {
        break missingId;
      }

      id = R.id.native_ad_view_ad;
      // The include is found as a plain View and then wrapped. The field keeps the
      // NativeAdBigBinding, not this view.
      View nativeAdViewAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewAd == null) {
        break missingId;
      }
      NativeAdBigBinding binding_nativeAdViewAd = NativeAdBigBinding.bind(nativeAdViewAd);

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The view under title_bar must be a TitleBar or a subclass, or the assignment throws
      // ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_caller_id_position_des;
      TextView tvCallerIdPositionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerIdPositionDes == null) {
        break missingId;
      }

      id = R.id.tv_default_country;
      TextView tvDefaultCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCountry == null) {
        break missingId;
      }

      id = R.id.upgrade_icon;
      ImageView upgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIcon == null) {
        break missingId;
      }

      // The layout root must stay a LinearLayout to match this cast and the rootView field type.
      return new ActivitySettingBinding((LinearLayout) rootView, bgCallBlock, bgCallerId,
          bgCallerIdPosition, bgChangeLanguage, bgDefaultCountry, bgFeedback, bgPrivacy,
          bgRateSetting, bgShare, ivCallBlockSwitch, ivCallBlockSwitchClickArea, ivCallerIdSwitch,
          ivSubsBg, binding_nativeAdViewAd, subscriptionTitle, titleBar, tvCallerIdPositionDes,
          tvDefaultCountry, upgradeIcon);
    }
    // The name has the form "package:id/entry", for example ending in ":id/upgrade_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
