package app.core.text;

/**
 * Holder of the text helpers' shared instance.
 */
public final class TextTools {
    public static final TextTools INSTANCE = new TextTools();
}
