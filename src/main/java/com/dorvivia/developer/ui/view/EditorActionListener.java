package com.dorvivia.developer.ui.view;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Search key of a search box: kind 1 the area-code screen, kind 3 the country-code screen. Both
 * only hide the keyboard, since the lists already filter as the user types.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;

    public EditorActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions keep their default handling.
        if (actionId != 3) {
            return false;
        }
        // Null when the service is not available; the check below allows for that.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        // Skipped when the manager is not active for any view.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        // True marks the search action as handled, so no default action runs for it.
        return true;
    }
}
