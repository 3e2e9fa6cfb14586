package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvivia.caller.id.phone.number.location.databinding.CellAreacodeBinding;
import com.dorvivia.developer.caller.enity.AreaCodeBean;

import java.util.ArrayList;

/**
 * List adapter of the area-code screen: one row per AreaCodeBean, code then place. The row count
 * is itemCount, which the owner sets together with items before notifyDataSetChanged.
 */
public final class AreaCodeAdapter2 extends BaseAdapter {
    public int itemCount;
    public AreaCodeItemListener itemListener;
    public Context context;
    public ArrayList items;

    @Override
    public final int getCount() {
        // The rows come from itemCount, not items.size(), so both must change together or getItem
        // goes out of range.
        return this.itemCount;
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the data changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CellAreacodeBinding binding;
        // A recycled row keeps its binding in the tag.
        if (convertView == null) {
            // attachToRoot is false because the ListView attaches the row itself.
            binding = CellAreacodeBinding.inflate(LayoutInflater.from(this.context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            // The tag is set only on first inflate; a convertView without a binding tag breaks
            // this cast.
            binding = (CellAreacodeBinding) convertView.getTag();
        }
        AreaCodeBean areaCodeBean = (AreaCodeBean) this.items.get(position);
        binding.tvAreaCode.setText(areaCodeBean.getAreacode());
        binding.tvArea.setText(areaCodeBean.getArea());
        return binding.getRoot();
    }
}
