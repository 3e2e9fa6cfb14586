package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_contact_detail layout (ContactDetailActivity): the map with the satellite and route buttons, the name, number, carrier and location lines, the copy/call/sms/block row and the add or edit contact button.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView satelliteButton;

  @NonNull
  public final TextView routeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView smsButton;

  @NonNull
  public final TextView blockButton;

  @NonNull
  public final TextView contactButton;

  /**
   * Thirteen of the arguments share a View type, eleven of them TextView. A swapped pair compiles
   * and binds the wrong view, so keep this order in step with bind.
   */
  public ActivityContactDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView ivNotice, @NonNull FrameLayout mapContainer, @NonNull TextView satelliteButton, @NonNull TextView routeButton, @NonNull TextView nameText, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView locationText, @NonNull TextView copyButton, @NonNull TextView callButton, @NonNull TextView smsButton, @NonNull TextView blockButton, @NonNull TextView contactButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivNotice = ivNotice;
    this.mapContainer = mapContainer;
    this.satelliteButton = satelliteButton;
    this.routeButton = routeButton;
    this.nameText = nameText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.locationText = locationText;
    this.copyButton = copyButton;
    this.callButton = callButton;
    this.smsButton = smsButton;
    this.blockButton = blockButton;
    this.contactButton = contactButton;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    // Returns the LinearLayout type, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached solely by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    // Lookups run in the order below, and id keeps the one that failed, so only the first missing
    // view is reported.
    int id;
    missingId: {
      // Each lookup result is cast on assignment: a view of the wrong type under an id throws
      // ClassCastException, not the missing-id error.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.satellite_button;
      TextView satelliteButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteButton == null) {
        break missingId;
      }

      id = R.id.route_button;
      TextView routeButton = ViewBindings.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.call_button;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.sms_button;
      TextView smsButton = ViewBindings.findChildViewById(rootView, id);
      if (smsButton == null) {
        break missingId;
      }

      id = R.id.block_button;
      TextView blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.contact_button;
      TextView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the unchecked cast throws otherwise.
      return new ActivityContactDetailBinding((LinearLayout) rootView, backButton, ivNotice, mapContainer, satelliteButton, routeButton, nameText, primaryText, secondaryText, locationText, copyButton, callButton, smsButton, blockButton, contactButton);
    }
    // Reached only after a failed lookup; the resource name identifies which view of
    // activity_contact_detail is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Any id removed from the layout fails here on the first bind, not at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
