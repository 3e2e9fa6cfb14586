/*
 * Kotlin Function0 that performs one of two actions on a TutorialActivity, chosen by mode. Mode 0
 * forwards a back press to the activity and returns Unit. Any other mode builds the
 * ActivityTutorialBinding. It inflates activity_tutorial with no parent, looks up each child ID in
 * a fixed order, keeps four of the views for the binding and only tests the rest for presence. The
 * first ID that cannot be found stops the checks and is named, by its resource name, in a
 * NullPointerException.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityTutorialBinding;
import com.dorvivia.developer.caller.tutorial.TutorialActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TutorialInvokable implements Function0 {
    /**
     * 0 selects the back press; every other value selects binding creation.
     */
    public final int mode;
    /**
     * Target of both actions; only its back handling and its layout inflater are used.
     */
    public final TutorialActivity activity;

    public TutorialInvokable(TutorialActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        TutorialActivity tutorialActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = TutorialActivity.DEFAULT_TAB;
                // Delegates to the activity's own back handling; the result is Unit.INSTANCE
                // whatever that handling does.
                tutorialActivity.onBackPressed();
                return Unit.INSTANCE;
            default:
                int i2 = TutorialActivity.DEFAULT_TAB;
                // Inflates the tutorial layout and verifies every required child view exists
                View inflate = tutorialActivity.getLayoutInflater().inflate(R.layout.activity_tutorial, null, false);
                // i3 holds the ID currently being checked, so when a lookup fails it still names
                // that view for the error message below; each successful step overwrites it with
                // the next ID.
                int i3 = R.id.btnBackAt;
                // Kept for the binding. findChildViewById returns null when no view in the
                // inflated hierarchy has the ID, and the typed cast throws ClassCastException if a
                // view is found but is of another type.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i3);
                if (appCompatImageView != null) {
                    i3 = R.id.guidelineEndAt;
                    // The guideline and image lookups, and most of the text lookups, only confirm
                    // presence and their results are discarded, so removing any of these views
                    // from the layout makes this method fail even though the binding never holds
                    // them.
                    if (((Guideline) ViewBindings.findChildViewById(inflate, i3)) != null) {
                        i3 = R.id.guidelineStartAt;
                        if (((Guideline) ViewBindings.findChildViewById(inflate, i3)) != null) {
                            i3 = R.id.ivEnterInviteCodeStepOneAt;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                i3 = R.id.ivEnterInviteCodeStepThreeAt;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                    i3 = R.id.ivEnterInviteCodeStepTwoAt;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                        i3 = R.id.ivInviteFriendStepOneAt;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                            i3 = R.id.ivInviteFriendStepThreeAt;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                i3 = R.id.ivInviteFriendStepTwoAt;
                                                if (((ImageView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                    i3 = R.id.titleBarAt;
                                                    // Second view kept for the binding.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i3);
                                                    if (constraintLayout != null) {
                                                        i3 = R.id.tvEnterInviteCodeStepOneAt;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                            i3 = R.id.tvEnterInviteCodeStepThreeAt;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                i3 = R.id.tvEnterInviteCodeStepTwoAt;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                    i3 = R.id.tvInviteCodeAt;
                                                                    // Third and last child kept for the binding.
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i3);
                                                                    if (textView != null) {
                                                                        i3 = R.id.tvInviteFriendStepOneAt;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                            i3 = R.id.tvInviteFriendStepThreeAt;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                                i3 = R.id.tvInviteFriendStepTwoAt;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                                    i3 = R.id.tvPageTitleAt;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                                        i3 = R.id.tvTitleEnterInviteCodeAt;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                                            i3 = R.id.tvTitleInviteFriendAt;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                                                                                                // Reached only when all 20 IDs are found. The root
                                                                                                // has no parent because none was passed to inflate,
                                                                                                // and it is cast to LinearLayout, so a layout with
                                                                                                // another root type throws ClassCastException here.
                                                                                                return new ActivityTutorialBinding((LinearLayout) inflate, appCompatImageView, constraintLayout, textView);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if guidelineStartAt is absent, i3 still holds that ID here and its full
                // resource name is reported, while the views after it in the order are never
                // looked up.
                String resourceName = inflate.getResources().getResourceName(i3);
                // The inflated view is dropped, so nothing is returned for a partial layout.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
