/*
 * Gives typed access to the dialog_areacode layout's two text views and its LinearLayout root.
 * inflate inflates without a parent and finds tv_area, then tv_area_code. It throws naming the
 * first absent id; otherwise it builds the binding.
 */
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
 * Binding for the dialog_areacode layout: one area code and its place.
 */
public final class DialogAreacodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaCode;

  public DialogAreacodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea, @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvAreaCode = tvAreaCode;
  }

  /**
   * Inflates without a parent. Throws if any id is absent.
   */
  @NonNull
  public static DialogAreacodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the content gets its LayoutParams from whatever window or container receives
    // it.
    View rootView = inflater.inflate(R.layout.dialog_areacode, null, false);
    int id;
    missingId: {
      // With both ids absent, the message names tv_area, the first one checked.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      // The root is cast after both lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogAreacodeBinding((LinearLayout) rootView, tvArea, tvAreaCode);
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
