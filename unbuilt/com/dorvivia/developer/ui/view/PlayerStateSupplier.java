/*
 * A deferred value for a media3 SimpleBasePlayer state update. get passes the stored State and
 * value to one of seven static SimpleBasePlayer helpers, chosen by type: 0 Size, 1 MediaMetadata,
 * 2 SurfaceHolder, 3 SurfaceView, 4 AudioAttributes, 5 PlaybackParameters, and any other value
 * TrackSelectionParameters.
 */
package com.dorvivia.developer.ui.view;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

public final class PlayerStateSupplier implements ValueSupplier {
    public final int type;
    public final SimpleBasePlayer.State state;
    public final Object value;

    public PlayerStateSupplier(SimpleBasePlayer.State state, Object obj, int i) {
        this.type = i;
        this.state = state;
        this.value = obj;
    }

    @Override
    public final Object get() {
        // value must have the class that matches type. Otherwise the cast throws
        // ClassCastException when get runs, not when the object is built.
        switch (this.type) {
            case 0:
                return SimpleBasePlayer.i0(this.state, (Size) this.value);
            case 1:
                return SimpleBasePlayer.l(this.state, (MediaMetadata) this.value);
            case 2:
                return SimpleBasePlayer.a0(this.state, (SurfaceHolder) this.value);
            case 3:
                return SimpleBasePlayer.Z(this.state, (SurfaceView) this.value);
            case 4:
                return SimpleBasePlayer.A(this.state, (AudioAttributes) this.value);
            case 5:
                return SimpleBasePlayer.t(this.state, (PlaybackParameters) this.value);
            default:
                return SimpleBasePlayer.M(this.state, (TrackSelectionParameters) this.value);
        }
    }
}
