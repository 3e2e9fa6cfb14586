/*
 * Immutable value pairing the feedback tags a user picked with the text they typed, with
 * value-based equality, hashing and a readable toString.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackData {
    public final List<FeedbackItem> tags;
    public final String userEditText;

    public FeedbackData(List<FeedbackItem> tags, String userEditText) {
        this.tags = tags;
        this.userEditText = userEditText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackData)) {
            return false;
        }
        FeedbackData feedbackData = (FeedbackData) obj;
        if (!Intrinsics.areEqual(this.tags, feedbackData.tags)) {
            return false;
        }
        // Two instances are equal only when both the tag lists and the texts are equal. A null
        // field compares equal only to null.
        return Intrinsics.areEqual(this.userEditText, feedbackData.userEditText);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × tags hash + text hash. Either field being null throws a
        // NullPointerException here, even though equals accepts nulls.
        return this.userEditText.hashCode() + (this.tags.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedbackData(tags=" + this.tags + ", userEditText=" + this.userEditText + ")";
    }
}
