package com.dorvivia.developer.ui.view;

/**
 * One row of the language list: the language and whether it is the current choice.
 */
public final class LanguageItem {
    public final Language value;
    /**
     * Both fields are final, so a change of selection needs a new row.
     */
    public final boolean isSelected;

    public LanguageItem(Language value, boolean isSelected) {
        this.value = value;
        this.isSelected = isSelected;
    }
}
