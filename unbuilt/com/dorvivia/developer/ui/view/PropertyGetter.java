/*
 * Combines PropertyReference0 with Function0 and declares nothing of its own.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.functions.Function0;

public interface PropertyGetter extends PropertyReference0, Function0 {
}
