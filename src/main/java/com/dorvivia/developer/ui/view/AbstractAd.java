/*
 * Empty abstract subclass of AdBase that adds no members and can't be instantiated itself.
 */
package com.dorvivia.developer.ui.view;

public abstract class AbstractAd extends AdBase {
}
