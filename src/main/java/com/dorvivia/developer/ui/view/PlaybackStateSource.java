package com.dorvivia.developer.ui.view;

/**
 * The settings an ad source is configured with, as RequestConfigFactory builds them (MediaItemState):
 * each getter hands out one of the settings' parts (getContentId the ad unit id).
 */
public interface PlaybackStateSource {

    boolean isActive();

    DefaultRequestOptions getCaptionStyle();

    long getPositionMillis();

    int getBufferedPercent();

    float getPlaybackSpeed();

    AdConfig2 getBandwidthInfo();

    boolean isLive();

    ResponseCache getAudioConfig();

    BannerConfig getPlaybackListener();

    String getContentId();

    SchedulerConfig getRendererInfo();

    PrimaryQueue getSourceConfig();

    PrimaryQueue getVideoConfig();

    String getUserAgent();

    boolean isMuted();

    ConfigListener getMetadata();

    String getTitle();

    String getSubtitle();

    int getRepeatMode();

    boolean isPrepared();

    AdConfig getAdConfig();

    MediationConfig getMediationConfig();

    void setVolume(float volume);

    void setPositionMillis(long positionMillis);

    String getLabel();
}
