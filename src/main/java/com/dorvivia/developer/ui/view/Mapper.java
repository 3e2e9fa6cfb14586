/*
 * Single-method function from one object to another; equals is redeclared so that @CheckForNull
 * marks its argument as nullable.
 */
package com.dorvivia.developer.ui.view;

import javax.annotation.CheckForNull;

public interface Mapper {
    Object apply(Object input);

    @Override
    boolean equals(@CheckForNull Object obj);
}
