/*
 * One Function1 class holding six serializer helpers, chosen by the variant index given at
 * construction and branched on in invoke. The shared constants fix the variants: building the JSON
 * element descriptor, rendering a map entry as key:value, an empty descriptor builder, serializer
 * lookup with and without a nullable wrapper, and formatting a list-valued entry. Callers must
 * pass the argument type each variant casts to; any other type throws ClassCastException.
 */
package com.dorvivia.developer.ui.view;

import app.core.text.Formatters;
import app.core.text.TextTools;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSerializerFunctions extends Lambda implements Function1 {
   /**
    * The first constructor argument is the Lambda arity, 1 for every constant; the second picks
    * the invoke branch, and variant 5 falls through to default.
    */
   public static final JsonSerializerFunctions JSON_DESCRIPTOR = new JsonSerializerFunctions(1, 0);
   public static final JsonSerializerFunctions ENTRY_TO_STRING = new JsonSerializerFunctions(1, 1);
   public static final JsonSerializerFunctions EMPTY_DESCRIPTOR = new JsonSerializerFunctions(1, 2);
   public static final JsonSerializerFunctions SERIALIZER_LOOKUP = new JsonSerializerFunctions(1, 3);
   public static final JsonSerializerFunctions SERIALIZER_LOOKUP_OR_NULL = new JsonSerializerFunctions(1, 4);
   public static final JsonSerializerFunctions LIST_ENTRY_FORMATTER = new JsonSerializerFunctions(1, 5);
   // selects which body invoke runs
   public final int variant;

   public JsonSerializerFunctions(int arity, int variant) {
      super(arity);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      String joined = null;
      Object fallback = null;
      switch(this.variant) {
         case 0: {
            DescriptorBuilder builder = (DescriptorBuilder)o;
            Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
            // Registers five named elements, each wrapping a JsonElementDescriptors descriptor in
            // DeferredDescriptor, then returns Unit.
            DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(JsonElementDescriptors.PRIMITIVE));
            DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(JsonElementDescriptors.NULL));
            DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(JsonElementDescriptors.LITERAL));
            DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(JsonElementDescriptors.OBJECT));
            DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(JsonElementDescriptors.ARRAY));
            return unit;
         }
         case 1: {
            Map.Entry entry = (Map.Entry)o;
            Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
            String key = (String)entry.getKey();
            JsonItem value = (JsonItem)entry.getValue();
            StringBuilder builder = new StringBuilder();
            // JsonStrings.appendQuoted writes the key, then ':' and the value's toString follow,
            // so key id with a value printing 5 gives the quoted id followed by :5.
            JsonStrings.appendQuoted(builder, key);
            String text = builder.append(':').append(value).toString();
            Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
            return text;
         }
         case 2:
            Intrinsics.checkNotNullParameter((DescriptorBuilder)o, "");
            return unit;
         case 3: {
            ClassRef type = (ClassRef)o;
            Intrinsics.checkNotNullParameter(type, "");
            ValueSerializer serializer = SerializerLookup.find(type);
            // Tries SerializerLookup.find first, then BuiltinSerializers.map; the result is null
            // when neither knows the type.
            return serializer == null ? (ValueSerializer)((Map)BuiltinSerializers.map).get(type) : serializer;
         }
         case 4: {
            ClassRef type = (ClassRef)o;
            Intrinsics.checkNotNullParameter(type, "");
            ValueSerializer serializer = SerializerLookup.find(type);
            if(serializer == null) {
               serializer = (ValueSerializer)((Map)BuiltinSerializers.map).get(type);
            }
            // Same lookup, but a found serializer is wrapped by SerializerUtils.nullable; fallback
            // is still null here, so an unknown type gives null.
            return serializer != null ? SerializerUtils.nullable(serializer) : fallback;
         }
         default: {
            Map.Entry entry = (Map.Entry)o;
            byte[] nameBytes = {82, 85};
            TextTools.INSTANCE.getClass();
            Intrinsics.checkNotNullParameter(entry, ByteText.decode(nameBytes, new byte[]{}));
            StringBuilder builder = new StringBuilder().append((String)entry.getKey())
                  .append(ByteText.decode(new byte[]{},
                  new byte[]{}));
            List value = (List)entry.getValue();
            // A null list leaves joined null, and StringBuilder then appends the text "null";
            // otherwise CollectionStrings.join joins the items with Formatters.ItemFormat.
            if(value != null) {
               joined = CollectionStrings.join(value,
                     ByteText.decode(new byte[]{},
                     new byte[]{}), null, null, Formatters.ItemFormat.INSTANCE, 30);
               fallback = joined;
            }
            return builder.append(joined).toString();
         }
      }
   }
}
