/*
 * Writes values under field descriptors. Each call returns a ValueWriter so calls can be chained,
 * and any call may throw IOException.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter encode(FieldInfo fieldInfo, Object obj) throws IOException;

    ValueWriter encodeInt(FieldInfo fieldInfo, int i) throws IOException;

    ValueWriter encodeLong(FieldInfo fieldInfo, long j) throws IOException;
}
