package com.dorvivia.developer.ui.view;

import androidx.media3.extractor.Extractor;

import java.util.List;

public abstract class ExtractorUtils {

  /** Returns an empty list for any extractor. */
  public static List listFor(Extractor extractor) {
    ListFactory defaults = ListFactories.DEFAULT;
    // The extractor argument is ignored; every call returns the same shared list.
    return EmptyLists.EMPTY;
  }

  /** Returns the extractor itself. */
  public static Extractor unwrap(Extractor extractor) {
    return extractor;
  }
}
