/*
 * One click listener whose behaviour is chosen by the mode fixed at construction. Modes 1 and 2
 * pass a NumberSearchHistory and its holder's adapter position to a two-argument Kotlin function,
 * and mode 3 does the same with an InterestPlaceUiData. Every other mode logs an analytics event,
 * marks the ShareCodeActivity as shared and opens a system share chooser with a text built from
 * the share code and its description.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;

import com.dorvivia.developer.caller.friend.ShareCodeActivity;
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory;
import com.dorvivia.developer.caller.numberlocator.ui.NumberHistoryAdapter;
import com.dorvivia.developer.caller.ui.streetview.adapter.PlaceCardAdapter;
import com.dorvivia.developer.caller.ui.streetview.entity.InterestPlaceUiData;
import com.dorvivia.caller.id.phone.number.location.R;

import java.util.Arrays;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; owner, first and second must hold the types that branch casts
     * them to, or the click throws ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object first;
    public final Object second;

    public ClickHandler(Object owner, Object first, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            // The adapter position is read when the click happens, not when the listener is built,
            // so it follows later moves of the row.
            case 1:
                ((kotlin.jvm.functions.Function2) this.owner).invoke((NumberSearchHistory) this.first, Integer.valueOf(((NumberHistoryAdapter.NumberHistoryHolder) this.second).getBindingAdapterPosition()));
                return;
            case 2:
                ((kotlin.jvm.functions.Function2) this.owner).invoke((NumberSearchHistory) this.first, Integer.valueOf(((NumberHistoryAdapter.NumberHistoryHolder) this.second).getBindingAdapterPosition()));
                return;
            case 3:
                ((kotlin.jvm.functions.Function2) this.owner).invoke((InterestPlaceUiData) this.first, Integer.valueOf(((PlaceCardAdapter.PlaceCardViewHolder) this.second).getBindingAdapterPosition()));
                return;
            default:
                // In this branch first is the share code and second its description; they become
                // the first and second arguments for formatting share_code_des.
                String code = (String) this.first;
                String des = (String) this.second;
                Analytics.logEventWithLabel("realtime_locator_share_code_page_click", "share");
                ShareCodeActivity shareCodeActivity = (ShareCodeActivity) this.owner;
                // The flag is set before the try, so it stays true even if building or starting
                // the chooser fails.
                shareCodeActivity.setHasShared(true);
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", shareCodeActivity.getResources().getString(R.string.app_name));
                    String string = shareCodeActivity.getString(com.dorvivia.caller.id.phone.number.location.R.string.share_code_des);
                    intent.putExtra("android.intent.extra.TEXT", String.format(string, Arrays.copyOf(new Object[]{code, des}, 2)));
                    shareCodeActivity.startActivity(Intent.createChooser(intent, "Share to"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
