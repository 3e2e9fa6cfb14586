/*
 * State record that holds a single long counter value.
 */
package com.dorvivia.developer.ui.view;

public final class CounterState extends StateRecord {
    public long count;
}
