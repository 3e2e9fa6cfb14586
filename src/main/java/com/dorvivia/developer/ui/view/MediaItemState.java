/*
 * Holds public fields that callers fill directly and exposes them through the PlaybackStateSource
 * interface. Most getters return one field untouched, yet many interface names pair with fields of
 * unrelated names, such as getTitle with locale, getRepeatMode with pollIntervalMs and
 * getCaptionStyle with requestStore. Only scale and timeoutMillis also have setters, so every
 * other field changes only through direct assignment.
 */
package com.dorvivia.developer.ui.view;

/**
 * The settings RequestConfigFactory builds for an ad source (kind 0 for PrimaryAdUnit, kind 1 for
 * AdManager); the getters return the stored fields, live, muted and prepared are always false.
 */
public final class MediaItemState implements PlaybackStateSource {

    public ResponseCache responseCache;

    public BannerConfig logger;

    public AdConfig2 activityFilter;

    public String userAgent;

    public ConfigListener listener;

    public float scale;

    /**
     * Read back by getPositionMillis and written by setPositionMillis; neither converts the value,
     * so it keeps whatever unit the caller used.
     */
    public long timeoutMillis;

    public String locale;

    public int pollIntervalMs;

    public String adUnitId;

    public PrimaryQueue primaryQueue;

    public PrimaryQueue secondaryQueue;

    public SchedulerConfig scheduler;

    public String language;

    public boolean enabled;

    public int batchSize;

    public DefaultRequestOptions requestStore;

    public AdConfig dispatcher;

    /**
     * The only field with a default, so getMediationConfig returns an object even on a fresh
     * instance, while every other object getter returns null until its field is assigned.
     */
    public MediationConfig mediationConfig = new MediationConfig();

    public String region;

    @Override
    public final float getPlaybackSpeed() {
        return scale;
    }

    @Override
    public final long getPositionMillis() {
        return timeoutMillis;
    }

    @Override
    public final int getRepeatMode() {
        return pollIntervalMs;
    }

    @Override
    public final boolean isActive() {
        return enabled;
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final String getTitle() {
        return locale;
    }

    @Override
    public final String getSubtitle() {
        return language;
    }

    @Override
    public final int getBufferedPercent() {
        return batchSize;
    }

    @Override
    public final DefaultRequestOptions getCaptionStyle() {
        return requestStore;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final boolean isPrepared() {
        return false;
    }

    @Override
    public final SchedulerConfig getRendererInfo() {
        return scheduler;
    }

    @Override
    public final AdConfig getAdConfig() {
        return dispatcher;
    }

    @Override
    public final MediationConfig getMediationConfig() {
        return mediationConfig;
    }

    @Override
    public final ResponseCache getAudioConfig() {
        return responseCache;
    }

    @Override
    public final BannerConfig getPlaybackListener() {
        return logger;
    }

    @Override
    public final String getUserAgent() {
        return userAgent;
    }

    @Override
    public final AdConfig2 getBandwidthInfo() {
        return activityFilter;
    }

    /**
     * getVideoConfig returns secondaryQueue and getSourceConfig returns primaryQueue; both fields
     * share the PrimaryQueue type, so swapping them would still compile.
     */
    @Override
    public final PrimaryQueue getVideoConfig() {
        return secondaryQueue;
    }

    @Override
    public final PrimaryQueue getSourceConfig() {
        return primaryQueue;
    }

    @Override
    public final ConfigListener getMetadata() {
        return listener;
    }

    /**
     * Stores into scale, the same field getPlaybackSpeed returns, so a value set here is read back
     * as the playback speed.
     */
    @Override
    public final void setVolume(float volume) {
        this.scale = volume;
    }

    @Override
    public final void setPositionMillis(long millis) {
        this.timeoutMillis = millis;
    }

    @Override
    public final String getContentId() {
        return adUnitId;
    }

    @Override
    public final String getLabel() {
        return region;
    }
}
