package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the item_friend_location layout: one friend row of the locator list.
 */
public final class ItemFriendLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * bg is looked up as a plain View, so any view type in the layout satisfies it.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView icBattery;

  @NonNull
  public final AppCompatImageView ivFriendAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Stores eight children with no check. icBattery, ivFriendAvatar and ivMore share a type, as do
   * the four text views, so a swapped argument still compiles; inflate passes them in parameter
   * order.
   */
  public ItemFriendLocationBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatImageView icBattery, @NonNull AppCompatImageView ivFriendAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvBattery,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootLayout = rootView;
    this.bg = bg;
    this.icBattery = icBattery;
    this.ivFriendAvatar = ivFriendAvatar;
    this.ivMore = ivMore;
    this.tvBattery = tvBattery;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Inflates against parent so the row's layout_* attributes get LayoutParams, and adds it only if
   * attachToParent is true; parent must then be non-null. Throws NullPointerException naming the
   * first missing id.
   */
  @NonNull
  public static ItemFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_friend_location, parent, false);
    // Attaching precedes the lookups, so a missing child leaves the root added to parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ic_battery;
      AppCompatImageView icBattery = ViewBindings.findChildViewById(rootView, id);
      if (icBattery == null) {
        break missingId;
      }

      id = R.id.iv_friend_avatar;
      AppCompatImageView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFriendLocationBinding((ConstraintLayout) rootView, bg, icBattery,
          ivFriendAvatar, ivMore, tvBattery, tvLocation, tvName, tvTime);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
