/*
 * Declares one method that takes a source byte array and two ints and returns a byte array.
 */
package com.dorvivia.developer.ui.view;

public interface ByteArrayCopier {
    byte[] copyFrom(byte[] source, int prop, int offset);
}
