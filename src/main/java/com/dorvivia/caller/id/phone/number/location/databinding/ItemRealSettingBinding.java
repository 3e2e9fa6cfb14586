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
 * Binding for the item_real_setting layout: a friend name and its sharing switch image.
 */
public final class ItemRealSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemRealSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSwitch, @NonNull AppCompatTextView tvName) {
    this.rootLayout = rootView;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
  }

  /**
   * Inflates item_real_setting with parent lending only layout params. The root is added to parent
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemRealSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_real_setting, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // tv_name is also looked up by ItemMainMenuBinding. This lookup searches only under this
      // root, so the shared id does not clash.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemRealSettingBinding((ConstraintLayout) rootView, ivSwitch, tvName);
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
