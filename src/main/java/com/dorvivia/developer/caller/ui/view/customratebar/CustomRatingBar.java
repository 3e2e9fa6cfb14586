package com.dorvivia.developer.caller.ui.view.customratebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The rate dialog's star row: five CustomRatingView cells in a horizontal LinearLayout (the last
 * one drawn with the "best" art). Tapping a cell sets the rating to that cell's number, lights the
 * cells up to it and reports the rating to the listener.
 */
public class CustomRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(CustomRatingBar ratingBar, float rating);
    }

    public static final int mDefStars = 5;
    public final CustomRatingView[] stars = new CustomRatingView[mDefStars];
    public float rating;
    public OnRatingChangeListener listener;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < mDefStars; i++) {
            CustomRatingView star = new CustomRatingView();
            ViewGroup cell = star.getRatingView(context, i, mDefStars);
            // All cells start unlit (rating 0).
            star.setCurrentState(0, i, mDefStars);
            // Cell i stands for rating i + 1, so tapping the third cell sets 3.
            final int stars = i + 1;
            cell.setOnClickListener(v -> setRating(stars));
            this.stars[i] = star;
            addView(cell);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setRating(float rating) {
        this.rating = rating;
        for (int i = 0; i < mDefStars; i++) {
            // Cell i is lit while i < rating. Rating 3 lights cells 0–2; 2.5 also lights cells
            // 0–2.
            stars[i].setCurrentState(i < rating ? 1 : 0, i, mDefStars);
        }
        if (listener != null) {
            // The listener hears every call, including a repeated value or one set from code.
            listener.onRatingChange(this, rating);
        }
    }
}
