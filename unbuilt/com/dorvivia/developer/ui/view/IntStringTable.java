/*
 * Table of parallel int and string arrays plus a sorted key set, with size and keys inherited from
 * IndexedTable. writeTo and readFrom use the same layout: entry count, that many int and UTF
 * pairs, then key count and keys.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.TreeSet;

public final class IntStringTable extends IndexedTable {
   public int[] ints;
   public String[] strings;

   @Override
   public final String getString(int index) {
      return this.strings[index];
   }

   @Override
   public final int getInt(int index) {
      return this.ints[index];
   }

   @Override
   public final void readFrom(ObjectInput input) throws IOException {
      // Arrays are reused when long enough and replaced only when shorter than count, so slots
      // past size may hold an older table's entries; size, not array length, bounds the valid
      // data.
      int count = input.readInt();
      this.size = count;
      int[] currentInts = this.ints;
      if(currentInts == null || currentInts.length < count) {
         this.ints = new int[count];
      }

      String[] currentStrings = this.strings;
      if(currentStrings == null || currentStrings.length < count) {
         this.strings = new String[count];
      }

      for(int index = 0; index < this.size; ++index) {
         this.ints[index] = input.readInt();
         this.strings[index] = input.readUTF();
      }

      int keyCount = input.readInt();
      // Existing keys are dropped, not merged with the ones read.
      TreeSet keys = this.keys;
      keys.clear();

      for(int index = 0; index < keyCount; ++index) {
         keys.add(Integer.valueOf(input.readInt()));
      }

   }

   @Override
   public final void writeTo(ObjectOutput output) throws IOException {
      // Only the first size entries are written; writeUTF throws UTFDataFormatException for a
      // string whose encoded form exceeds 65,535 bytes.
      output.writeInt(this.size);

      for(int index = 0; index < this.size; ++index) {
         output.writeInt(this.ints[index]);
         output.writeUTF(this.strings[index]);
      }

      TreeSet keys = this.keys;
      output.writeInt(keys.size());
      // TreeSet iterates in ascending order, so keys are written sorted.
      Iterator iterator = keys.iterator();

      while(iterator.hasNext()) {
         output.writeInt(((Integer)iterator.next()).intValue());
      }

   }

    public IntStringTable(int size) {
        super(size);
    }
}
