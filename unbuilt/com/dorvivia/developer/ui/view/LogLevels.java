/*
 * Two shared LogLevel constants, built with codes 1 and 2.
 */
package com.dorvivia.developer.ui.view;

public final class LogLevels {

    public static final LogLevel primary = new LogLevel(1);

    public static final LogLevel secondary = new LogLevel(2);
}
