package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_real_location_retain layout: the exit, tutorial and invite actions.
 */
public final class DialogRealLocationRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView btnExitDrlr;

  @NonNull
  public final AppCompatTextView btnInviteDrlr;

  @NonNull
  public final AppCompatTextView btnTutorialDrlr;

  public DialogRealLocationRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExitDrlr, @NonNull AppCompatTextView btnInviteDrlr,
      @NonNull AppCompatTextView btnTutorialDrlr) {
    this.rootLayout = rootView;
    this.btnExitDrlr = btnExitDrlr;
    this.btnInviteDrlr = btnInviteDrlr;
    this.btnTutorialDrlr = btnTutorialDrlr;
  }

  /**
   * Inflates against parent so the root's layout_* attributes apply, and adds it to parent only
   * when attachToParent is true; parent must be non-null in that case. Throws NullPointerException
   * if a child id is absent.
   */
  @NonNull
  public static DialogRealLocationRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_real_location_retain, parent, false);
    // The root is attached before the lookups, so when a child is missing it is already in parent
    // as the exception leaves.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The order of checks decides which id is reported: exit, then invite, then tutorial.
      id = R.id.btn_exit_drlr;
      AppCompatTextView btnExitDrlr = ViewBindings.findChildViewById(rootView, id);
      if (btnExitDrlr == null) {
        break missingId;
      }

      id = R.id.btn_invite_drlr;
      AppCompatTextView btnInviteDrlr = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteDrlr == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_drlr;
      AppCompatTextView btnTutorialDrlr = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialDrlr == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRealLocationRetainBinding((ConstraintLayout) rootView, btnExitDrlr,
          btnInviteDrlr, btnTutorialDrlr);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
