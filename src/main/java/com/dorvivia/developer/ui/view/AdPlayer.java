/*
 * Contract for an ad player: load an ad by id, report whether one can play, and play it with a
 * Context.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

public abstract interface AdPlayer extends AdPlayer2 {
    void play(Context context);

    @Override
    Boolean canPlayAd();

    @Override
    void load(String id);
}
