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
 * Binding for the dialog_confirm_delete_all_number_history layout: a ConstraintLayout root with
 * the cancel and delete buttons.
 */
public final class DialogConfirmDeleteAllNumberHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  public DialogConfirmDeleteAllNumberHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDelete) {
    this.rootLayout = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams and whoever
   * shows the dialog sets its size. Throws NullPointerException naming the first missing child id.
   */
  @NonNull
  public static DialogConfirmDeleteAllNumberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_confirm_delete_all_number_history, null, false);
    int id;
    // A failed lookup breaks out with id still holding that view's id; btn_delete is never checked
    // once btn_cancel fails.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is no longer a ConstraintLayout.
      return new DialogConfirmDeleteAllNumberHistoryBinding((ConstraintLayout) rootView, btnCancel,
          btnDelete);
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
