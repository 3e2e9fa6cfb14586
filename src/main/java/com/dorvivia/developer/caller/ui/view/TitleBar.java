/*
 * A title bar that inflates title_bar into itself and fills its title, title colour and icons from
 * the TitleBar styled attributes. It then pads its top by the status bar height so its content
 * sits below the status bar. Click listeners and the title text can be changed later through the
 * binding.
 */
package com.dorvivia.developer.caller.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.TitleBarBinding;
import com.dorvivia.developer.ui.view.DimenUtils2;

public class TitleBar extends ConstraintLayout {
    public final TitleBarBinding binding;

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_bar, this);
        binding = TitleBarBinding.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // Values are read by index within R.styleable.TitleBar, and the title colour defaults to
        // white when the attribute is absent.
        String title = typedArray.getString(2);
        int titleColor = typedArray.getColor(3, Color.WHITE);

        binding.tvTitle.setText(title);
        binding.tvTitle.setTextColor(titleColor);

        int leftIcon = typedArray.getResourceId(0, R.mipmap.ic_back);
        // -1 means no right icon was given: ivRight is shown and filled only for a real id, and
        // otherwise keeps the visibility set in the layout.
        int rightIcon = typedArray.getResourceId(1, -1);

        binding.ivBack.setImageResource(leftIcon);
        // Recycled only after the last attribute read, since a TypedArray must not be used once
        // recycled.
        typedArray.recycle();
        if (rightIcon != -1) {
            binding.ivRight.setVisibility(VISIBLE);
            binding.ivRight.setImageResource(rightIcon);
        }
        int statusBarHeight = DimenUtils2.getStatusBarHeight(context);
        // A result of -1 from DimenUtils2 is treated as an unknown height and leaves the padding
        // unchanged.
        if (statusBarHeight != -1) {
            setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public void setLeftClickListener(OnClickListener listener) {
        // Also marks the bar itself clickable, so touches on its background are consumed instead
        // of passing through to views behind it.
        setClickable(true);
        binding.ivBack.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        setClickable(true);
        binding.ivRight.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }
}
