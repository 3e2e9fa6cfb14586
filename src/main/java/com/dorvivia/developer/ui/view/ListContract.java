/*
 * Joins List and Marker10 in one type and declares no methods of its own.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public interface ListContract extends List, Marker10 {
}
