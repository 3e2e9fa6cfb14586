package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_blocklog layout (the log of blocked calls). The screen reaches its other
 * views by id; the binding carries the text shown while the log is empty.
 */
public final class ActivityBlocklogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  public ActivityBlocklogBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static ActivityBlocklogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_blocklog, null, false);
    int id = R.id.empty_view;
    TextView emptyView = ViewBindings.findChildViewById(rootView, id);
    if (emptyView != null) {
      return new ActivityBlocklogBinding((LinearLayout) rootView, emptyView);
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
