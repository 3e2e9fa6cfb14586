package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the item_unlock_dialog_discount layout: the discounted product row with its
 * hour, minute and second countdown texts.
 */
public final class ItemUnlockDialogDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvSecond;

  /**
   * All five children are TextViews, taken in the order discount price, hour, minute, original
   * price, second. Any swap compiles, so a mismatch shows only on screen, such as the hour count
   * appearing in the minute field.
   */
  public ItemUnlockDialogDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvPriceOrigin, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSecond = tvSecond;
  }

  /**
   * Inflates with parent supplying layout params; the root is added to parent only when
   * attachToParent is true. Throws if any child id is absent.
   */
  @NonNull
  public static ItemUnlockDialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. addView below does it when attachToParent is true,
    // which then needs a non-null parent.
    View rootView = inflater.inflate(R.layout.item_unlock_dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      // If both tv_hour and tv_second are missing, the error names tv_hour, because the first
      // failed lookup breaks out.
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemUnlockDialogDiscountBinding((ConstraintLayout) rootView, tvDiscountPrice,
          tvHour, tvMinute, tvPriceOrigin, tvSecond);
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
