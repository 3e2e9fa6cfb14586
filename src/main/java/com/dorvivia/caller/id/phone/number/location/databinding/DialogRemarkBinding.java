package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dialog_remark layout. Built by its caller, which finds bg_edit (the input box), et,
 * iv_clear, tv_cancel, tv_sure and tv_title itself and passes them in that order.
 */
public final class DialogRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The bg_edit view, typed as plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View inputBox;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views as given with no check. tvCancel, tvSure and tvTitle share a type and are
   * told apart only by position, so a swapped argument still compiles.
   */
  public DialogRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull View inputBox,
      @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootView;
    this.inputBox = inputBox;
    this.et = et;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
