/*
 * Immutable token response holding the token, its expiration timestamp and an int response code,
 * where 0 means no code. Equality, hash and text form all cover these three values.
 */
package com.dorvivia.developer.ui.view;

public final class TokenResult {
  public final String token;
  public final long tokenExpirationTimestamp;
  public final int responseCode;

  public TokenResult(String token, long tokenExpirationTimestamp, int responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  public static ResultBuilder builder() {
    ResultBuilder builder = new ResultBuilder(1);
    // A builder whose timestamp is never set yields 0.
    builder.timestamp = 0L;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResult) {
      TokenResult other = (TokenResult) o;
      // Null-safe comparison: two null tokens are equal.
      if (token == null ? other.token == null : token.equals(other.token)) {
        if (tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
          // A response code of 0 stands for no code at all.
          if (responseCode == 0
              ? other.responseCode == 0
              : EnumUnboxing.equal(responseCode, other.responseCode)) {
            return true;
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with the multiplier 1000003. The 64-bit timestamp is reduced by
    // XORing its halves, so 1L << 32 contributes 1.
    int h = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
    long timestamp = tokenExpirationTimestamp;
    return (responseCode != 0 ? EnumUnboxing.hash(responseCode) : 0)
        ^ (h ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("TokenResult{token=").append(token)
        .append(", tokenExpirationTimestamp=").append(tokenExpirationTimestamp)
        .append(", responseCode=");
    int code = responseCode;
    // Code 1 prints as an empty string, 2 as BAD_CONFIG and 3 as AUTH_ERROR; any other value, 0
    // included, prints "null".
    return builder.append(code != 1 ? code != 2 ? code != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "")
        .append("}")
        .toString();
  }
}
