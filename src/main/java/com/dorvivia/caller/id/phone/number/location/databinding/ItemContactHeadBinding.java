/*
 * Binds the item_contact_head layout without any child lookups. inflate inflates the layout,
 * optionally adds it to parent, and passes the root to bind. bind casts the root to TextView and
 * stores it under two field names.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the item_contact_head layout: a letter header row of the contact list, whose root is the header text.
 */
public final class ItemContactHeadBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView headText;

  public ItemContactHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
    // headText is the root itself, so changes through either field affect the same view.
    this.headText = rootView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static ItemContactHeadBinding bind(@NonNull View rootView) {
    // Only the null test and the cast guard this path. A null rootView throws with the message
    // rootView, and a root of another class throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemContactHeadBinding((TextView) rootView);
  }
}
