package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.feedback.FeedbackViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackLoader implements Function2 {
    public final JsonConverter jsonConverter;
    public final FeedbackViewModel viewModel;

    public FeedbackLoader(JsonConverter jsonConverter, FeedbackViewModel feedbackViewModel) {
        this.jsonConverter = jsonConverter;
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final Object invoke(Object json, Object error) {
        FeedbackData feedbackData;
        String str = (String) json;
        if (((Throwable) error) == null && (feedbackData = (FeedbackData) this.jsonConverter.fromJson(str, FeedbackData.class)) != null) {
            FeedbackViewModel feedbackViewModel = this.viewModel;
            feedbackViewModel.selectedItems.setValue(feedbackData.tags);
            feedbackViewModel.feedbackText.setValue(feedbackData.userEditText);
        }
        return Unit.INSTANCE;
    }
}
