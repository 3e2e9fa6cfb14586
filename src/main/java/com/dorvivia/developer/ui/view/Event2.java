/*
 * Interface adding no methods to kotlin's Function type, usable as a marker.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Function;

public interface Event2 extends Function {
}
