/*
 * Turns bytes into printable escaped text. Ten special bytes get short backslash escapes,
 * printable ASCII is kept as it is, and every other byte becomes a backslash with three octal
 * digits. The byte-array, ByteString and String overloads each wrap their input in a ByteSequence
 * and share one loop; escapeText first encodes the String as UTF-8. A separate method escapes only
 * quotes and backslashes.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.ByteString;

public final class TextFormatEscaper {

    private TextFormatEscaper() {
    }

    public static String escapeBytes(ByteSequence input) {
        // The builder starts at the input size, which is exact for printable input and grows for
        // escaped bytes.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                    // printed as-is.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // Other bytes are escaped using their 3-digit octal
                        // (base 8) equivalent.
                        builder.append('\\');
                        // The byte is signed, so values above 0x7f are negative and fall here. The
                        // unsigned shifts and masks still read the right bits: 0x80 (-128) gives
                        // digits 2, 0, 0, so the output is "\200".
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
            }
        }
        return builder.toString();
    }

    public static String escapeDoubleQuotesAndBackslashes(String input) {
        // Backslashes must be doubled first; if quotes were escaped first, their new backslashes
        // would be doubled too.
        return input.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static String escapeText(String input) {
        // A non-ASCII character becomes several octal escapes; for example, "é" is the UTF-8 bytes
        // 0xC3 0xA9 and comes out as "\303\251".
        return escapeBytes(ByteString.copyFromUtf8(input));
    }

    public static String escapeBytes(ByteString input) {
        return escapeBytes(new ByteStringAccessor(input));
    }

    public static String escapeBytes(final byte[] input) {
        return escapeBytes(new ByteArrayAccessor(input));
    }
}
