package com.dorvivia.developer.ui.view;

import android.view.View;

/**
 * Hears the pick of a row in a country list.
 */
public interface ItemSelectedListener {
    void onItemSelected(View view, SelectedItem item);
}
