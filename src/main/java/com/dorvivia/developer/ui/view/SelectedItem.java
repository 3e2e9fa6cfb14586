package com.dorvivia.developer.ui.view;

/**
 * A country row picked in the number locator's country list: its ISO region code.
 */
public final class SelectedItem {
    /**
     * The region code as given. It is not checked here.
     */
    public final String iso;

    public SelectedItem(String iso) {
        this.iso = iso;
    }
}
