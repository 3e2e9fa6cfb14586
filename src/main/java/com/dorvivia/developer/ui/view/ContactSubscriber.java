package com.dorvivia.developer.ui.view;

/**
 * A contact lookup that emits what it finds to the given emitter (for example the contact name
 * for the detail screen's number).
 */
public interface ContactSubscriber {
    /**
     * Implementations pass each value they find to emitter, for example a ContactEmitterImpl.
     */
    void subscribe(ContactEmitter emitter);
}
