/*
 * An empty final class with no members or behaviour.
 */
package com.dorvivia.developer.ui.view;

public final class Placeholder {}
