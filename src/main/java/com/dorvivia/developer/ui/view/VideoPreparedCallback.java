package com.dorvivia.developer.ui.view;

/**
 * Listener type AnimMediaPlayerView.setOnVideoPreparedListener accepts; that method keeps nothing,
 * so no callback is declared.
 */
public interface VideoPreparedCallback {
}
