/*
 * Holds a single static android.graphics.Path shared by every user of the class.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Path;

public abstract class PathHolder {
    public static final Path path = new Path();
}
