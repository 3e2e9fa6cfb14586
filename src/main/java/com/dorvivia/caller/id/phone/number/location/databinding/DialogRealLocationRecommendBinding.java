/*
 * Gives typed access to the dialog_real_location_recommend layout's one button and its
 * ConstraintLayout root. inflate inflates against the given parent, attaches the root only on
 * request, and looks up tv_confirm. It throws naming tv_confirm if it is absent.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

import com.google.android.material.button.MaterialButton;

public final class DialogRealLocationRecommendBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the cast in inflate requires a ConstraintLayout top
   * element.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton tvConfirm;

  /** The same button as tvConfirm, under the name RealLocationRecommendDialog uses. */
  @NonNull
  public final MaterialButton btnPositiveDrlRecommend;

  public DialogRealLocationRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton tvConfirm) {
    this.rootLayout = rootView;
    this.tvConfirm = tvConfirm;
    this.btnPositiveDrlRecommend = tvConfirm;
  }

  @NonNull
  public static DialogRealLocationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; parent only
    // lends LayoutParams.
    View rootView = inflater.inflate(R.layout.dialog_real_location_recommend, parent, false);
    // attachToParent true needs a non-null parent. The root is added before the lookup, so an
    // absent tv_confirm throws with the root already in parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      id = R.id.tv_confirm;
      MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogRealLocationRecommendBinding((ConstraintLayout) rootView, tvConfirm);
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
