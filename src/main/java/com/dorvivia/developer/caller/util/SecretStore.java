package com.dorvivia.developer.caller.util;

/**
 * Named secrets of the app (the locator's salt key "salt_locator", the random-value key
 * "uuid_vv84"). The first commit holds none of their values, so every name reads as the empty
 * string.
 */
public final class SecretStore {

    /**
     * The name is not read; every name gives the same result.
     */
    public static String getValue(String name) {
        return "";
    }
}
