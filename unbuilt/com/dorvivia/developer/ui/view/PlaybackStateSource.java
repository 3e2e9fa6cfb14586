package com.dorvivia.developer.ui.view;

public interface PlaybackStateSource {

    boolean isActive();

    CaptionStyle getCaptionStyle();

    long getPositionMillis();

    int getBufferedPercent();

    float getPlaybackSpeed();

    BandwidthInfo getBandwidthInfo();

    boolean isLive();

    AudioConfig getAudioConfig();

    PlaybackListener getPlaybackListener();

    String getContentId();

    RendererInfo getRendererInfo();

    MediaConfig getSourceConfig();

    MediaConfig getVideoConfig();

    String getUserAgent();

    boolean isMuted();

    TrackMetadata getMetadata();

    String getTitle();

    String getSubtitle();

    int getRepeatMode();

    boolean isPrepared();

    AdConfig getAdConfig();

    void setVolume(float volume);

    void setPositionMillis(long positionMillis);

    String getLabel();
}
