/*
 * Turns one cell_areacode row into references to its two text views. inflate inflates the row
 * against the given parent and adds it when asked. It then looks up tv_area and tv_area_code in
 * that order. The first absent id is named in the exception, and a full pair goes to the
 * constructor with the LinearLayout root.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the cell_areacode layout: one area-code row with the code and its place.
 */
public final class CellAreacodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaCode;

  public CellAreacodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea, @NonNull TextView tvAreaCode) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvAreaCode = tvAreaCode;
  }

  /**
   * Inflates with parent supplying layout params; the root is added to parent only when
   * attachToParent is true. Throws if any id is absent.
   */
  @NonNull
  public static CellAreacodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.cell_areacode, parent, false);
    // attachToParent true needs a non-null parent. The row is added before the lookups, so an
    // absent id throws after the row is already in parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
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

      // A row root that is not a LinearLayout throws ClassCastException here.
      return new CellAreacodeBinding((LinearLayout) rootView, tvArea, tvAreaCode);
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
