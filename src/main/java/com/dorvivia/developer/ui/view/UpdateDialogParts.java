package com.dorvivia.developer.ui.view;

/**
 * The update dialog's listener parts (BackPressHandler.cache): handler, when set, makes
 * UpdateDialogManager show its own AppDialog instead of the plain alert; presenter hears the
 * dialog's display and clicks; action is checked before the update action is carried out.
 */
public final class UpdateDialogParts {
    /**
     * While null, the plain alert is shown.
     */
    public MultiHandler handler;
    public UpgradeDialogPresenter presenter;
    public EmptyAction action;
}
