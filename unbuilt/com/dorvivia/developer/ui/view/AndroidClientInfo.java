/*
 * Carries twelve device and build values that callers set once through the constructor and read as
 * public final fields. Nothing in the class gathers these values itself, so the caller supplies
 * every one. equals, hashCode and toString all walk the fields in constructor order, which keeps
 * value equality, hashing and printing aligned. The fields cannot be reassigned, and equals and
 * hashCode agree, so an instance keeps the same hash while it sits in a hash-based collection.
 */
package com.dorvivia.developer.ui.view;

/**
 * Immutable holder for device and build details. Any field may be null, and equals and hashCode
 * treat two nulls as equal.
 */
public final class AndroidClientInfo extends ClientInfo {

    /**
     * sdkVersion is a boxed Integer rather than an int so that an unknown value can be null. It is
     * the only field that is not a String.
     */
    public final Integer sdkVersion;

    public final String model;

    public final String hardware;

    public final String device;

    public final String product;

    public final String osBuild;

    public final String manufacturer;

    public final String fingerprint;

    public final String locale;

    public final String country;

    public final String mccMnc;

    public final String applicationBuild;

    /**
     * Arguments are stored exactly as given, with no validation or defaults. Eleven parameters
     * share the type String, so passing two of them in the wrong order still compiles and silently
     * stores each value in the wrong field.
     */
    public AndroidClientInfo(Integer sdkVersion, String model,
                         String hardware, String device, String product,
                         String osBuild, String manufacturer,
                         String fingerprint, String locale, String country,
                         String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String toString() {
        // Every field is listed, null ones included, which print as "null".
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion
                + ", model=" + model
                + ", hardware=" + hardware
                + ", device=" + device
                + ", product=" + product
                + ", osBuild=" + osBuild
                + ", manufacturer=" + manufacturer
                + ", fingerprint=" + fingerprint
                + ", locale=" + locale
                + ", country=" + country
                + ", mccMnc=" + mccMnc
                + ", applicationBuild=" + applicationBuild
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns early and skips all twelve field comparisons when an instance
        // is compared with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing. The
        // class is final, so no subclass can make the comparison asymmetric.
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo) o;
            // Each field is compared null-safely, so two instances match only when all twelve
            // fields match.
            return (this.sdkVersion == null ? that.sdkVersion == null : this.sdkVersion.equals(that.sdkVersion))
                    && (this.model == null ? that.model == null : this.model.equals(that.model))
                    && (this.hardware == null ? that.hardware == null : this.hardware.equals(that.hardware))
                    && (this.device == null ? that.device == null : this.device.equals(that.device))
                    && (this.product == null ? that.product == null : this.product.equals(that.product))
                    && (this.osBuild == null ? that.osBuild == null : this.osBuild.equals(that.osBuild))
                    && (this.manufacturer == null ? that.manufacturer == null : this.manufacturer.equals(that.manufacturer))
                    && (this.fingerprint == null ? that.fingerprint == null : this.fingerprint.equals(that.fingerprint))
                    && (this.locale == null ? that.locale == null : this.locale.equals(that.locale))
                    && (this.country == null ? that.country == null : this.country.equals(that.country))
                    && (this.mccMnc == null ? that.mccMnc == null : this.mccMnc.equals(that.mccMnc))
                    && (this.applicationBuild == null ? that.applicationBuild == null : this.applicationBuild.equals(that.applicationBuild));
        }
        // Any other object gives false, including a ClientInfo that is not an AndroidClientInfo.
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as
        // 0. Int overflow simply wraps. Fields that are equal give equal hashes, which keeps this
        // consistent with equals.
        int h = 1;
        // Example: with sdkVersion 33, the first step gives 1000003 ^ 33 = 1000034, because
        // Integer hashes to its own value.
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : this.sdkVersion.hashCode();
        h *= 1000003;
        // Continuing the example, if model is null this step XORs in 0, which leaves h unchanged,
        // so only the preceding multiplication by 1000003 takes effect.
        h ^= (model == null) ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : this.hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : this.device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : this.product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : this.osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : this.manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : this.fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : this.locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : this.mccMnc.hashCode();
        h *= 1000003;
        h ^= (applicationBuild == null) ? 0 : this.applicationBuild.hashCode();
        // When every field is null, h is just 1 multiplied by 1000003 twelve times and wrapped to
        // an int, so all such instances share one hash.
        return h;
    }
}
