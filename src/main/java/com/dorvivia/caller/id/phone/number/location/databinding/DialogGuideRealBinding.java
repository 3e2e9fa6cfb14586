/*
 * Holds the views of a dialog layout made of a card with a single text view inside it, and exposes
 * the card as the layout's root.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogGuideRealBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView textView;

    public DialogGuideRealBinding(@NonNull CardView cardView, @NonNull AppCompatTextView textView) {
        this.cardView = cardView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returning the card means that attaching the root to a parent attaches the whole dialog
        // content.
        return cardView;
    }
}
