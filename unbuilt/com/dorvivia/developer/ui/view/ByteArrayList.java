/*
 * Live List view of byte arrays over a LazyStringArrayList: reads, size and removal go straight to
 * that list, and each change bumps modCount so fail-fast iterators from AbstractList notice it.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.LazyStringArrayList;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ByteArrayList extends AbstractList implements RandomAccess {
   private final LazyStringArrayList list;

   public ByteArrayList(LazyStringArrayList list) {
      this.list = list;
   }

   /**
    * The Object overloads cast to byte[] and delegate, so an element that is not a byte array
    * throws ClassCastException.
    */
   @Override
   public void add(int index, Object element) {
      this.add(index, (byte[])element);
   }

   @Override
   public Object set(int index, Object element) {
      return this.set(index, (byte[])element);
   }

   @Override
   public int size() {
      return this.list.size();
   }

   public void add(int index, byte[] element) {
      LazyStringArrayList.access$200(this.list, index, element);
      ++this.modCount;
   }

   @Override
   public byte[] get(int index) {
      return this.list.getByteArray(index);
   }

   @Override
   public byte[] remove(int index) {
      // The list hands back the removed entry as a String, which asByteArray turns into bytes.
      String removed = this.list.remove(index);
      ++this.modCount;
      return LazyStringArrayList.asByteArray(removed);
   }

   public byte[] set(int index, byte[] element) {
      Object previous = LazyStringArrayList.access$000(this.list, index, element);
      ++this.modCount;
      return LazyStringArrayList.asByteArray(previous);
   }
}
