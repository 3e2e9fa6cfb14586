/*
 * Serializable region settings that hold no state. Each String setter checks its argument for
 * null, and every setter returns this for chaining. write$Self only validates its arguments and
 * writes nothing, and both constructors leave the object empty.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegionConfig {

    public static final RegionConfigCompanion Companion = new RegionConfigCompanion(null);


    public RegionConfig() {
    }

    public static final void write$Self(RegionConfig self, Encoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    }

    // The region setters accept their values without storing them.
    public final RegionConfig setCountry(String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return this;
    }

    public final RegionConfig setDma(int i) {
        return this;
    }

    public final RegionConfig setRegionState(String regionState) {
        Intrinsics.checkNotNullParameter(regionState, "regionState");
        return this;
    }

    /**
     * seenFlags and marker are ignored, so the result matches the no-argument constructor.
     */
    public RegionConfig(int seenFlags, DefaultConstructorMarker marker) {
    }
}
