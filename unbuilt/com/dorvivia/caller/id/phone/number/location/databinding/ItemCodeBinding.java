/*
 * Turns one item_code row into typed references to three text views. inflate inflates against the
 * parent without ever attaching, then looks up tv_code, tv_name1 and tv_name2 in that order. It
 * throws naming the first absent id; otherwise it builds the binding around the ConstraintLayout
 * root.
 */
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

public final class ItemCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  public ItemCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootLayout = rootView;
    this.tvCode = tvCode;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  /**
   * There is no attach flag. parent only lends LayoutParams, and adding the returned root anywhere
   * is left to the caller.
   */
  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_code, parent, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // With tv_code and tv_name2 both absent, the block breaks at tv_code and only that id is
      // named.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root is cast last; a top element other than ConstraintLayout throws
      // ClassCastException.
      return new ItemCodeBinding((ConstraintLayout) rootView, tvCode, tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
