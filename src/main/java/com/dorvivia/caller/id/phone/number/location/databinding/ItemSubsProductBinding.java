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
 * Binding for the item_subs_product layout, one row of the subscription product lists.
 */
public final class ItemSubsProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments go flag, select, description, price. The pairs share types, so swapping ivFlag with
   * ivSelect or tvDesc with tvPrice still compiles.
   */
  public ItemSubsProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivSelect, @NonNull TextView tvDesc, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  /**
   * Inflates with parent supplying layout params; the root is added to parent only when
   * attachToParent is true. Throws if any child id is absent.
   */
  @NonNull
  public static ItemSubsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. addView below does it only when asked, and
    // then needs a non-null parent.
    View rootView = inflater.inflate(R.layout.item_subs_product, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with several ids absent the error names only the earliest,
      // e.g. iv_flag before tv_price.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException unless item_subs_product's root is a ConstraintLayout.
      return new ItemSubsProductBinding((ConstraintLayout) rootView, ivFlag, ivSelect, tvDesc,
          tvPrice);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
