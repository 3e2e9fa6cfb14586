/*
 * Handles a command string with its arguments and returns a boolean outcome.
 */
package com.dorvivia.developer.ui.view;

public interface CommandProcessor {
    boolean processCommand(String command, CommandArgs params);
}
