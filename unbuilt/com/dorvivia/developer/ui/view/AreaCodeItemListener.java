package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.dorvivia.caller.id.phone.number.location.databinding.DialogAreacodeBinding;
import com.dorvivia.developer.caller.enity.AreaCodeBean;

/**
 * Row taps of a list; kind selects the list. Kind 1: the area-code list, whose tapped code and
 * place are shown in a dialog that a tap outside closes.
 */
public final class AreaCodeItemListener implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * The adapter whose rows are tapped.
     */
    public final Object adapter;

    public AreaCodeItemListener(Object adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 1: {
                AreaCodeAdapter2 areaCodeAdapter = (AreaCodeAdapter2) this.adapter;
                AreaCodeBean areaCodeBean = (AreaCodeBean) areaCodeAdapter.items.get(position);
                DialogAreacodeBinding binding = DialogAreacodeBinding.inflate(LayoutInflater.from(areaCodeAdapter.context));
                binding.tvAreaCode.setText(areaCodeBean.getAreacode());
                binding.tvArea.setText(areaCodeBean.getArea());
                Dialog dialog = new Dialog(areaCodeAdapter.context);
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(binding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
            default:
                return;
        }
    }
}
