/*
 * Single-method callback that receives one untyped result.
 */
package com.dorvivia.developer.ui.view;

public interface ResultCallback3 {

    void onResult(Object obj);
}
