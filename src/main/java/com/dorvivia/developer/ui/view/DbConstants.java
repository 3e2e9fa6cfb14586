package com.dorvivia.developer.ui.view;

/**
 * A store name the purchase repository may not be given (hidden in the first commit).
 */
public abstract class DbConstants {
    /**
     * Decoded once, when the class is first loaded.
     */
    public static final String DB_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
}
