/*
 * Supplies an ExoMediaDrm for a DRM scheme UUID by handing each request to FrameworkMediaDrm.b.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class FrameworkDrmProvider implements ExoMediaDrm.Provider {
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }
}
