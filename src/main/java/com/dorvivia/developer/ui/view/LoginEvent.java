/*
 * Singleton SignInEvent for login whose text form is "Login".
 */
package com.dorvivia.developer.ui.view;

public final class LoginEvent extends SignInEvent {

   public static final LoginEvent INSTANCE = new LoginEvent();

   @Override
   public final String toString() {
      return "Login";
   }

   @Override
   public final int hashCode() {
      // A constant hash lets every LoginEvent hash alike, which matches equals treating any two
      // LoginEvent objects as equal.
      return -943881657;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoginEvent)) {
         return false;
      } else {
         return true;
      }
   }

}
