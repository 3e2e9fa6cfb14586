/*
 * Builds the item_contact_data row binding in three steps. The one-argument inflate calls the
 * three-argument one with no parent. That one inflates the row, optionally adds it to parent, and
 * passes the root to bind. bind looks up name_text, number_text and location_text in that order
 * and throws naming the first absent one. Since bind takes any View, an already inflated row with
 * these ids can be wrapped too.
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
 * Binding for the item_contact_data layout: one contact row with name, number and the number's location.
 */
public final class ItemContactDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView locationText;

  public ItemContactDataBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView numberText, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.numberText = numberText;
    this.locationText = locationText;
  }

  /**
   * The covariant LinearLayout return lets callers skip the cast; it is always the constructor's
   * root.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the row root rather than parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_contact_data, parent, false);
    // attachToParent true requires a non-null parent. The row is added before bind, so a failed
    // lookup still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static ItemContactDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With name_text and location_text both absent, the block breaks at name_text and only it is
      // named.
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // A row root that is not a LinearLayout throws ClassCastException here.
      return new ItemContactDataBinding((LinearLayout) rootView, nameText, numberText, locationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
