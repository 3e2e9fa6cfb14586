package com.dorvivia.developer.ui.view;

/**
 * Names of a banner's size kind as the ad request's targeting knows them (AdTargetingHelper.buildAdRequest):
 * a name and a label per size type (default/1, 2, 3) and for a banner sent with extras (the
 * collapsible one). The first commit holds these strings only encoded, with their bytes emptied,
 * so each decodes to the empty string.
 */
public final class Keys {
    /**
     * Names and labels pair up in the same order: default, size 2, size 3, then the extras banner.
     */
    public static final String defaultTypeName = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeNameSize2 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeNameSize3 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String extrasTypeName = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String defaultTypeLabel = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeLabelSize2 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String typeLabelSize3 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String extrasTypeLabel = BufferHelper.decode(new byte[]{}, new byte[]{});

    /**
     * (g2) Remote-config keys of AdTargetingHelper: the value-range configs (rangeKey1-11) and the
     * values it stores (valueKey1-11); hidden like the names above.
     */
    public static final String rangeKey1 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey2 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey3 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey4 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey5 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey6 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey7 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey8 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey9 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey10 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String rangeKey11 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey1 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey2 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey3 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey4 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey5 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey6 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey7 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey8 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey9 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey10 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String valueKey11 = BufferHelper.decode(new byte[]{}, new byte[]{});

    /**
     * Never instantiated; only the static fields are used.
     */
    private Keys() {
    }
}
