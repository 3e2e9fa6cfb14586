/*
 * Gives typed access to the dialog_blocknumber_add layout: two text inputs and four buttons under
 * a LinearLayout root. inflate inflates with no parent and looks up the six ids in a fixed order.
 * It throws naming the first absent one. Only a full set reaches the constructor, whose fields
 * stay fixed afterwards.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_blocknumber_add layout: name and number fields, buttons to fill them
 * from contacts or the call log, cancel and add.
 */
public final class DialogBlocknumberAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFromCallLog;

  @NonNull
  public final Button btnFromContacts;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  public DialogBlocknumberAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull Button btnFromCallLog, @NonNull Button btnFromContacts,
      @NonNull EditText etName, @NonNull EditText etNumber) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnFromCallLog = btnFromCallLog;
    this.btnFromContacts = btnFromContacts;
    this.etName = etName;
    this.etNumber = etNumber;
  }

  /**
   * Throws if any id is absent.
   */
  @NonNull
  public static DialogBlocknumberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent, so its layout_ attributes create no LayoutParams until the container
    // holding it supplies them.
    View rootView = inflater.inflate(R.layout.dialog_blocknumber_add, null, false);
    int id;
    missingId: {
      // Order picks the message. With btnAdd and etNumber both absent, the block breaks at btnAdd
      // and etNumber is never checked.
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFromCallLog;
      Button btnFromCallLog = ViewBindings.findChildViewById(rootView, id);
      if (btnFromCallLog == null) {
        break missingId;
      }

      id = R.id.btnFromContacts;
      Button btnFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnFromContacts == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // The root cast comes after all six lookups; a root of another class throws
      // ClassCastException here.
      return new DialogBlocknumberAddBinding((LinearLayout) rootView, btnAdd, btnCancel,
          btnFromCallLog, btnFromContacts, etName, etNumber);
    }
    // id names the view that broke the block; getResourceName returns its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
