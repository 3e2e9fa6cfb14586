/*
 * Writes byte, short, int and long values as unsigned decimal text; the unsigned flag only chooses
 * whether the text goes through writeString or writeRaw.
 */
package com.dorvivia.developer.ui.view;

public final class UnsignedNumberWriter extends JsonStringWriter {
    public final boolean unsigned;

    public UnsignedNumberWriter(FlexibleBuffer flexibleBuffer, boolean z) {
        super(flexibleBuffer);
        this.unsigned = z;
    }

    @Override
    public void writeByte(byte b) {
        if (this.unsigned) {
            // Masking with 255 drops sign extension, so byte -1 is written as 255.
            writeString(String.valueOf(b & 255));
        } else {
            writeRaw(String.valueOf(b & 255));
        }
    }

    @Override
    public void writeInt(int i) {
        if (this.unsigned) {
            // Masking with a long constant widens before masking and keeps all 32 bits, so int -1
            // becomes 4294967295.
            writeString(Long.toString(i & 4294967295L, 10));
        } else {
            writeRaw(Long.toString(i & 4294967295L, 10));
        }
    }

    @Override
    public void writeLong(long j) {
        String string;
        String str;
        if (this.unsigned) {
            if (j != 0) {
                // Negative longs are read as unsigned, so -1 becomes 18446744073709551615.
                string = j > 0 ? Long.toString(j, 10) : Long.toUnsignedString(j, 10);
            } else {
                string = "0";
            }
            writeString(string);
            return;
        }
        if (j != 0) {
            str = j > 0 ? Long.toString(j, 10) : Long.toUnsignedString(j, 10);
        } else {
            str = "0";
        }
        writeRaw(str);
    }

    @Override
    public void writeShort(short s) {
        if (this.unsigned) {
            // Short -1 becomes 65535 in either branch.
            writeString(String.valueOf(s & 65535));
        } else {
            writeRaw(String.valueOf(65535 & s));
        }
    }
}
