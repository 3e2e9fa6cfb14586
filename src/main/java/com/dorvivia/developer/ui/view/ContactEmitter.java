package com.dorvivia.developer.ui.view;

/**
 * Receiver of a contact lookup's values (see ContactSubscriber); the lookups emit through a
 * ContactEmitterImpl.
 */
public interface ContactEmitter {
}
