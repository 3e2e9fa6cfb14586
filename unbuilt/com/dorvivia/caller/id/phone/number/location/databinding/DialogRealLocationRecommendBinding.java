package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a ConstraintLayout root and one MaterialButton named tvConfirm despite the tv prefix;
 * getRoot returns the root passed in.
 */
public final class DialogRealLocationRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton tvConfirm;

  public DialogRealLocationRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tvConfirm) {
    this.rootLayout = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
