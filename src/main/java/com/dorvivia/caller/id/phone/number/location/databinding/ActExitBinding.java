package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the act_exit layout (NewExitActivity). ViewBindingAction (case 11) inflates the
 * layout, looks the views up itself and passes them in. Field names are the ones NewExitActivity
 * uses and differ from most layout ids: banner becomes frameAdManager, iv_back btnBack,
 * native_ad layoutAd, tv_cancel btnExit and tv_sure btnAction; iv_top and tv_des keep theirs.
 */
public final class ActExitBinding implements ViewBinding {
  /**
   * Named rootView, unlike the rootLayout of the other bindings; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAdManager;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final NativeAdSmallBinding layoutAd;

  @NonNull
  public final AppCompatTextView btnExit;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView btnAction;

  /**
   * Argument order follows ViewBindingAction: root, banner, iv_back, iv_top, native_ad,
   * tv_cancel, tv_des, tv_sure.
   */
  public ActExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAdManager,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivTop,
      @NonNull NativeAdSmallBinding layoutAd, @NonNull AppCompatTextView btnExit,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView btnAction) {
    this.rootView = rootView;
    this.frameAdManager = frameAdManager;
    this.btnBack = btnBack;
    this.ivTop = ivTop;
    this.layoutAd = layoutAd;
    this.btnExit = btnExit;
    this.tvDes = tvDes;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root passed in; nothing here checks that it holds the other views.
    return rootView;
  }
}
