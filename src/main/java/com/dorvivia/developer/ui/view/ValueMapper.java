package com.dorvivia.developer.ui.view;

/**
 * Single-method mapper that takes and returns untyped values.
 */
public interface ValueMapper {

  /**
   * Apply this function to the given argument.
   *
   * @param value the function argument
   * @return the function result
   */
  Object apply(Object value);
}
