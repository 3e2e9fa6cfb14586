package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_free_trial_retention layout. The callers read the two buttons as b
 * (btn_give_up) and c (btn_grab), the order in which ViewBindingAction passes them.
 */
public final class DialogFreeTrialRetentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the btn_giveup view; callers rely on this slot, so b and c must keep their order in the
   * constructor call.
   */
  @NonNull
  public final TextView b;

  /**
   * Holds the btn_grab view.
   */
  @NonNull
  public final TextView c;

  /**
   * Stores the views as given with no lookup or check; only inflate verifies that both ids exist.
   */
  public DialogFreeTrialRetentionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView b,
      @NonNull TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  /**
   * Inflates without a parent (attachToRoot false); the caller places the root itself.
   * Throws if any child id is absent.
   */
  @NonNull
  public static DialogFreeTrialRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_free_trial_retention, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_give_up;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.btn_grab;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root stops being a ConstraintLayout.
      return new DialogFreeTrialRetentionBinding((ConstraintLayout) rootView, b, c);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
