package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the fragment_dialog_rate layout: a ConstraintLayout root with the expression
 * image, title, description, rating bar, hint animation and rate button.
 */
public final class FragmentDialogRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final ImageView ivExpressionRate;

  /**
   * The layout must declare a LottieAnimationView at rateHintAnimRD, or the assignment from the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView rateHintAnimRD;

  /**
   * Typed as LinearLayout, so the ratingBarRate element in the layout must be one or a subclass.
   */
  @NonNull
  public final LinearLayout ratingBarRate;

  @NonNull
  public final TextView tvDescRate;

  @NonNull
  public final TextView tvTitleRate;

  public FragmentDialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRate,
      @NonNull ImageView ivExpressionRate, @NonNull LottieAnimationView rateHintAnimRD,
      @NonNull LinearLayout ratingBarRate, @NonNull TextView tvDescRate,
      @NonNull TextView tvTitleRate) {
    this.rootLayout = rootView;
    this.btnRate = btnRate;
    this.ivExpressionRate = ivExpressionRate;
    this.rateHintAnimRD = rateHintAnimRD;
    this.ratingBarRate = ratingBarRate;
    this.tvDescRate = tvDescRate;
    this.tvTitleRate = tvTitleRate;
  }

  /**
   * Inflates against parent for LayoutParams and adds the root only when attachToParent is true,
   * so parent must then be non-null. Throws NullPointerException naming the first missing child
   * id.
   */
  @NonNull
  public static FragmentDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.fragment_dialog_rate, parent, false);
    // Attaching comes before the lookups, so a missing child leaves the root already added to
    // parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Six lookups in declaration order; the first miss breaks out with id set to it, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ivExpressionRate;
      ImageView ivExpressionRate = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionRate == null) {
        break missingId;
      }

      id = R.id.rateHintAnimRD;
      LottieAnimationView rateHintAnimRD = ViewBindings.findChildViewById(rootView, id);
      if (rateHintAnimRD == null) {
        break missingId;
      }

      id = R.id.ratingBarRate;
      LinearLayout ratingBarRate = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRate == null) {
        break missingId;
      }

      id = R.id.tvDescRate;
      TextView tvDescRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRate == null) {
        break missingId;
      }

      id = R.id.tvTitleRate;
      TextView tvTitleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRate == null) {
        break missingId;
      }

      return new FragmentDialogRateBinding((ConstraintLayout) rootView, btnRate, ivExpressionRate,
          rateHintAnimRD, ratingBarRate, tvDescRate, tvTitleRate);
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
