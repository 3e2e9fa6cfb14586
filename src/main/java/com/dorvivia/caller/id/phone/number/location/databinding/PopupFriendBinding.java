package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the popup_friend layout (delete and remark actions). Built by its caller, which finds
 * tv_delete and tv_remark itself and passes them in that order.
 */
public final class PopupFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Both actions are AppCompatTextViews, so swapping tvDelete and tvRemark compiles and puts each
   * field on the other's view. No checks run here.
   */
  public PopupFriendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvRemark) {
    this.rootLayout = rootView;
    this.tvDelete = tvDelete;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
