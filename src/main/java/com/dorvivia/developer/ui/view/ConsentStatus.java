/*
 * Three consent states, each carrying the lowercase string that getValue returns, such as
 * opted_in.
 */
package com.dorvivia.developer.ui.view;

public enum ConsentStatus {
    UNKNOWN("unknown"),
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");
    
    private final String value;

    ConsentStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
