/*
 * Passes accept on to one of two static methods of w1, with the directory and name unchanged: mode
 * 0 calls a and any other mode calls b.
 */
package com.dorvivia.developer.ui.view;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilterImpl implements FilenameFilter {

    public final int mode;

    public FileNameFilterImpl(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.mode) {
            case 0:
                return com.my.target.w1.a(file, str);
            default:
                return com.my.target.w1.b(file, str);
        }
    }
}
