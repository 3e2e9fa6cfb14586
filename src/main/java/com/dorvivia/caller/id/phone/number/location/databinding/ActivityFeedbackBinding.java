package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_feedback layout: a ConstraintLayout root with the title bar, five
 * feedback items (each a container, a label and a check icon), the text box, submit and
 * contact views, and the feedback container that moves above the keyboard.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout backIcon;

  @NonNull
  public final TextView contact;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ConstraintLayout failToRespond;

  @NonNull
  public final ImageView failToRespondIcon;

  @NonNull
  public final TextView failToRespondText;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ConstraintLayout incorrectLabel;

  @NonNull
  public final ImageView incorrectLabelIcon;

  @NonNull
  public final TextView incorrectLabelText;

  @NonNull
  public final ConstraintLayout incorrectLocation;

  @NonNull
  public final ImageView incorrectLocationIcon;

  @NonNull
  public final TextView incorrectLocationText;

  @NonNull
  public final ConstraintLayout notSatisfied;

  @NonNull
  public final ImageView notSatisfiedIcon;

  @NonNull
  public final TextView notSatisfiedText;

  @NonNull
  public final ConstraintLayout other;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final Button submit;

  /**
   * The arguments are positional, and the order must match the call in inflate. Many share a type
   * (ConstraintLayout, ImageView, TextView), so swapping two still compiles but binds the wrong
   * views.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backIcon, @NonNull TextView contact, @NonNull EditText edit,
      @NonNull ConstraintLayout failToRespond, @NonNull ImageView failToRespondIcon,
      @NonNull TextView failToRespondText, @NonNull LinearLayout feedback,
      @NonNull ConstraintLayout incorrectLabel, @NonNull ImageView incorrectLabelIcon,
      @NonNull TextView incorrectLabelText, @NonNull ConstraintLayout incorrectLocation,
      @NonNull ImageView incorrectLocationIcon, @NonNull TextView incorrectLocationText,
      @NonNull ConstraintLayout notSatisfied, @NonNull ImageView notSatisfiedIcon,
      @NonNull TextView notSatisfiedText, @NonNull ConstraintLayout other,
      @NonNull ImageView otherIcon, @NonNull TextView otherText, @NonNull Button submit) {
    // The field is rootLayout while the parameter is rootView. getRoot returns this field.
    this.rootLayout = rootView;
    this.backIcon = backIcon;
    this.contact = contact;
    this.edit = edit;
    this.failToRespond = failToRespond;
    this.failToRespondIcon = failToRespondIcon;
    this.failToRespondText = failToRespondText;
    this.feedback = feedback;
    this.incorrectLabel = incorrectLabel;
    this.incorrectLabelIcon = incorrectLabelIcon;
    this.incorrectLabelText = incorrectLabelText;
    this.incorrectLocation = incorrectLocation;
    this.incorrectLocationIcon = incorrectLocationIcon;
    this.incorrectLocationText = incorrectLocationText;
    this.notSatisfied = notSatisfied;
    this.notSatisfiedIcon = notSatisfiedIcon;
    this.notSatisfiedText = notSatisfiedText;
    this.other = other;
    this.otherIcon = otherIcon;
    this.otherText = otherText;
    this.submit = submit;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_* attributes have no parent to
    // apply to until the caller attaches the view. Setting it as the content view does that.
    View rootView = inflater.inflate(R.layout.activity_feedback, null, false);
    // Holds the id of the lookup in progress. When a lookup returns null, the block is left with
    // id still naming that view, and the error below reports it.
    int id;
    // The only normal exit from this labeled block is the return at its end. Every break goes to
    // the error path after it.
    missingId: {
      id = R.id.back_icon;
      // The declared type drives the generic cast. If the view with this id in the layout has
      // another type, this line throws ClassCastException rather than taking the missing-view
      // path.
      ConstraintLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fail_to_respond;
      ConstraintLayout failToRespond = ViewBindings.findChildViewById(rootView, id);
      if (failToRespond == null) {
        break missingId;
      }

      id = R.id.fail_to_respond_icon;
      ImageView failToRespondIcon = ViewBindings.findChildViewById(rootView, id);
      if (failToRespondIcon == null) {
        break missingId;
      }

      id = R.id.fail_to_respond_text;
      TextView failToRespondText = ViewBindings.findChildViewById(rootView, id);
      if (failToRespondText == null) {
        break missingId;
      }

      // feedback is a LinearLayout, unlike the ConstraintLayout item containers. Keep this type in
      // step with the layout.
      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.incorrect_label;
      ConstraintLayout incorrectLabel = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLabel == null) {
        break missingId;
      }

      id = R.id.incorrect_label_icon;
      ImageView incorrectLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLabelIcon == null) {
        break missingId;
      }

      id = R.id.incorrect_label_text;
      TextView incorrectLabelText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLabelText == null) {
        break missingId;
      }

      id = R.id.incorrect_location;
      ConstraintLayout incorrectLocation = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLocation == null) {
        break missingId;
      }

      id = R.id.incorrect_location_icon;
      ImageView incorrectLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLocationIcon == null) {
        break missingId;
      }

      id = R.id.incorrect_location_text;
      TextView incorrectLocationText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLocationText == null) {
        break missingId;
      }

      id = R.id.not_satisfied;
      ConstraintLayout notSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfied == null) {
        break missingId;
      }

      id = R.id.not_satisfied_icon;
      ImageView notSatisfiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfiedIcon == null) {
        break missingId;
      }

      id = R.id.not_satisfied_text;
      TextView notSatisfiedText = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfiedText == null) {
        break missingId;
      }

      id = R.id.other;
      ConstraintLayout other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_icon;
      ImageView otherIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherIcon == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, backIcon, contact, edit,
          failToRespond, failToRespondIcon, failToRespondText, feedback, incorrectLabel,
          incorrectLabelIcon, incorrectLabelText, incorrectLocation, incorrectLocationIcon,
          incorrectLocationText, notSatisfied, notSatisfiedIcon, notSatisfiedText, other, otherIcon,
          otherText, submit);
    }
    // getResourceName turns the numeric id into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are absent, only the first one in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
