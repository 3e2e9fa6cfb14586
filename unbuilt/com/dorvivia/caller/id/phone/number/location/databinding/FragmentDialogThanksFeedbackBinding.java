package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout root and one Button; both are set once in the constructor, and getRoot
 * returns that root unchanged.
 */
public final class FragmentDialogThanksFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btConfirm;

  public FragmentDialogThanksFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirm) {
    this.rootLayout = rootView;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
