/*
 * Counts SoundPool load completions in a shared IntCounter and fires the ready callback once the
 * count reaches the number of audios in the movie.
 */
package com.dorvivia.developer.ui.view;

import android.media.SoundPool;

import com.opensource.svgaplayer.proto.AudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import java.util.Collection;
import java.util.List;

public final class AudioLoadListener implements SoundPool.OnLoadCompleteListener {
    public final AudioReadyCallback onComplete;
    public final MovieEntity movie;
    public final IntCounter state;

    public AudioLoadListener(IntCounter counter, MovieEntity movieEntity, AudioReadyCallback callback) {
        this.state = counter;
        this.movie = movieEntity;
        this.onComplete = callback;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        IntCounter counter = this.state;
        // The counter outlives this call. With 3 audios the callback runs on the third completion,
        // and because the test is >=, any later completion runs it again.
        int loaded = counter.count + 1;
        counter.count = loaded;
        List<AudioEntity> list = this.movie.audios;
        eC.j(list, "audios");
        if (loaded >= ((Collection) list).size()) {
            this.onComplete.invoke();
        }
    }
}
