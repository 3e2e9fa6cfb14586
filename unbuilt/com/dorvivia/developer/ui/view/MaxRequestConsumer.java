/*
 * Consumer that asks each given Requestable for an unbounded Long.MAX_VALUE items.
 */
package com.dorvivia.developer.ui.view;

public enum MaxRequestConsumer implements ItemConsumer {
    INSTANCE;

    @Override
    public final void accept(Object obj) {
        ((Requestable) obj).request(Long.MAX_VALUE);
    }
}
