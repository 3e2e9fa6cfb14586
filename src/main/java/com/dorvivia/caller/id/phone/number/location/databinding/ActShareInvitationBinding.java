package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the act_share_invitation layout. Built by its caller, which finds banner, bg_bottom,
 * bg_top, cl_title, native_ad (bound as the small native ad), rv_code, tv_copy and tv_share itself
 * and passes them in that order.
 */
public final class ActShareInvitationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final AppCompatImageView clTitle;

  @NonNull
  public final NativeAdSmallBinding adBinding;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView inviteButton;

  /**
   * Order mistakes compile when types match: bgBottom and bgTop are both View, and tvCopy and
   * inviteButton are both text views.
   */
  public ActShareInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull View bgBottom, @NonNull View bgTop,
      @NonNull AppCompatImageView clTitle, @NonNull NativeAdSmallBinding adBinding,
      @NonNull RecyclerView rvCode, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView inviteButton) {
    this.rootLayout = rootView;
    this.bannerContainer = bannerContainer;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.clTitle = clTitle;
    this.adBinding = adBinding;
    this.rvCode = rvCode;
    this.tvCopy = tvCopy;
    this.inviteButton = inviteButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root given to the constructor; nothing here checks that it contains the other
    // views.
    return rootLayout;
  }
}
