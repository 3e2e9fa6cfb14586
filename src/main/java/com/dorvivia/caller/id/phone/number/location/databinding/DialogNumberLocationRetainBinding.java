package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_number_location_retain layout: a ConstraintLayout root with the exit,
 * have-a-look and close views.
 */
public final class DialogNumberLocationRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView nlrClose;

  @NonNull
  public final TextView nlrExit;

  @NonNull
  public final TextView nlrHaveALook;

  public DialogNumberLocationRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nlrClose, @NonNull TextView nlrExit, @NonNull TextView nlrHaveALook) {
    this.rootLayout = rootView;
    this.nlrClose = nlrClose;
    this.nlrExit = nlrExit;
    this.nlrHaveALook = nlrHaveALook;
  }

  /**
   * Inflates against parent for LayoutParams and adds the root to it only when attachToParent is
   * true, so parent must then be non-null. Throws NullPointerException naming the first missing
   * child id.
   */
  @NonNull
  public static DialogNumberLocationRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_number_location_retain, parent, false);
    // Attaching comes before the lookups, so a missing child leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Checks nlr_close, nlr_exit and nlr_have_a_look in that order; the first miss breaks out with
    // id set to it, and later ids go unchecked.
    missingId: {
      id = R.id.nlr_close;
      ImageView nlrClose = ViewBindings.findChildViewById(rootView, id);
      if (nlrClose == null) {
        break missingId;
      }

      id = R.id.nlr_exit;
      TextView nlrExit = ViewBindings.findChildViewById(rootView, id);
      if (nlrExit == null) {
        break missingId;
      }

      id = R.id.nlr_have_a_look;
      TextView nlrHaveALook = ViewBindings.findChildViewById(rootView, id);
      if (nlrHaveALook == null) {
        break missingId;
      }

      return new DialogNumberLocationRetainBinding((ConstraintLayout) rootView, nlrClose, nlrExit,
          nlrHaveALook);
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
