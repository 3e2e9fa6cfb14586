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
 * Binding for the fragment_dialog_permission layout: a ConstraintLayout root with the
 * illustration, the allow button and the close icon.
 */
public final class FragmentDialogPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIllustration;

  public FragmentDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAllow, @NonNull ImageView ivClose, @NonNull ImageView ivIllustration) {
    this.rootLayout = rootView;
    this.btnAllow = btnAllow;
    this.ivClose = ivClose;
    this.ivIllustration = ivIllustration;
  }

  /**
   * Inflates against parent for LayoutParams and adds the root to it only when attachToParent is
   * true, so parent must then be non-null. Throws NullPointerException naming the first missing
   * child id.
   */
  @NonNull
  public static FragmentDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_dialog_permission, parent, false);
    // Attaching comes before the lookups, so a missing child leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Checks btn_allow, iv_close and iv_illustration in that order; the first miss breaks out with
    // id holding it, and later ids go unchecked.
    missingId: {
      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      return new FragmentDialogPermissionBinding((ConstraintLayout) rootView, btnAllow, ivClose,
          ivIllustration);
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
