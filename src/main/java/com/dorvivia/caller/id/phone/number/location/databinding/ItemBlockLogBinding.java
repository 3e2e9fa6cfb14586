package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a block-log row. Its only user (BlockLogViewHolder) holds it by type and reads no views,
 * so it carries just the root.
 */
public final class ItemBlockLogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Takes any View as root with no child lookups; construction only stores the reference and
   * cannot fail on layout content.
   */
  public ItemBlockLogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
