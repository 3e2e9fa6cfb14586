/*
 * Singleton serial descriptor for a JSON object, reported as a map kind under the serial name
 * kotlinx.serialization.json.JsonObject. Index lookups, element descriptors and optionality checks
 * go to a map descriptor built from the value serializer, while count, names, annotations and kind
 * are answered here.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import kotlin.collections.EmptyList;

public final class JsonObjectDescriptor implements SerialDescriptor {
  public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();

  public static final String serialName = "kotlinx.serialization.json.JsonObject";
  public final MapDescriptor valueDescriptor;

  public JsonObjectDescriptor() {
    KeySerializer keySerializer = KeySerializer.INSTANCE;
    this.valueDescriptor = MapSerializers.withValues(ValueSerializer.INSTANCE).descriptor;
  }

  @Override
  public final boolean isNullable() {
    valueDescriptor.getClass();
    return false;
  }

  @Override
  public final int getElementIndex(String name) {
    CommonUtils.checkNotNullParameter(name, "name");
    return valueDescriptor.getElementIndex(name);
  }

  @Override
  public final int getElementsCount() {
    valueDescriptor.getClass();
    // The count is fixed at two, whatever the map descriptor holds.
    return 2;
  }

  @Override
  public final String getElementName(int i) {
    valueDescriptor.getClass();
    // Any index becomes its decimal string, e.g. 1 becomes "1".
    return String.valueOf(i);
  }

  @Override
  public final List getElementAnnotations(int i) {
    // The map descriptor's result is discarded, and an empty list is returned.
    valueDescriptor.getElementAnnotations(i);
    return EmptyList.INSTANCE;
  }

  @Override
  public final SerialDescriptor getElementDescriptor(int i) {
    return valueDescriptor.getElementDescriptor(i);
  }

  @Override
  public final List getAnnotations() {
    valueDescriptor.getClass();
    return EmptyList.INSTANCE;
  }

  @Override
  public final Arrays2 getKind() {
    valueDescriptor.getClass();
    return LevelConstant.MAP_KIND;
  }

  @Override
  public final String getSerialName() {
    return serialName;
  }

  @Override
  public final boolean isElementOptional(int i) {
    // The delegated result is discarded, so every element reports as required.
    valueDescriptor.isElementOptional(i);
    return false;
  }

  @Override
  public final boolean isInline() {
    valueDescriptor.getClass();
    return false;
  }
}
