/*
 * Holds one prebuilt Lottie JsonReader option set so four short JSON keys can be matched by index.
 */
package com.dorvivia.developer.ui.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldNames {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
