package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout root and two text views; all come in through the constructor, and
 * getRoot hands back the root as given. rootView is the same root as rootLayout, under the name the
 * dialog code reads.
 */
public final class DialogMaxFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  public DialogMaxFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootView;
    this.tvBody = tvBody;
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
