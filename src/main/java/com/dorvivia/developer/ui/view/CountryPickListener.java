package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.enity.IsdCodeBean;

/**
 * Hears the country chosen in the default-country dialog (OptionsDialog); view is the tapped row.
 */
public interface CountryPickListener {
    /**
     * Both arguments are passed straight from the dialog; nothing here checks them for null.
     */
    void onCountryPicked(View view, IsdCodeBean country);
}
