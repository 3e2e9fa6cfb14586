package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout root and one text view; both come in through the constructor, and
 * getRoot hands back the root as given.
 */
public final class DialogMaxFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvBody;

  public DialogMaxFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBody) {
    this.rootLayout = rootView;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
