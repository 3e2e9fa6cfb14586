/*
 * Chainable writer contract: each call returns a ValueWriter3, so name and value calls can be
 * chained.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;

public interface ValueWriter3 {
    public ValueWriter3 name(String name) throws IOException;

    public ValueWriter3 value(boolean value) throws IOException;
}
