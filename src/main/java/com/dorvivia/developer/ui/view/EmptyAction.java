package com.dorvivia.developer.ui.view;

/**
 * The update dialog's action hook (UpdateDialogParts.action); UpdateDialogManager only checks that
 * one is there before it carries out the update action, it does nothing itself.
 */
public final class EmptyAction {
}
