/*
 * Holds two prebuilt Lottie JsonReader option sets that match field names by position.
 */
package com.dorvivia.developer.ui.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonFieldNames {

    public static final JsonReader.Options efNames = JsonReader.Options.of("ef");
    public static final JsonReader.Options typeNames = JsonReader.Options.of("ty", "v");
}
