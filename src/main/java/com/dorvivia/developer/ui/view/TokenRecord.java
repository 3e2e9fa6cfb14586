/*
 * Reads a stored token record from text: JSON input gives a token, app version and timestamp, and
 * any other non-empty text is taken as a bare token. EXPIRY_MILLIS is seven days in milliseconds,
 * which is 604800000.
 */
package com.dorvivia.developer.ui.view;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRecord {
  public static final int VERSION = 0;
  public static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(7);
  public final String token;
  public final String appVersion;
  public final long timestamp;

  public TokenRecord(String token, String appVersion, long timestamp) {
    this.token = token;
    this.appVersion = appVersion;
    this.timestamp = timestamp;
  }

  public static TokenRecord parse(String rawInput) {
    if (TextUtils.isEmpty(rawInput)) {
      return null;
    }
    // Only a leading brace selects JSON; a missing key or bad JSON returns null rather than
    // throwing.
    if (rawInput.startsWith("{")) {
      try {
        JSONObject json = new JSONObject(rawInput);
        return new TokenRecord(
            json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
      } catch (JSONException e) {
        e.toString();
        return null;
      }
    } else {
      // A plain string yields a record with no app version and a timestamp of 0.
      return new TokenRecord(rawInput, null, 0);
    }
  }
}
