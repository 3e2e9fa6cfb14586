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
 * Binding for the act_enter_code layout: the code field, its error line, submit and scan actions,
 * the included small native ad and the banner container.
 */
public final class ActEnterCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final NativeAdSmallBinding nativeAdLayout;

  @NonNull
  public final AppCompatTextView scanCode;

  @NonNull
  public final AppCompatTextView submit;

  /**
   * No checks are made on the arguments. closeIcon and the text views can be swapped without a
   * compile error when they share a type, e.g. errorText, scanCode and submit.
   */
  public ActEnterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatEditText etCode, @NonNull NativeAdSmallBinding nativeAdLayout,
      @NonNull AppCompatTextView scanCode, @NonNull AppCompatTextView submit) {
    this.rootLayout = rootView;
    this.adContainer = adContainer;
    this.closeIcon = closeIcon;
    this.errorText = errorText;
    this.etCode = etCode;
    this.nativeAdLayout = nativeAdLayout;
    this.scanCode = scanCode;
    this.submit = submit;
  }

  @NonNull
  public static ActEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored until the view is added to a
    // parent.
    View rootView = inflater.inflate(R.layout.act_enter_code, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The lookup result is cast on assignment, so a view of another type under et_code throws
      // ClassCastException, not the missing-id error.
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Bound as soon as it is found, before scan_code and submit are looked up.
      NativeAdSmallBinding binding_nativeAdLayout = NativeAdSmallBinding.bind(nativeAdLayout);

      id = R.id.scan_code;
      AppCompatTextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new ActEnterCodeBinding((ConstraintLayout) rootView, adContainer, closeIcon, errorText,
          etCode, binding_nativeAdLayout, scanCode, submit);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // An id dropped from the layout surfaces here on the first inflate, not at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
