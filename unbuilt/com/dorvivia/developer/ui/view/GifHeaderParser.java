/*
 * Reads a GIF's header and block structure from rawData into the BlockState in header, without
 * decoding pixels. parseHeader is the entry point: it checks the signature, reads the screen
 * descriptor and optional global colour table, then loops over blocks, adding each image frame to
 * header.items and counting it in header.endIndex. read, readBlock, skip and readColorTable are
 * byte-level helpers that do not throw on short input; they set header.startIndex to 1, which
 * hasError reports and which stops further parsing. rawData and header must both be set before
 * parseHeader, and block with blockSize holds the latest data sub-block.
 */
package com.dorvivia.developer.ui.view;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
    /**
     * Holds one data sub-block; its length byte is at most 255, so 256 bytes always suffice.
     */
    public final byte[] block = new byte[256];
    public int blockSize = 0;
    public ByteBuffer rawData;
    public BlockState header;

    /**
     * Skips a chain of data sub-blocks: each length byte moves the position forward by that many
     * bytes, clamped to the limit, until a zero length or the 0 that read returns on error ends
     * the loop; lengths 3 then 0 move past 3 + 2 bytes.
     */
    public final void skip() {
        int i;
        do {
            i = read();
            ByteBuffer byteBuffer = this.rawData;
            ((Buffer) byteBuffer).position(Math.min(byteBuffer.position() + i, this.rawData.limit()));
        } while (i > 0);
    }

    /**
     * Any nonzero startIndex counts as an error; the helpers only ever set it to 1.
     */
    public final boolean hasError() {
        return this.header.startIndex != 0;
    }

    /**
     * Returns the next byte unsigned, 0 to 255, so byte -1 becomes 255; past the end it flags the
     * error and returns 0, which callers treat as an empty block.
     */
    public final int read() {
        try {
            return this.rawData.get() & 255;
        } catch (Exception unused) {
            this.header.startIndex = 1;
            return 0;
        }
    }

    /**
     * Reads a length byte into blockSize and then that many bytes into the start of block; a zero
     * length leaves block untouched. A short buffer makes get throw without copying, which flags
     * the error and leaves older bytes in block.
     */
    public final void readBlock() {
        int size = read();
        this.blockSize = size;
        if (size > 0) {
            int i = 0;
            while (true) {
                try {
                    int total = this.blockSize;
                    if (i >= total) {
                        return;
                    }
                    // The whole remainder is requested at once, so the loop body runs a single
                    // time unless the get throws.
                    int count = total - i;
                    this.rawData.get(this.block, i, count);
                    i += count;
                } catch (Exception unused) {
                    this.header.startIndex = 1;
                    return;
                }
            }
        }
    }

    /**
     * Reads i RGB triples and returns a 256-entry table of opaque ARGB ints, with entries from i
     * onward left 0; bytes 0x12 0x34 0x56 give 0xFF123456. A short buffer flags the error and
     * returns null.
     */
    public final int[] readColorTable(int i) {
        byte[] bArr = new byte[i * 3];
        int[] iArr = null;
        try {
            this.rawData.get(bArr);
            int[] table = new int[256];
            int index = 0;
            for (int entry = 0; entry < i; entry++) {
                int green = index + 1;
                int blue = green + 1;
                int next = blue + 1;
                // -16777216 is 0xFF000000, the fully opaque alpha byte, ORed with red shifted 16,
                // green shifted 8 and blue.
                table[entry] = ((bArr[index] & 255) << 16) | ((-16777216) | ((bArr[green] & 255) << 8)) | (bArr[blue] & 255);
                index = next;
            }
            return table;
        } catch (BufferUnderflowException unused) {
            this.header.startIndex = 1;
            return iArr;
        }
    }

    /**
     * Parses up to the trailer byte or the first error and returns header, whose startIndex tells
     * whether parsing succeeded. If header already carries an error, it is returned unchanged.
     */
    public final BlockState parseHeader() {
        boolean hasGlobalTable;
        if (this.rawData != null) {
            if (!hasError()) {
                StringBuilder sb = new StringBuilder();
                // Reads the six signature bytes; only the leading GIF is checked, so any version
                // characters pass.
                for (int i = 0; i < 6; i++) {
                    sb.append((char) read());
                }
                if (!sb.toString().startsWith("GIF")) {
                    this.header.startIndex = 1;
                } else {
                    // The next two shorts of the screen descriptor, width then height, go to
                    // offset and lineCount.
                    this.header.offset = this.rawData.getShort();
                    this.header.lineCount = this.rawData.getShort();
                    int packed = read();
                    BlockState BlockState = this.header;
                    // Bit 7 of the packed byte flags a global colour table, kept in wrapped.
                    if ((packed & 128) != 0) {
                        hasGlobalTable = true;
                    } else {
                        hasGlobalTable = false;
                    }
                    BlockState.wrapped = hasGlobalTable;
                    // The low three bits give the table size as 2 to the power of (bits + 1): 0
                    // gives 2 entries and 7 gives 256.
                    this.header.spacing = (int) Math.pow(2.0d, (packed & 7) + 1);
                    // padding receives the background colour index byte.
                    this.header.padding = read();
                    // pixel aspect ratio, not used
                    read();
                    if (this.header.wrapped && !hasError()) {
                        BlockState BlockState2 = this.header;
                        BlockState2.positions = readColorTable(BlockState2.spacing);
                        BlockState BlockState3 = this.header;
                        if (BlockState3.positions != null) {
                            // The lookup is always in range, because padding comes from read (0 to
                            // 255) and the table has 256 entries; margin receives that colour.
                            BlockState3.margin = BlockState3.positions[BlockState3.padding];
                        }
                    }
                }
                if (!hasError()) {
                    boolean done = false;
                    // Each pass reads one block introducer: 33 (0x21) starts an extension, 44
                    // (0x2C) an image descriptor and 59 (0x3B) the trailer that ends the loop; any
                    // other byte marks an error and the loop stops.
                    while (!done && !hasError() && this.header.endIndex <= Integer.MAX_VALUE) {
                        int code = read();
                        if (code != 33) {
                            if (code != 44) {
                                if (code != 59) {
                                    BlockState BlockState4 = this.header;
                                    BlockState4.startIndex = 1;
                                } else {
                                    done = true;
                                }
                            } else {
                                BlockState BlockState5 = this.header;
                                // The frame reuses any FrameInfo left by a preceding graphic
                                // control extension, so that block's disposal, delay and
                                // transparency carry into this frame.
                                if (BlockState5.owner == null) {
                                    BlockState5.owner = new FrameInfo();
                                }
                                // Left, top, width and height of the frame follow as four shorts.
                                this.header.owner.x = this.rawData.getShort();
                                this.header.owner.y = this.rawData.getShort();
                                this.header.owner.width = this.rawData.getShort();
                                this.header.owner.height = this.rawData.getShort();
                                int framePacked = read();
                                // Bit 7 flags a local colour table, bit 6 interlacing, and the low
                                // three bits size the local table as for the global one.
                                boolean hasLocalTable = (framePacked & 128) != 0;
                                int tableSize = (int) Math.pow(2.0d, (framePacked & 7) + 1);
                                FrameInfo owner = this.header.owner;
                                owner.interlaced = (framePacked & 64) != 0;
                                if (hasLocalTable) {
                                    owner.colorTable = readColorTable(tableSize);
                                } else {
                                    BlockState BlockState6 = this.header;
                                    BlockState6.owner.colorTable = null;
                                }
                                // bufferStart marks the LZW minimum code size byte; read consumes
                                // it and skip passes the image data sub-blocks, so pixels are
                                // located but not decoded here.
                                this.header.owner.bufferStart = this.rawData.position();
                                read();
                                skip();
                                // A frame is counted and added only when its data was skipped
                                // without error.
                                if (!hasError()) {
                                    BlockState BlockState7 = this.header;
                                    BlockState7.endIndex++;
                                    BlockState BlockState8 = this.header;
                                    FrameInfo owner2 = this.header.owner;
                                    BlockState8.items.add(owner2);
                                }
                            }
                        } else {
                            // Extension labels: 249 is graphic control, 255 application, 254
                            // comment and 1 plain text; comment, plain text and unknown labels are
                            // skipped whole.
                            int label = read();
                            if (label != 1) {
                                if (label != 249) {
                                    if (label != 254) {
                                        if (label != 255) {
                                            skip();
                                        } else {
                                            // The first sub-block of an application extension
                                            // holds the 11-byte identifier compared below.
                                            readBlock();
                                            StringBuilder sb2 = new StringBuilder();
                                            for (int i2 = 0; i2 < 11; i2++) {
                                                sb2.append((char) this.block[i2]);
                                            }
                                            if (sb2.toString().equals("NETSCAPE2.0")) {
                                                // Reads the remaining sub-blocks until the zero
                                                // terminator or an error.
                                                do {
                                                    readBlock();
                                                    byte[] bArr = this.block;
                                                    // loop count sub-block; its value is not kept
                                                    if (bArr[0] == 1) {
                                                        byte loopLow = bArr[1];
                                                        byte loopHigh = bArr[2];
                                                    }
                                                } while (this.blockSize > 0 && !hasError());
                                            } else {
                                                skip();
                                            }
                                        }
                                    } else {
                                        skip();
                                    }
                                } else {
                                    // A graphic control extension starts a fresh FrameInfo that
                                    // the next image descriptor fills; the first read discards the
                                    // block size byte.
                                    this.header.owner = new FrameInfo();
                                    read();
                                    int gcePacked = read();
                                    FrameInfo frame = this.header.owner;
                                    // Bits 2 to 4 of the packed byte give the disposal value, and
                                    // 0 is stored as 1.
                                    int disposal = (gcePacked & 28) >> 2;
                                    frame.disposal = disposal;
                                    if (disposal == 0) {
                                        frame.disposal = 1;
                                    }
                                    boolean transparent = (gcePacked & 1) != 0;
                                    frame.transparent = transparent;
                                    // The delay is in hundredths of a second: values under 2
                                    // become 10, then multiplying by 10 gives milliseconds, so 0
                                    // becomes 100 ms and 5 becomes 50 ms.
                                    int delay = this.rawData.getShort();
                                    if (delay < 2) {
                                        delay = 10;
                                    }
                                    FrameInfo frame2 = this.header.owner;
                                    frame2.delay = delay * 10;
                                    // The transparent colour index is read, then the block
                                    // terminator byte is discarded.
                                    frame2.transparentIndex = read();
                                    read();
                                }
                            } else {
                                skip();
                            }
                        }
                    }
                    BlockState BlockState9 = this.header;
                    if (BlockState9.endIndex < 0) {
                        BlockState9.startIndex = 1;
                    }
                }
                return this.header;
            }
            return this.header;
        }
        throw new IllegalStateException("You must call setData() before parseHeader()");
    }
}
