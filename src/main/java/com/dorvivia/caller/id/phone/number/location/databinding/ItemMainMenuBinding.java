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
 * Binding for the item_main_menu layout: one home-menu tile with a background image, an icon and
 * a name.
 */
public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * ivBg and ivIcon are both ImageViews, so swapping them still compiles and silently mixes the
   * background with the icon.
   */
  public ItemMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * Inflates with parent supplying layout params; the root is added to parent only when
   * attachToParent is true. Throws if any id is absent.
   */
  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each failed lookup breaks out with id left on the missing view, so the exception names the
    // first absent child.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless item_main_menu's root is a ConstraintLayout.
      return new ItemMainMenuBinding((ConstraintLayout) rootView, ivBg, ivIcon, tvName);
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
