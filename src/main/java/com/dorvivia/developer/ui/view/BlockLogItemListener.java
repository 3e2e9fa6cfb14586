package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogDeleteBlockBinding;
import com.dorvivia.developer.caller.enity.BlockLogBean;
import com.dorvivia.developer.caller.ui.callblock.BlockLogActivity;

/**
 * Row clicks of the blocked-call log, the view tagged with its position. Kind 0 (delete icon)
 * asks, then deletes the record from the database and the list; any other kind (the number) opens
 * the dialer with it.
 */
public final class BlockLogItemListener implements View.OnClickListener {
    public final BlockLogAdapter2 adapter;
    public final int kind;

    public BlockLogItemListener(BlockLogAdapter2 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context must be a BlockLogActivity, or this cast throws.
        BlockLogActivity activity = (BlockLogActivity) this.adapter.context;
        // The row is found by the position tag from the last bind.
        BlockLogBean log = (BlockLogBean) this.adapter.items.get((Integer) view.getTag());
        switch (this.kind) {
            case 0: {
                DialogDeleteBlockBinding dialogBinding = DialogDeleteBlockBinding.inflate(LayoutInflater.from(activity));
                dialogBinding.tvDeleteMessage.setText(activity.getString(R.string.block_delete_log_hint));
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogBinding.getRoot()).create();
                dialogBinding.btnDeleteCancel.setOnClickListener(v -> dialog.dismiss());
                // log was captured when the row was clicked, so OK deletes that record even if the
                // list changes while the dialog is open. The database row is matched by name,
                // number and call time.
                dialogBinding.btnDeleteOk.setOnClickListener(v -> {
                    // Deletes from the database first, then from the shown list. The empty view
                    // shows only when no logs remain.
                    activity.dbHelper.deleteBlockLog(log.getName(), log.getNumber(), log.getCallTime());
                    // Removes by equality, not by index.
                    activity.logs.remove(log);
                    activity.adapter.notifyDataSetChanged();
                    activity.binding.emptyView.setVisibility(activity.logs.size() == 0 ? View.VISIBLE : View.GONE);
                    dialog.dismiss();
                });
                dialog.show();
                return;
            }
            default:
                // ACTION_DIAL only fills the dialer with the number; it places no call and needs
                // no call permission.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + log.getNumber())));
                return;
        }
    }
}
