package com.dorvivia.developer.ui.view;

/**
 * One range of an ad-value targeting config (AdTargetingHelper.parseEntries): its lower and upper
 * bound as the config text gives them. isInRange reads them as floats; the upper bound may be an
 * open-ended marker instead of a number.
 */
public final class RangeEntry {
    public String lower;
    /**
     * Both bounds are null until parsed from the config text.
     */
    public String upper;
}
