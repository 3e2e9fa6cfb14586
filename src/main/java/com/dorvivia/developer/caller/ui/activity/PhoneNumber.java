package com.dorvivia.developer.caller.ui.activity;

/**
 * The number shown on the searching screen, passed to SubsViewModel.phoneNumberInfoLiveData.
 */
public final class PhoneNumber {
    /**
     * Set once in the constructor; a null number is kept as given.
     */
    public final String number;

    public PhoneNumber(String number) {
        this.number = number;
    }
}
