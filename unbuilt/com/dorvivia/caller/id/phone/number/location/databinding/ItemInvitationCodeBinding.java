package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a FrameLayout root and one text view, each set once; getRoot returns that FrameLayout
 * unchanged.
 */
public final class ItemInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvInvitationCode;

  public ItemInvitationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvInvitationCode) {
    this.rootLayout = rootView;
    this.tvInvitationCode = tvInvitationCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
