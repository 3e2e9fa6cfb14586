package com.dorvivia.developer.ui.view;

/**
 * Names of a banner's size kind as the ad request's targeting knows them (AdHelper.buildAdRequest):
 * a name and a label per size type (default/1, 2, 3) and for a banner sent with extras (the
 * collapsible one). The first commit holds these strings only encoded, with their bytes emptied,
 * so each decodes to the empty string.
 */
public final class Keys {
    public static final String defaultTypeName = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeNameSize2 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeNameSize3 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String extrasTypeName = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String defaultTypeLabel = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeLabelSize2 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeLabelSize3 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String extrasTypeLabel = BufferHelper.decode(new byte[]{}, new byte[]{});

    private Keys() {
    }
}
