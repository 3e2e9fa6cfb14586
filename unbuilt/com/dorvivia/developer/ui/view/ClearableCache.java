package com.dorvivia.developer.ui.view;

public final class ClearableCache extends ConfigHolder2 {
  /**
   * Set to true in the constructor, and nothing here ever resets it.
   */
  public final boolean cleared;

  public ClearableCache() {
    super();
    // Starts with an empty cache.
    cleared = true;
    cache.clear();
  }
}
