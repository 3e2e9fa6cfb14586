/*
 * Mutable request description; serialize turns its fields into one string in a fixed order,
 * followed by its extras.
 */
package com.dorvivia.developer.ui.view;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RequestInfo {

    public boolean enabled = true;
    public HashMap extras;
    public String deviceId;
    public String region;
    public String version;
    public long timestamp;
    public String token;
    public String header;

    public final String serialize() {
        // The order is header, enabled, token, deviceId, region, version, timestamp, each followed
        // by a separator decoded by StringDecoder. Null fields appear as the text "null".
        String prefix = this.header + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.enabled +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.token +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                this.deviceId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.region + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.version + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{});
        Map extras = this.extras;
        Set entries;
        String extrasText;
        if (extras != null && (entries = extras.entrySet()) != null) {
            // Each extras entry is formatted by LIST_ENTRY_FORMATTER, and the entries are joined
            // with another decoded separator.
            extrasText = CollectionsText.joinToString$default(entries,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null, null,
                    JsonSerializerFunctions.LIST_ENTRY_FORMATTER, 30);
        } else {
            extrasText = null;
        }
        // With no extras, Java string concatenation appends the literal text "null".
        return prefix + extrasText;
    }
}
