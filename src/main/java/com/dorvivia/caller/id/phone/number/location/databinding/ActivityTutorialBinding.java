package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the activity_tutorial layout. TutorialInvokable (mode other than 0) inflates the
 * layout, checks its views and passes three of them in. Field names are the ones TutorialActivity
 * uses and differ from the layout ids: btnBackAt becomes back, titleBarAt tvTitle and
 * tvInviteCodeAt uniqueId.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A ConstraintLayout title bar container, not a text view, despite the field name.
   */
  @NonNull
  public final ConstraintLayout tvTitle;

  @NonNull
  public final TextView uniqueId;

  /**
   * Stores the views it is given without checking them. The root must be the LinearLayout that
   * contains the other three.
   */
  public ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout tvTitle, @NonNull TextView uniqueId) {
    this.rootView = rootView;
    this.back = back;
    this.tvTitle = tvTitle;
    this.uniqueId = uniqueId;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
