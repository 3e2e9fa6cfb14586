package com.dorvivia.developer.ui.view;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson adapter of the saved feedback draft. Kind 0: FeedbackData as {"tags": [...], "userEditText":
 * "..."}, its tags written through the context; kind 1: a FeedbackItem as its name. Both kinds must be
 * registered on the same Gson for a draft to be written and read back.
 */
public final class FeedbackJsonAdapter implements JsonSerializer<Object>, JsonDeserializer<Object> {
    public final int kind;

    public FeedbackJsonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        switch (this.kind) {
            case 0: {
                FeedbackData data = (FeedbackData) src;
                JsonObject json = new JsonObject();
                JsonArray tags = new JsonArray();
                // A null tag list is written as an empty array.
                if (data.tags != null) {
                    for (FeedbackItem item : data.tags) {
                        // Goes through the context, so the FeedbackItem adapter (kind 1) writes
                        // each tag as its name.
                        tags.add(context.serialize(item, FeedbackItem.class));
                    }
                }
                json.add("tags", tags);
                // A null text is written as JSON null and read back as null below.
                json.add("userEditText", data.userEditText == null ? JsonNull.INSTANCE : new JsonPrimitive(data.userEditText));
                return json;
            }
            default:
                // Any kind but 0 writes the constant's name, which valueOf below reads back.
                return new JsonPrimitive(((FeedbackItem) src).name());
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        switch (this.kind) {
            case 0: {
                // Throws IllegalStateException when the draft is not a JSON object.
                JsonObject object = json.getAsJsonObject();
                List<FeedbackItem> tags = new ArrayList<>();
                JsonElement tagsJson = object.get("tags");
                // A missing tags entry, or one that is not an array, reads as no tags.
                if (tagsJson != null && tagsJson.isJsonArray()) {
                    for (JsonElement element : tagsJson.getAsJsonArray()) {
                        FeedbackItem item = context.deserialize(element, FeedbackItem.class);
                        // A reason this version does not know is dropped.
                        if (item != null) {
                            tags.add(item);
                        }
                    }
                }
                JsonElement text = object.get("userEditText");
                // A missing or null text reads as null.
                return new FeedbackData(tags, text == null || text.isJsonNull() ? null : text.getAsString());
            }
            default:
                try {
                    // Matches name() exactly, case included. An unknown name gives null, which the
                    // tag loop skips; a value that is not a primitive throws.
                    return FeedbackItem.valueOf(json.getAsString());
                } catch (IllegalArgumentException e) {
                    return null;
                }
        }
    }
}
