package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_subs_successfully layout (SubsSuccessDialog): two action buttons.
 */
public final class DialogSubsSuccessfullyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout; the cast in inflate throws ClassCastException if the layout root
   * changes type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNumberLocation;

  @NonNull
  public final TextView btnRealtimeLocator;

  public DialogSubsSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNumberLocation, @NonNull TextView btnRealtimeLocator) {
    this.rootView = rootView;
    this.btnNumberLocation = btnNumberLocation;
    this.btnRealtimeLocator = btnRealtimeLocator;
  }

  /**
   * Inflates with parent supplying layout params; the root is added to parent only when
   * attachToParent is true. Throws if any child id is absent.
   */
  @NonNull
  public static DialogSubsSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View rootView = inflater.inflate(R.layout.dialog_subs_successfully, parent, false);
    // Attaching precedes the lookups, so a missing child leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // btn_number_location is checked first, so it is the one reported when both are missing.
      id = R.id.btn_number_location;
      TextView btnNumberLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberLocation == null) {
        break missingId;
      }

      id = R.id.btn_realtime_locator;
      TextView btnRealtimeLocator = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeLocator == null) {
        break missingId;
      }

      return new DialogSubsSuccessfullyBinding((LinearLayout) rootView, btnNumberLocation,
          btnRealtimeLocator);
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
