/*
 * Gives typed access to the dialog_delete_block layout: a message text and two buttons under a
 * LinearLayout root. inflate inflates without a parent and looks up btnDeleteCancel, btnDeleteOk
 * and tvDeleteMessage in that order. It throws naming the first absent id; otherwise it returns a
 * binding whose fields never change.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_delete_block layout: the question asked before a blocked number or a
 * blocked-call record is removed, with cancel and confirm buttons.
 */
public final class DialogDeleteBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteCancel;

  @NonNull
  public final Button btnDeleteOk;

  @NonNull
  public final TextView tvDeleteMessage;

  public DialogDeleteBlockBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteCancel,
      @NonNull Button btnDeleteOk, @NonNull TextView tvDeleteMessage) {
    this.rootView = rootView;
    this.btnDeleteCancel = btnDeleteCancel;
    this.btnDeleteOk = btnDeleteOk;
    this.tvDeleteMessage = tvDeleteMessage;
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static DialogDeleteBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Each call inflates a fresh tree with no parent, so every binding gets its own views.
    View rootView = inflater.inflate(R.layout.dialog_delete_block, null, false);
    int id;
    missingId: {
      // With both buttons absent, the message names btnDeleteCancel, the first id checked.
      id = R.id.btnDeleteCancel;
      Button btnDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteOk;
      Button btnDeleteOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOk == null) {
        break missingId;
      }

      id = R.id.tvDeleteMessage;
      TextView tvDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMessage == null) {
        break missingId;
      }

      // The root cast happens last; a top element other than LinearLayout throws
      // ClassCastException.
      return new DialogDeleteBlockBinding((LinearLayout) rootView, btnDeleteCancel, btnDeleteOk,
          tvDeleteMessage);
    }
    // getResourceName expands the id left by the break into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
