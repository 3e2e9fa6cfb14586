/*
 * Carries a protobuf extension registry, which is empty when none is given, plus one int, one long
 * and one object slot and a recursion depth counter, all open for direct writing.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParserState {
    public final ExtensionRegistryLite extensionRegistry;
    public int int1;
    public long long1;
    public Object object1;
    public int recursionDepth;

    public ParserState() {
        this.extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
    }

    public ParserState(ExtensionRegistryLite extensionRegistryLite) {
        // getClass forces a NullPointerException here when the registry is null, so the field is
        // never left null.
        extensionRegistryLite.getClass();
        this.extensionRegistry = extensionRegistryLite;
    }
}
