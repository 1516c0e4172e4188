package io.tpa.tpalib.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder class which can be used to create a Map of arbitrary key-value pair of tags.
 */
final public class TagsBuilder {
    /**
     * The map is public and build() returns this same instance, so later addTag calls or outside
     * edits change maps already built.
     */
    public Map<String, String> tags = new HashMap<>();

    /**
     * Duplicate keys overwrite the earlier value.
     */
    public TagsBuilder addTag(String key, String value) {
        tags.put(key, value);
        return this;
    }

    public Map<String, String> build() {
        return tags;
    }
}
