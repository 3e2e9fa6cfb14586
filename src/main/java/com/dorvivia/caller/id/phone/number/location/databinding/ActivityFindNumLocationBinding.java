package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_find_num_location layout: a ConstraintLayout root with the number
 * input with the calling code before it, its clear button, the search button and the
 * contact-pick and history buttons. The helpers name the one input three ways
 * (etNumber, numberInput, etPhoneNumber); all three fields hold the same EditText.
 */
public final class ActivityFindNumLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView contactButton;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView historyButton;

  @NonNull
  public final EditText numberInput;

  /**
   * Takes one EditText and stores it under three field names. No other input is bound.
   */
  public ActivityFindNumLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView clearButton,
      @NonNull ImageView contactButton, @NonNull TextView countryCode, @NonNull EditText etNumber,
      @NonNull ImageView historyButton) {
    this.rootLayout = rootView;
    this.actionButton = actionButton;
    this.clearButton = clearButton;
    this.contactButton = contactButton;
    this.countryCode = countryCode;
    this.etNumber = etNumber;
    // etPhoneNumber and numberInput are the same object as etNumber. Text, listeners or focus set
    // through one name affect all three.
    this.etPhoneNumber = etNumber;
    this.numberInput = etNumber;
    this.historyButton = historyButton;
  }

  @NonNull
  public static ActivityFindNumLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent. The root's layout_* attributes apply only once the caller attaches
    // it.
    View rootView = inflater.inflate(R.layout.activity_find_num_location, null, false);
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      // Only et_number is looked up. The layout has no separate ids behind the other two names.
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.history_button;
      ImageView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root, or this cast throws. All seven arguments are known
      // non-null at this point.
      return new ActivityFindNumLocationBinding((ConstraintLayout) rootView, actionButton,
          clearButton, contactButton, countryCode, etNumber, historyButton);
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
