/*
 * Plays a raw video resource on a SurfaceView that fills this FrameLayout, through a MediaPlayer
 * kept in a public field. The constructor attaches MediaSurfaceCallback to the surface holder.
 * play() either resumes a prepared player or calls prepareVideo(), which loads videoResId and
 * prepares asynchronously. Window visibility and setVisibility changes start a prepared player
 * when shown and pause a playing one when hidden. Detaching releases the player and closes the
 * asset descriptor.
 */
package com.dorvivia.developer.caller.ui.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvivia.developer.ui.view.MediaSurfaceCallback;
import com.dorvivia.developer.ui.view.VideoPreparedListener;
import com.dorvivia.developer.ui.view.VideoCompletionListener;
import com.dorvivia.developer.ui.view.VideoPreparedCallback;

import java.io.IOException;

public class AnimMediaPlayerView extends FrameLayout {
    public static final int NONE;
    /**
     * Handle for videoResId; prepareVideo closes any earlier one before opening again.
     */
    public AssetFileDescriptor assetDescriptor;
    /**
     * Passed to the player only inside prepareVideo, so a change takes effect at the next
     * preparation.
     */
    public boolean looping = true;
    public MediaPlayer mediaPlayer;
    public int playbackPosition;
    /** True once the current player finished prepareAsync (VideoPreparedListener). */
    public boolean isPrepared;
    public final SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    /**
     * Raw resource id read by prepareVideo; it must be set before play() reaches prepareVideo.
     */
    public int videoResId;

    static {
        NONE = 0;
    }

    public AnimMediaPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(getContext());

        // The int -1 is ARGB 0xFFFFFFFF, opaque white, so the surface is white before a frame is
        // drawn.
        surfaceView.setBackgroundColor(-1);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new MediaSurfaceCallback(AnimMediaPlayerView.this, surfaceHolder));
        addView(surfaceView);
    }


    private int getRealHeight() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        return realDisplayMetrics.heightPixels;
    }

    public final void prepareVideo() {
        try {
            if (mediaPlayer != null) {
                if (assetDescriptor != null) {
                    // Closing the previous descriptor first keeps repeated prepares from leaving
                    // file handles open.
                    assetDescriptor.close();
                }
                assetDescriptor = getResources().openRawResourceFd(videoResId);
                if (assetDescriptor != null) {
                    // A raw resource lives inside the APK, so the descriptor spans the whole
                    // package file and only the offset/length slice is the video.
                    mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(), assetDescriptor.getStartOffset(), assetDescriptor.getLength());
                } else {
                    mediaPlayer.setDataSource((String) null);
                }

                mediaPlayer.setLooping(looping);

                mediaPlayer.setOnPreparedListener(new VideoPreparedListener((this)));

                mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));

                // Returns at once without preparing; isPrepared stays false until
                // VideoPreparedListener runs, so the player must not be started here.
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the video: a prepared player resumes, otherwise the source (videoResId) is set and
     * prepared, and VideoPreparedListener starts it.
     */
    public final void play() {
        if (mediaPlayer == null) {
            return;
        }
        if (isPrepared) {
            mediaPlayer.start();
        } else {
            prepareVideo();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (mediaPlayer != null) {
            // Nulling after release makes play and the visibility handlers skip all player work
            // from here on.
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (assetDescriptor != null) {
            try {
                assetDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (surfaceView != null) {
            removeView(surfaceView);
        }

        super.onDetachedFromWindow();
    }


    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {

            // An unprepared player cannot start; VideoPreparedListener starts it once ready.
            if (mediaPlayer != null && isPrepared) {
                mediaPlayer.start();
            }
        } else {

            // isPlaying guards pause, so a player that is stopped or not yet prepared is left
            // alone.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public void setOnVideoPreparedListener(VideoPreparedCallback callback) {

    }

    /**
     * Applies the same start/pause rule as onWindowVisibilityChanged, but to this view's own
     * visibility; both INVISIBLE and GONE pause.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {

            // An unprepared player cannot start; VideoPreparedListener starts it once ready.
            if (mediaPlayer != null && isPrepared) {
                mediaPlayer.start();
            }
        } else {

            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

}
