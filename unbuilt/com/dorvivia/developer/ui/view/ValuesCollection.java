/*
 * Read-only view over every value of a GroupedMap, reached through the map's groups.
 */
package com.dorvivia.developer.ui.view;

public final class ValuesCollection extends FrozenCollection {
   public final transient GroupedMap map;

   @Override
   public final ReadOnlyIterator readOnlyIterator() {
      GroupedMap source = this.map;
      source.getClass();
      // Hands iteration to a GroupedValuesIterator built over the same map.
      return new GroupedValuesIterator(source);
   }

   public ValuesCollection(GroupedMap map) {
      this.map = map;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsValue(element);
   }

   @Override
   public final int copyInto(int offset, Object[] array) {
      // Copies each group's values in turn; each call returns the next free offset, so groups of 2
      // and 3 copied from offset 0 return 5.
      ReadOnlyListIterator iterator = ((FrozenList)this.map.groups.values()).listIterator(0);

      while(iterator.hasNext()) {
         offset = ((FrozenCollection)iterator.next()).copyInto(offset, array);
      }

      return offset;
   }

   @Override
   public final int size() {
      this.map.getClass();
      return 0;
   }
}
