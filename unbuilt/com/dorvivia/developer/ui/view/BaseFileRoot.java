package com.dorvivia.developer.ui.view;

import java.io.File;

/**
 * Keeps a root directory; null is rejected at construction.
 */
public abstract class BaseFileRoot {
    public final File rootDir;

    public abstract File getRootDir();

    public BaseFileRoot(File file) {
        Intrinsics.checkParameterNotNull(file, "root");
        this.rootDir = file;
    }
}
