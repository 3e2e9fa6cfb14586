/*
 * Single method mapping a ClassRef and a list to a result.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public interface Transformer {
    Object transform(ClassRef classRef, ArrayList arrayList);
}
