package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_blocknumber layout (the call block list). The screen reaches its other
 * views by id; the binding carries the new-records dot on the top bar.
 */
public final class ActivityBlocknumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View hintView;

  public ActivityBlocknumberBinding(@NonNull LinearLayout rootView, @NonNull View hintView) {
    this.rootView = rootView;
    this.hintView = hintView;
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static ActivityBlocknumberBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_blocknumber, null, false);
    int id = R.id.hint_view;
    View hintView = ViewBindings.findChildViewById(rootView, id);
    if (hintView != null) {
      return new ActivityBlocknumberBinding((LinearLayout) rootView, hintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
