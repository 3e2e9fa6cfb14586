package app.core.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formatters handed to the collection joiners.
 */
public final class Formatters {

    /**
     * Renders one list item as its string value.
     */
    public static final class ItemFormat extends Lambda implements Function1 {
        public static final ItemFormat INSTANCE = new ItemFormat();

        public ItemFormat() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            return String.valueOf(item);
        }
    }
}
