package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_number_location layout: a ConstraintLayout root with the result tip
 * image, which the helpers call both ivResultTip and tipIcon (the same ImageView).
 */
public final class ActivityNumberLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivResultTip;

  @NonNull
  public final ImageView tipIcon;

  public ActivityNumberLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResultTip) {
    this.rootLayout = rootView;
    this.ivResultTip = ivResultTip;
    this.tipIcon = ivResultTip;
  }

  @NonNull
  public static ActivityNumberLocationBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_number_location, null, false);
    int id;
    missingId: {
      id = R.id.iv_result_tip;
      ImageView ivResultTip = ViewBindings.findChildViewById(rootView, id);
      if (ivResultTip == null) {
        break missingId;
      }

      return new ActivityNumberLocationBinding((ConstraintLayout) rootView, ivResultTip);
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
