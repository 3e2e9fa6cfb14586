/*
 * Keeps the root directory given at construction, rejecting a null one, for subclasses that also
 * expose a directory through getRootDir.
 */
package com.dorvivia.developer.ui.view;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFileRoot {
    public final File rootDir;

    public abstract File getRootDir();

    public BaseFileRoot(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.rootDir = file;
    }
}
