/*
 * Passes each accepted value to the wrapped function; all four branches make the same call, so
 * kind does not change what happens.
 */
package com.dorvivia.developer.ui.view;

public final class MappingConsumer implements ValueConsumer {
   public final int kind;
   /**
    * Read on every accept, so a null function makes each call throw NullPointerException.
    */
   public final MappingFunction mapper;

   public MappingConsumer(MappingFunction mapper, int kind) {
      this.kind = kind;
      this.mapper = mapper;
   }

   @Override
   public final void accept(Object value) {
      MappingFunction mapper = this.mapper;
      switch (this.kind) {
         case 0:
            mapper.invoke(value);
            break;
         case 1:
            mapper.invoke(value);
            break;
         case 2:
            mapper.invoke(value);
            break;
         default:
            mapper.invoke(value);
      }

   }
}
