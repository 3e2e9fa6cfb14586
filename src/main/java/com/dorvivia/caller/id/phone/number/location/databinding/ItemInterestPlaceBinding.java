package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the item_interest_place layout: a horizontal place card with a cover image, a selection
 * foreground over it and the place name.
 */
public final class ItemInterestPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View coverForegroundIip;

  @NonNull
  public final ImageView coverIip;

  @NonNull
  public final TextView nameIip;

  public ItemInterestPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverForegroundIip,
      @NonNull ImageView coverIip,
      @NonNull TextView nameIip) {
    this.rootView = rootView;
    this.coverForegroundIip = coverForegroundIip;
    this.coverIip = coverIip;
    this.nameIip = nameIip;
  }

  /**
   * Inflates item_interest_place with parent lending only its layout params, then adds the root to
   * parent when attachToParent is true. That case needs a non-null parent. Throws if a child id is
   * absent.
   */
  @NonNull
  public static ItemInterestPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_interest_place, parent, false);
    // Attaching happens before the lookups, so a missing child throws with the root already added
    // to parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.cover_foreground_iip;
      View coverForegroundIip = ViewBindings.findChildViewById(rootView, id);
      if (coverForegroundIip == null) {
        break missingId;
      }

      id = R.id.cover_iip;
      ImageView coverIip = ViewBindings.findChildViewById(rootView, id);
      if (coverIip == null) {
        break missingId;
      }

      id = R.id.name_iip;
      TextView nameIip = ViewBindings.findChildViewById(rootView, id);
      if (nameIip == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemInterestPlaceBinding((ConstraintLayout) rootView, coverForegroundIip, coverIip, nameIip);
    }
    // Reached only after a break. It names the first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
