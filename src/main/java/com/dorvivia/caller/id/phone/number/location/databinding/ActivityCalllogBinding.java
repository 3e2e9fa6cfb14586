package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_calllog layout (CallLogActivity): the call list, the permission view with its allow button, and the empty view.
 */
public final class ActivityCalllogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView logList;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout emptyLayout;

  public ActivityCalllogBinding(@NonNull LinearLayout rootView, @NonNull ListView logList, @NonNull LinearLayout permissionLayout, @NonNull TextView actionButton, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.logList = logList;
    this.permissionLayout = permissionLayout;
    this.actionButton = actionButton;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Returns the LinearLayout type directly, so callers need no cast.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalllogBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached: the caller adds the root to a parent itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built. Attaching happens solely
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_calllog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static ActivityCalllogBinding bind(@NonNull View rootView) {
    // id holds the id being looked up when the block is left, so the error names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.log_list;
      ListView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityCalllogBinding((LinearLayout) rootView, logList, permissionLayout, actionButton, emptyLayout);
    }
    // Reached only after a failed lookup; rename or remove an id in activity_calllog and the first
    // bind throws here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
