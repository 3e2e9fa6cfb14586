/*
 * Declares an empty interface that types can implement purely as a type tag.
 */
package com.dorvivia.developer.ui.view;

public abstract interface AdMarker {}
