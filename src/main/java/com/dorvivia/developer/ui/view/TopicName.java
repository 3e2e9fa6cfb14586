/*
 * Value type that pairs an app id with a topic. It accepts names with or without a leading
 * "/topics/" prefix and rejects a null or non-matching topic with IllegalArgumentException.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.common.internal.Objects;

import java.util.regex.Pattern;

public final class TopicName {
    public static final Pattern TOPIC_PATTERN = Pattern.compile("");
    public final String appId;
    public final String fullKey;
    public final String topic;

    public TopicName(String appId, String fullKey) {
        String topic;
        if (fullKey == null || !fullKey.startsWith("/topics/")) {
            topic = fullKey;
        } else {
            // Drops the 8-character "/topics/" prefix, so "/topics/news" becomes "news".
            topic = fullKey.substring(8);
        }
        if (topic == null || !TOPIC_PATTERN.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}.");
        }
        this.topic = topic;
        this.appId = appId;
        // Built from the unstripped argument, so "app" with "/topics/news" gives
        // "app!/topics/news".
        this.fullKey = appId + "!" + fullKey;
    }

    @Override
    public final boolean equals(Object obj) {
        // Ignores fullKey, so the prefixed and bare forms of one topic under the same app are
        // equal; hashCode uses the same two fields.
        return (obj instanceof TopicName) && this.topic.equals(((TopicName) obj).topic) && this.appId.equals(((TopicName) obj).appId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.appId, this.topic);
    }
}
