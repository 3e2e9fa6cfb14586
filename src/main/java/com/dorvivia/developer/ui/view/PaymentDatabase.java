package com.dorvivia.developer.ui.view;

/**
 * Names the store (a SharedPreferences file) in which the purchase repository keeps the user's
 * purchases and the cached product details.
 */
public final class PaymentDatabase {
    public final String name;

    /**
     * The same name opens the same SharedPreferences file; another name gives another, empty
     * store.
     */
    public PaymentDatabase(String name) {
        this.name = name;
    }
}
