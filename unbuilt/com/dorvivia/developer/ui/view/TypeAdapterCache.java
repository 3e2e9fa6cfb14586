package com.dorvivia.developer.ui.view;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

  /**
   * Registry mapping a raw class plus two type-variable classes, combined into a TypeKey, to a
   * SerializerBinding. Writes lock the map because androidx ArrayMap is not thread-safe. A null
   * binding is replaced with DEFAULT, a binding over Object for all three classes that holds one
   * TypeSpec with an empty list.
   */
  public final class TypeAdapterCache {
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference pending = new AtomicReference();

    public static final SerializerBinding DEFAULT;

    static {
      List specs = Collections.emptyList();
      MultiHandler handler = new MultiHandler(7);
      TypeSpec spec =
          new TypeSpec(
              Object.class, 
              Object.class,
              Object.class,
              specs,
              handler,
              null);

      DEFAULT = new SerializerBinding(Object.class, Object.class, Object.class, Collections.singletonList(spec), null);
    }

    public final void register(Class rawClass, Class typeVariable0, Class typeVariable1, SerializerBinding entry) {
      // Lock on the map itself; any reader must take the same lock to see a consistent map.
      synchronized (cache) {
        cache.put(new TypeKey(rawClass, typeVariable0, typeVariable1),
            entry == null ? DEFAULT : entry);
      }
    }
  }
