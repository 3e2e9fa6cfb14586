/*
 * Marker interface tagging an implementation as a Kotlin Function.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Function;

public interface TypeMarker extends Function {
}
