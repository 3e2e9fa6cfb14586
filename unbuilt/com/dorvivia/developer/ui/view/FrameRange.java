/*
 * Start and end frames taken from an svgaplayer AudioEntity, each 0 when missing; the pending
 * fields start out null.
 */
package com.dorvivia.developer.ui.view;

import com.opensource.svgaplayer.proto.AudioEntity;

public final class FrameRange {
    public Integer pendingStartFrame;
    public Integer pendingEndFrame;
    public final int startFrame;
    public final int endFrame;

    public FrameRange(AudioEntity audio) {
        Integer num = audio.startFrame;
        this.startFrame = num != null ? num.intValue() : 0;
        Integer num2 = audio.endFrame;
        this.endFrame = num2 != null ? num2.intValue() : 0;
    }
}
