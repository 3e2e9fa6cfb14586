/*
 * Holds the title text view and icon view of one list row.
 */
package com.dorvivia.developer.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public TextView titleView;

    public ImageView iconView;
}
