/*
 * Declares loading an ad by placement ID and a Boolean check on whether one can play.
 */
package com.dorvivia.developer.ui.view;

public interface AdPlayer2 {
    void load(String placementId);
    Boolean canPlayAd();
}
