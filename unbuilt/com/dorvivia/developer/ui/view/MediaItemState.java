package com.dorvivia.developer.ui.view;

/**
 * Playback state that returns stored fields; live, muted and prepared are always false.
 */
public final class MediaItemState implements PlaybackStateSource {

    public SourceConfig format;

    public BannerConfig drm;

    public AdConfig2 encryption;

    public String title;

    public ItemMetadata metadata;

    public float volume;

    public long timestamp;

    public String label;

    public int height;

    public String description;

    public StreamFormat primaryStream;

    public StreamFormat secondaryStream;

    public MediaRenderer track;

    public String language;

    public boolean enabled;

    public int bitrate;

    public DefaultRequestOptions source;

    public TrackChoice codec;

    public String url;

    @Override
    public final float getPlaybackSpeed() {
        return volume;
    }

    @Override
    public final long getPositionMillis() {
        return timestamp;
    }

    @Override
    public final int getRepeatMode() {
        return height;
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
        return label;
    }

    @Override
    public final String getSubtitle() {
        return language;
    }

    @Override
    public final int getBufferedPercent() {
        return bitrate;
    }

    @Override
    public final DefaultRequestOptions getCaptionStyle() {
        return source;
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
    public final MediaRenderer getRenderer() {
        return track;
    }

    @Override
    public final TrackChoice getTrackSelection() {
        return codec;
    }

    @Override
    public final SourceConfig getSourceConfig() {
        return format;
    }

    @Override
    public final BannerConfig getEventListener() {
        return drm;
    }

    @Override
    public final String getUserAgent() {
        return title;
    }

    @Override
    public final AdConfig2 getBandwidthMeter() {
        return encryption;
    }

    @Override
    public final StreamFormat getVideoFormat() {
        return secondaryStream;
    }

    @Override
    public final StreamFormat getAudioFormat() {
        return primaryStream;
    }

    @Override
    public final ItemMetadata getMetadata() {
        return metadata;
    }

    @Override
    public final void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public final void setPositionMillis(long millis) {
        this.timestamp = millis;
    }

    @Override
    public final String getContentId() {
        return description;
    }

    @Override
    public final String getLabel() {
        return url;
    }
}
