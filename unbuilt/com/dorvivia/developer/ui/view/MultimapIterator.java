/*
 * Visits every value of a multimap whose backingMap maps each key to a collection, going key by
 * key. Mode 0 returns the values alone, and any other mode pairs each value with its key in a
 * MapEntry. remove deletes the last value, drops the key once its collection is empty, and lowers
 * the multimap's size by one.
 */
package com.dorvivia.developer.ui.view;

import java.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapIterator implements Iterator {
   public final int mode;
   public final AbstractMultimap multimap;
   public final Iterator mapIterator;
   public Object currentKey;
   public Collection currentCollection;
   public Iterator valueIterator;

   public MultimapIterator(AbstractMultimap multimap, int mode) {
      this.mode = mode;
      this.multimap = multimap;
      this.mapIterator = multimap.backingMap.entrySet().iterator();
      this.currentKey = null;
      this.currentCollection = null;
      // Starting with an empty value iterator makes the first next() pull the first map entry.
      this.valueIterator = EmptyIterator.INSTANCE;
   }

   @Override
   public final boolean hasNext() {
      return this.mapIterator.hasNext() || this.valueIterator.hasNext();
   }

   @Override
   public final Object next() {
      // The code relies on every collection in the backing map being non-empty, because one value
      // is read right after switching keys. remove keeps this rule by deleting keys whose
      // collection becomes empty.
      if (!this.valueIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) this.mapIterator.next();
         this.currentKey = entry.getKey();
         this.currentCollection = (Collection) entry.getValue();
         this.valueIterator = this.currentCollection.iterator();
      }

      Object key = this.currentKey;
      Object value = this.valueIterator.next();
      switch(this.mode) {
         case 0:
            break;
         default:
            value = new MapEntry(key, value);
      }

      return value;
   }

   @Override
   public final void remove() {
      this.valueIterator.remove();
      Collection collection = this.currentCollection;
      Objects.requireNonNull(collection);
      if (collection.isEmpty()) {
         this.mapIterator.remove();
      }

      // This keeps the multimap's stored total in step with removals made through this iterator.
      this.multimap.size--;
   }
}
