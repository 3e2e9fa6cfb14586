/*
 * Immutable record of three clock readings, compared, hashed and printed field by field in the
 * order epochMillis, elapsedRealtime, uptimeMillis.
 */
package com.dorvivia.developer.ui.view;

public final class StartupTime {
    public final long epochMillis;
    public final long uptimeMillis;
    public final long elapsedRealtime;

    /**
     * Arguments come in the order epoch, elapsed realtime, uptime, which differs from the order
     * the fields are declared in.
     */
    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartupTime)) {
            return false;
        }
        StartupTime startupTime = (StartupTime) obj;
        if (this.epochMillis != startupTime.epochMillis || this.elapsedRealtime != startupTime.elapsedRealtime || this.uptimeMillis != startupTime.uptimeMillis) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long epochMillis = this.epochMillis;
        // Each long is folded to an int by XORing its high and low halves, then mixed in with the
        // multiplier 1000003; for example 0x100000002 folds to 1 ^ 2 = 3. It uses the same three
        // fields as equals, so equal instances hash equally.
        int hash = (((int) (epochMillis ^ (epochMillis >>> 32))) ^ 1000003) * 1000003;
        long elapsedRealtime = this.elapsedRealtime;
        hash = (hash ^ ((int) (elapsedRealtime ^ (elapsedRealtime >>> 32)))) * 1000003;
        long uptimeMillis = this.uptimeMillis;
        return hash ^ ((int) ((uptimeMillis >>> 32) ^ uptimeMillis));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartupTime{");
        sb.append("epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        return BuilderFinisher.appendAndBuild(this.uptimeMillis, "}", sb);
    }
}
