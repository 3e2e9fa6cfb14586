package com.dorvivia.developer.ui.view;

/**
 * Supplies an address string.
 */
public interface AddressProvider {
    String getAddress();
}
