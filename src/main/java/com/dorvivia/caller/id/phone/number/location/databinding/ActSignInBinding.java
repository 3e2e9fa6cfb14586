package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the act_sign_in layout: the name field with its box, clear action and counter, back
 * and continue actions, the included small native ad and the banner container.
 */
public final class ActSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView btnAction;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final View inputBox;

  @NonNull
  public final NativeAdSmallBinding nativeAdLayout;

  /**
   * Many arguments share a type (btnAction and btnBack, btnContinue and countText), so a swapped
   * pair compiles and binds the wrong view.
   */
  public ActSignInBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AppCompatImageView btnAction, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView countText,
      @NonNull AppCompatEditText etName, @NonNull View inputBox,
      @NonNull NativeAdSmallBinding nativeAdLayout) {
    this.rootLayout = rootView;
    this.adContainer = adContainer;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.countText = countText;
    this.etName = etName;
    this.inputBox = inputBox;
    this.nativeAdLayout = nativeAdLayout;
  }

  @NonNull
  public static ActSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at inflate, so layout_* attributes on the root take effect only once it is
    // attached.
    View rootView = inflater.inflate(R.layout.act_sign_in, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_action;
      AppCompatImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.input_box;
      // inputBox is a plain View, so any view type under input_box satisfies this lookup.
      View inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Bound last, only after every other lookup has succeeded.
      NativeAdSmallBinding binding_nativeAdLayout = NativeAdSmallBinding.bind(nativeAdLayout);

      // The root cast is unchecked; a non-ConstraintLayout root throws ClassCastException here.
      return new ActSignInBinding((ConstraintLayout) rootView, adContainer, btnAction, btnBack,
          btnContinue, countText, etName, inputBox, binding_nativeAdLayout);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // A renamed or removed id in act_sign_in fails here on the first inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
