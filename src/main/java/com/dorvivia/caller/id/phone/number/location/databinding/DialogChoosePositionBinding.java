/*
 * Stores a ConstraintLayout root and ten views passed to the constructor. For each of the top,
 * middle and bottom positions there is a background view, an icon and a text, plus one title text.
 * There is no inflate or bind method, so whoever builds the binding must find every view and pass
 * it in parameter order.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the dialog_choose_position layout. SettingClickListener2 (case 2) inflates that layout
 * and looks these views up itself; nothing builds this class yet.
 */
public final class DialogChoosePositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgMiddle;

  @NonNull
  public final View bgTop;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivMiddle;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  public DialogChoosePositionBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View bgMiddle, @NonNull View bgTop, @NonNull AppCompatImageView ivBottom,
      @NonNull AppCompatImageView ivMiddle, @NonNull AppCompatImageView ivTop,
      @NonNull TextView tvBottom, @NonNull TextView tvMiddle, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    // Each field keeps the exact object passed in, and nothing is checked. @NonNull is not
    // enforced at run time, so a null argument would be stored as it is.
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgMiddle = bgMiddle;
    this.bgTop = bgTop;
    this.ivBottom = ivBottom;
    this.ivMiddle = ivMiddle;
    this.ivTop = ivTop;
    this.tvBottom = tvBottom;
    this.tvMiddle = tvMiddle;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
