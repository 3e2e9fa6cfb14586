/*
 * Holds the Lottie JsonReader option set for the keys "nm", "r" and "hd", which a reader matches
 * as indexes 0, 1 and 2.
 */
package com.dorvivia.developer.ui.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class StringKeys {
   public static final JsonReader.Options keys = JsonReader.Options.of("nm", "r", "hd");
}
