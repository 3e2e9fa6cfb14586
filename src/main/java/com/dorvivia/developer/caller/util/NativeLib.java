/*
 * Loads the bundled native library when the class initializes, binding its native method.
 */
package com.dorvivia.developer.caller.util;

public abstract class NativeLib {

    static {
        System.loadLibrary("native-lib");
    }

    public static native String oo(String s);
}
