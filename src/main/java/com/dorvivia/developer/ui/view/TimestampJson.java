/*
 * Wraps a timestamp in a JSONObject under key ts, returning an empty object if put throws.
 */
package com.dorvivia.developer.ui.view;

import org.json.JSONObject;

public abstract class TimestampJson {
    public static JSONObject toTimestampJson(Long timestamp) {
        try {
            return new JSONObject().put("ts", timestamp);
        } catch (Exception unused) {
            return new JSONObject();
        }
    }
}
