/*
 * Lists six network requirement constants; a static block pairs each with an int code, 0 through 4
 * in declaration order.
 */
package com.dorvivia.developer.ui.view;

import android.util.SparseArray;

public enum NetworkRequirement {

    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        // Number-to-value table; it is built but not kept
        SparseArray<NetworkRequirement> valueMap = new SparseArray<>();
        valueMap.put(0, DEFAULT);
        valueMap.put(1, UNMETERED_ONLY);
        valueMap.put(2, UNMETERED_OR_DAILY);
        valueMap.put(3, FAST_IF_RADIO_AWAKE);
        valueMap.put(4, NEVER);
        // UNRECOGNIZED takes -1 rather than continuing the run with 5.
        valueMap.put(-1, UNRECOGNIZED);
    }

    NetworkRequirement() {}
}
