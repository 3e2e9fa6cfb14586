/*
 * Callback that restores a saved feedback draft: given a JSON string and an error, it parses the
 * string with Gson into FeedbackData and pushes the tags and the edited text into the
 * FeedbackViewModel's live values.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.feedback.FeedbackViewModel;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackLoader implements Function2 {
    public final Gson jsonConverter;
    public final FeedbackViewModel viewModel;

    public FeedbackLoader(Gson jsonConverter, FeedbackViewModel feedbackViewModel) {
        this.jsonConverter = jsonConverter;
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final Object invoke(Object json, Object error) {
        FeedbackData feedbackData;
        String str = (String) json;
        // Nothing is set when an error is passed or parsing yields null, as Gson does for a null
        // string; Unit is returned either way.
        if (((Throwable) error) == null && (feedbackData = (FeedbackData) this.jsonConverter.fromJson(str, FeedbackData.class)) != null) {
            FeedbackViewModel feedbackViewModel = this.viewModel;
            feedbackViewModel.getSelectedItems().setValue(feedbackData.tags);
            feedbackViewModel.getFeedbackText().setValue(feedbackData.userEditText);
        }
        return Unit.INSTANCE;
    }
}
