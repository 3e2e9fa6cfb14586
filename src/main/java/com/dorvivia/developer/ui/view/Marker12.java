/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package com.dorvivia.developer.ui.view;

public interface Marker12 
{
}
