/*
 * Builds a 128-entry lookup table once, when the class loads. The table turns an ASCII character
 * into its digit value in bases up to 36.
 */
package com.dorvivia.developer.ui.view;

import java.util.Arrays;

public abstract class DigitValueTable {

    // Maps ASCII '0'-'9', 'A'-'Z' and 'a'-'z' to 0..35; every other entry is -1.
    public static final byte[] decodeTable;

    static {
        // The array is indexed by the character code itself, so a character with a code of 128 or
        // more falls outside it.
        byte[] bArr = new byte[128];
        decodeTable = bArr;
        Arrays.fill(bArr, (byte) -1);
        for (int i6 = 0; i6 <= 9; i6++) {
            // '0' has code 48, so '7' (code 55) is stored at index 55 with value 7.
            decodeTable[i6 + 48] = (byte) i6;
        }
        for (int i7 = 0; i7 <= 25; i7++) {
            byte b6 = (byte) (i7 + 10);
            decodeTable[i7 + 65] = b6;
            // Upper and lower case share one value: 'C' (67) and 'c' (99) both map to 12.
            decodeTable[i7 + 97] = b6;
        }
    }
}
