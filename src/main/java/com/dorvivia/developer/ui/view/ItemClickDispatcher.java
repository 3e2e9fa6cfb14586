package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.enity.IsdCodeBean;
import com.dorvivia.developer.caller.ui.isd.IsdCodeAdapter;

/**
 * Row taps of IsdCodeDialog's list (kind 8): the dialog closes and the callback gets the tapped
 * row's calling code and country (a code pick carries no phone number).
 */
public final class ItemClickDispatcher implements IsdCodeAdapter.OnItemClickListener {
    /**
     * Kept, but not read here.
     */
    public final int kind;
    public final IsdCodeDialog dialog;
    public final ViewCallback callback;

    public ItemClickDispatcher(int kind, IsdCodeDialog dialog, ViewCallback callback) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // position indexes dialog.isdCodes, so the adapter must list that list in the same order.
        IsdCodeBean item = (IsdCodeBean) this.dialog.isdCodes.get(position);
        // Dismissed first, so the dialog closes even when there is no callback.
        this.dialog.dismiss();
        if (this.callback != null) {
            // The number is null; receivers must allow for that.
            this.callback.onViewEvent(view, new PhoneNumberInfo(item.getIsdcode(), null, item.getCountryShort()));
        }
    }
}
