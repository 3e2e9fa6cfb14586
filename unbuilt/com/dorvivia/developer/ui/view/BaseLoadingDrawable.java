/*
 * Adds no members; it only puts BaseDrawable under this abstract type.
 */
package com.dorvivia.developer.ui.view;

public abstract class BaseLoadingDrawable extends BaseDrawable {
}
