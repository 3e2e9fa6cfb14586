/*
 * A one-method test that decides whether a pair of ints is accepted.
 */
package com.dorvivia.developer.ui.view;

public interface PairMatcher {
    boolean accepts(int i, int i2);
}
