/*
 * Shared singleton whose getMap returns the entries field it inherits.
 */
package com.dorvivia.developer.ui.view;

import java.util.Map;

public final class EmptyMapHolder extends MapHolderBase {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    @Override
    public final Map getMap() {
        return entries;
    }
}
