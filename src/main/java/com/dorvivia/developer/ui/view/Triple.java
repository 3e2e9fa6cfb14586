/*
 * Immutable, serializable value holding three objects of any type, null included, with value-based
 * equality and hashing and a parenthesised text form such as (1, a, null).
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final String toString() {
      return "(" + this.first + ", " + this.second + ", " + this.third + ")";
   }

   @Override
   public final int hashCode() {
      Object value = this.first;
      int firstHash = value != null?value.hashCode():0;
      value = this.second;
      int secondHash = value != null?value.hashCode():0;
      // Folds the parts as (h1 * 31 + h2) * 31 + h3, with null counting as 0; for example hashes
      // 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
      int result = (firstHash * 31 + secondHash) * 31;
      value = this.third;
      return result + (value != null?value.hashCode():0);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Triple)) {
            return false;
         }

         Triple that = (Triple)other;
         // Intrinsics.areEqual accepts nulls, so two triples whose parts are all null are equal.
         if(!Intrinsics.areEqual(this.first, that.first)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.second, that.second)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.third, that.third)) {
            return false;
         }
      }

      return true;
   }

   public Triple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
