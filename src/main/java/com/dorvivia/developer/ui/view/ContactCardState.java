package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A contact card to fill (AdPlacement.accept): the contact's name, number, address and avatar, and
 * the card's views they go into.
 */
public final class ContactCardState {
    public String name;
    public String phone;
    public String address;
    public Bitmap avatar;
    /**
     * Each value goes into the view with the matching name.
     */
    public CardViews viewHolder;

    /** The card's views. */
    public static final class CardViews {
        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public ImageView avatarView;
    }
}
