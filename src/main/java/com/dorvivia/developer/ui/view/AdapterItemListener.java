package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogDeleteBlockBinding;
import com.dorvivia.developer.caller.enity.BlockNumberBean;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;

/**
 * Row clicks of the blocked-number list, the view tagged with its position. Kind 0 (delete icon)
 * asks, then removes the number from the block list; any other kind (the number) opens the dialer
 * with it.
 */
public final class AdapterItemListener implements View.OnClickListener {
    public final BlockLogAdapter2 adapter;
    public final int kind;

    public AdapterItemListener(BlockLogAdapter2 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Works only from CallBlockActivity; any other context throws ClassCastException.
        CallBlockActivity activity = (CallBlockActivity) this.adapter.context;
        // The row view's tag must be its Integer position in items.
        BlockNumberBean blocked = (BlockNumberBean) this.adapter.items.get((Integer) view.getTag());
        switch (this.kind) {
            case 0: {
                DialogDeleteBlockBinding dialogBinding = DialogDeleteBlockBinding.inflate(LayoutInflater.from(activity));
                dialogBinding.tvDeleteMessage.setText(activity.getString(R.string.block_delete_number_hint));
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogBinding.getRoot()).create();
                // Cancel only closes the dialog; nothing is deleted.
                dialogBinding.btnDeleteCancel.setOnClickListener(v -> dialog.dismiss());
                dialogBinding.btnDeleteOk.setOnClickListener(v -> {
                    // Once the row is gone the number rings through again.
                    activity.database.deleteBlockNumber(blocked.getName(), blocked.getNumber(), blocked.getBlockTime());
                    // Reloads the list, so the items and the row tags match the stored numbers
                    // again.
                    activity.loadBlockedNumbers();
                    dialog.dismiss();
                });
                dialog.show();
                return;
            }
            default:
                // ACTION_DIAL only fills in the dialer: it places no call and needs no call
                // permission.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + blocked.getNumber())));
                return;
        }
    }
}
