package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_language layout: a title bar (back button and title, both direct
 * children so ConstraintSet can change the back button), the language list and a confirm button.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots of the other screens here. The
   * cast in inflate depends on that.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackALanguage;

  @NonNull
  public final Button btnSelectALanguage;

  @NonNull
  public final RecyclerView listALanguage;

  @NonNull
  public final TextView titleALanguage;

  /**
   * The back button and title are looked up from the root, not from this bar. Moving them into
   * another container therefore needs no change here, as long as the ids stay.
   */
  @NonNull
  public final ConstraintLayout titleBarALanguage;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackALanguage, @NonNull Button btnSelectALanguage,
      @NonNull RecyclerView listALanguage, @NonNull TextView titleALanguage,
      @NonNull ConstraintLayout titleBarALanguage) {
    this.rootView = rootView;
    this.btnBackALanguage = btnBackALanguage;
    this.btnSelectALanguage = btnSelectALanguage;
    this.listALanguage = listALanguage;
    this.titleALanguage = titleALanguage;
    this.titleBarALanguage = titleBarALanguage;
  }

  /**
   * Inflates without a parent. Throws if any id is absent.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_language, null, false);
    int id;
    missingId: {
      id = R.id.btn_back_a_language;
      ImageView btnBackALanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnBackALanguage == null) {
        break missingId;
      }

      id = R.id.btn_select_a_language;
      Button btnSelectALanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectALanguage == null) {
        break missingId;
      }

      id = R.id.list_a_language;
      RecyclerView listALanguage = ViewBindings.findChildViewById(rootView, id);
      if (listALanguage == null) {
        break missingId;
      }

      id = R.id.title_a_language;
      TextView titleALanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleALanguage == null) {
        break missingId;
      }

      // The lookup searches below the root, so the title bar is found wherever it sits in the
      // tree, but never as the root itself.
      id = R.id.title_bar_a_language;
      ConstraintLayout titleBarALanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarALanguage == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout throws ClassCastException here, before any
      // missing-id check can report it.
      return new ActivityLanguageBinding((LinearLayout) rootView, btnBackALanguage,
          btnSelectALanguage, listALanguage, titleALanguage, titleBarALanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
