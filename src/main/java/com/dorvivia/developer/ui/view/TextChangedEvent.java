package com.dorvivia.developer.ui.view;

/**
 * The feedback text changed; content is the field's text (null when the field gave none).
 */
public final class TextChangedEvent implements UiEvent {
    public final CharSequence content;

    public TextChangedEvent(CharSequence content) {
        // Kept as given and may be null, so readers check before using it.
        this.content = content;
    }
}
