/*
 * Mutable holder of six strings and a timestamp, with a shared DEFAULT ConfigHolder created once
 * when the class is initialized.
 */
package com.dorvivia.developer.ui.view;

public final class EncryptedConfig {
    public static final ConfigHolder DEFAULT;

    public String region;

    public String url;

    public long timestamp;

    public String host;

    public String title;

    public String subtitle;

    public String path;

    static {
        final byte[] ciphertext = new byte[]{(byte) 0xb0, (byte) 0x35, (byte) 0xc7, (byte) 0x48, (byte) 0x0f, (byte) 0x87, (byte) 0x84, (byte) 0xd1, (byte) 0xb5, (byte) 0x03, (byte) 0xde, (byte) 0x7f};
        final byte[] key = new byte[]{(byte) 0xdb, (byte) 0x3f, (byte) 0xE6, (byte) 0x6c, (byte) 0x06, (byte) 0xbb, (byte) 0xd3, (byte) 0xf6};
        // The decoded value is not kept.
        BufferHelper.decode(ciphertext, key);
        // DEFAULT is built after the decode call, so loading the class runs both steps in that
        // order.
        DEFAULT = new ConfigHolder(6);
    }
}
