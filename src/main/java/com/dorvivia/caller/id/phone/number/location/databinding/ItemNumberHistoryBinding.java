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
 * Binding for the item_number_history layout: a ConstraintLayout row with the number, the
 * search count, the last search time and the delete button.
 */
public final class ItemNumberHistoryBinding implements ViewBinding {
  /**
   * The root is held as rootLayout, though the constructor takes rootView. getRoot returns this
   * field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnDeleteInh;

  @NonNull
  public final TextView searchTimesInh;

  @NonNull
  public final TextView tvLastSearchTimeInh;

  @NonNull
  public final TextView tvNumberInh;

  /**
   * The three TextViews sit side by side in the parameters, so passing them out of order still
   * compiles.
   */
  public ItemNumberHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteInh, @NonNull TextView searchTimesInh,
      @NonNull TextView tvLastSearchTimeInh, @NonNull TextView tvNumberInh) {
    this.rootLayout = rootView;
    this.btnDeleteInh = btnDeleteInh;
    this.searchTimesInh = searchTimesInh;
    this.tvLastSearchTimeInh = tvLastSearchTimeInh;
    this.tvNumberInh = tvNumberInh;
  }

  /**
   * Inflates item_number_history with parent lending only layout params. The root is added to
   * parent when attachToParent is true, which then needs a non-null parent. Throws if any child id
   * is absent.
   */
  @NonNull
  public static ItemNumberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_number_history, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A failed lookup breaks out with id naming the missing view for the error below.
    int id;
    missingId: {
      id = R.id.btn_delete_inh;
      ImageView btnDeleteInh = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteInh == null) {
        break missingId;
      }

      id = R.id.search_times_inh;
      TextView searchTimesInh = ViewBindings.findChildViewById(rootView, id);
      if (searchTimesInh == null) {
        break missingId;
      }

      id = R.id.tv_last_search_time_inh;
      TextView tvLastSearchTimeInh = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSearchTimeInh == null) {
        break missingId;
      }

      id = R.id.tv_number_inh;
      TextView tvNumberInh = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemNumberHistoryBinding((ConstraintLayout) rootView, btnDeleteInh, searchTimesInh,
          tvLastSearchTimeInh, tvNumberInh);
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
