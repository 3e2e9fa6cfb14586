package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Utility methods for streams.
 */
public abstract class StreamUtils2 {

  static {
    new NullStream();
  }

  /** Upper bound on the number of bytes read. */
  private static final int ARRAY_SIZE = 2147483639;

  /**
   * Concatenates chunks into exactly totalLen bytes, and the last chunk may be only partly used.
   */
  public static byte[] joinChunks(int totalLen, ArrayDeque<byte[]> bufs) {
    byte[] result = null;

    if (bufs.isEmpty()) {
      result = new byte[0];
    } else {
      result = bufs.remove();

      // When the first chunk already has the full length, it is returned without copying.
      if (result.length == totalLen) {
        return result;
      }

      int remaining = totalLen - result.length;
      // The first chunk becomes the prefix, and the copy pads it out to the full length.
      result = Arrays.copyOf(result, totalLen);

      while (remaining > 0) {
        byte[] buf = bufs.remove();
        int bytesToCopy = Math.min(remaining, buf.length);
        int resultOffset = totalLen - remaining;
        System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
        remaining -= bytesToCopy;
      }
    }

    return result;
  }

  /**
   * Reads all bytes from an input stream into a byte array. Does not close the stream.
   *
   * @param in the input stream to read from
   * @return a byte array containing all the bytes from the stream
   * @throws IOException if an I/O error occurs
   */
  public static byte[] readFully(InputStream in) throws IOException {
    in.getClass();
    ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
    // With highestOneBit(0) equal to 0, the first chunk is 128 bytes.
    int bufLen = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
    int totalLen = 0;

    while (totalLen < ARRAY_SIZE) {
      // Never allocates past the limit, so totalLen cannot overflow.
      int chunkLen = Math.min(bufLen, ARRAY_SIZE - totalLen);
      byte[] buf = new byte[chunkLen];
      bufs.add(buf);
      int off = 0;

      while (off < chunkLen) {
        int read = in.read(buf, off, chunkLen - off);
        if (read == -1) {
          return joinChunks(totalLen, bufs);
        }
        off += read;
        totalLen += read;
      }

      // Chunk size grows by four below 4096 and by two above it, for example 128, 512, 2048, 8192,
      // 16384.
      bufLen = PolicyLauncher.clampToInt((long) bufLen * (bufLen < 4096 ? 4 : 2));
    }

    // The limit was reached; any further byte cannot fit.
    if (in.read() != -1) {
      throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    return joinChunks(ARRAY_SIZE, bufs);
  }
}
