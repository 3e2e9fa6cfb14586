package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_subs_free_trail layout (SubsFreeTrialActivity). The root has the id
 * layout_root, so layoutRoot is the root view itself.
 */
public final class ActivitySubsFreeTrailBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; both name the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as View, so the layout may use any view class under this id and the next marker ids;
   * callers get only View methods on them.
   */
  @NonNull
  public final View detachedView;

  @NonNull
  public final View firstSpacedView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * The root itself (it carries the id), the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View referenceView;

  @NonNull
  public final View secondSpacedView;

  @NonNull
  public final View trialView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWeeklyPrice;

  /**
   * Stores the views as given and checks nothing. A hand-built binding must pass the root as both
   * rootView and layoutRoot to keep them the same.
   */
  public ActivitySubsFreeTrailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull LinearLayout content,
      @NonNull ConstraintLayout contentLayout, @NonNull View detachedView,
      @NonNull View firstSpacedView, @NonNull ImageView ivClose, @NonNull LinearLayout layoutButton,
      @NonNull ConstraintLayout layoutRoot, @NonNull View referenceView,
      @NonNull View secondSpacedView, @NonNull View trialView, @NonNull TextView tvDesc,
      @NonNull TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.content = content;
    this.contentLayout = contentLayout;
    this.detachedView = detachedView;
    this.firstSpacedView = firstSpacedView;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.layoutRoot = layoutRoot;
    this.referenceView = referenceView;
    this.secondSpacedView = secondSpacedView;
    this.trialView = trialView;
    this.tvDesc = tvDesc;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  /**
   * Inflates without a parent (attachToRoot false); the caller places the root itself.
   * Throws if any child id is absent.
   */
  @NonNull
  public static ActivitySubsFreeTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent this call gives the root no layout params; whoever adds the root supplies
    // them.
    View rootView = inflater.inflate(R.layout.activity_subs_free_trail, null, false);
    // Each missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported.
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detached_view;
      View detachedView = ViewBindings.findChildViewById(rootView, id);
      if (detachedView == null) {
        break missingId;
      }

      id = R.id.first_spaced_view;
      View firstSpacedView = ViewBindings.findChildViewById(rootView, id);
      if (firstSpacedView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // The root carries this id, so it is the root itself rather than a child.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.reference_view;
      View referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.second_spaced_view;
      View secondSpacedView = ViewBindings.findChildViewById(rootView, id);
      if (secondSpacedView == null) {
        break missingId;
      }

      id = R.id.trial_view;
      View trialView = ViewBindings.findChildViewById(rootView, id);
      if (trialView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_weekly_price;
      TextView tvWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast and the layoutRoot cast above, else
      // ClassCastException is thrown before the constructor runs.
      return new ActivitySubsFreeTrailBinding((ConstraintLayout) rootView, btnSubscribe, content,
          contentLayout, detachedView, firstSpacedView, ivClose, layoutButton, layoutRoot,
          referenceView, secondSpacedView, trialView, tvDesc, tvWeeklyPrice);
    }
    // Reached only when a lookup failed; the resource name reports which id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "<package>:id/tv_desc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
