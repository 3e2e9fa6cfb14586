/*
 * Holder pairing a ContactBean with the name, number and circular avatar views that show it; it
 * has no behavior of its own.
 */
package com.dorvivia.developer.ui.view;

import android.widget.TextView;

import com.dorvivia.developer.caller.enity.ContactBean;
import com.dorvivia.developer.caller.ui.view.CircleImageView;

public final class ContactViewHolder {
   public ContactBean contact;
   public TextView nameView;
   public TextView numberView;
   public CircleImageView avatarView;
}
