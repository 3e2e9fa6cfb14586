/*
 * Turns one item_invitation_code cell into typed references to its two text views. inflate
 * inflates against the given parent and adds the root only on request. It looks up
 * tv_invitation_code, then code_text, and throws naming the first absent id. A full pair reaches
 * the constructor with the FrameLayout root.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binds a FrameLayout root and two text views (the cell and the character shown on it), each set
 * once; getRoot returns that FrameLayout unchanged.
 */
public final class ItemInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvInvitationCode;

  @NonNull
  public final AppCompatTextView codeText;

  public ItemInvitationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvInvitationCode, @NonNull AppCompatTextView codeText) {
    this.rootLayout = rootView;
    this.tvInvitationCode = tvInvitationCode;
    this.codeText = codeText;
  }

  @NonNull
  public static ItemInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this cell's root; parent only lends LayoutParams.
    View rootView = inflater.inflate(R.layout.item_invitation_code, parent, false);
    // attachToParent true needs a non-null parent. The add comes before the lookups, so a failed
    // lookup leaves the cell in parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // With both ids absent, the message names tv_invitation_code, the first one checked.
      id = R.id.tv_invitation_code;
      AppCompatTextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.code_text;
      AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups.
      return new ItemInvitationCodeBinding((FrameLayout) rootView, tvInvitationCode, codeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
