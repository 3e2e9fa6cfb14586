/*
 * Names a subtype of kotlin.Function that adds no members of its own.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Function;

public interface ConfigMarker extends Function {
}
