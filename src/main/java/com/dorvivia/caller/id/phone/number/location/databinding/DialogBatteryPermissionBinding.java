package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_battery_permission layout: a ConstraintLayout root with the close icon
 * and the positive button.
 */
public final class DialogBatteryPermissionBinding implements ViewBinding {
  /**
   * Named rootLayout, not rootView; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnCloseDbp;

  @NonNull
  public final Button btnPositiveDbp;

  public DialogBatteryPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseDbp, @NonNull Button btnPositiveDbp) {
    this.rootLayout = rootView;
    this.btnCloseDbp = btnCloseDbp;
    this.btnPositiveDbp = btnPositiveDbp;
  }

  @NonNull
  public static DialogBatteryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the root picks up layout params from the
    // parent. It is added below only when asked.
    View rootView = inflater.inflate(R.layout.dialog_battery_permission, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // The first absent id in this order is the one reported.
      id = R.id.btn_close_dbp;
      ImageView btnCloseDbp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDbp == null) {
        break missingId;
      }

      id = R.id.btn_positive_dbp;
      Button btnPositiveDbp = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveDbp == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogBatteryPermissionBinding((ConstraintLayout) rootView, btnCloseDbp,
          btnPositiveDbp);
    }
    // When attachToParent was set, the root is already in the parent when this throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
