/*
 * Callback that adds a value, along with some bytes, into a running message digest.
 */
package com.dorvivia.developer.ui.view;

import java.security.MessageDigest;

public abstract interface DigestUpdater {
    public abstract void updateDigest(byte[] bytes, Object value, MessageDigest digest);
}
