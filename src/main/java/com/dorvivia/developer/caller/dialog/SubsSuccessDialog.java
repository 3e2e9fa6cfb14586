/*
 * Shows a centered dialog with one or two buttons. It uses the same window sizing, outside-touch
 * and cancel handling as the permission dialog. The doubleButton flag decides two things in
 * onViewCreated: whether the number-location button is shown, and which label goes with the
 * display analytics event. The flag must therefore be set before the view is created.
 */
package com.dorvivia.developer.caller.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogSubsSuccessfullyBinding;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.CallbackAdapter2;
import com.dorvivia.developer.ui.view.DialogCancelListener;
import com.dorvivia.developer.ui.view.SubsSuccessCallback;
import com.dorvivia.developer.ui.view.SubsSuccessClickListener;

public class SubsSuccessDialog extends DialogFragment {
    
    public DialogSubsSuccessfullyBinding binding;
    /**
     * Read once in onViewCreated, so changing it after the view exists leaves the buttons as they
     * are.
     */
    public boolean doubleButton = false;
    public SubsSuccessCallback helper;
    public CallbackAdapter2 listener;
    
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogSubsSuccessfullyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // The dialog window exists by onStart, which is why sizing happens here and not in
        // onViewCreated.
        Window window = requireDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        // On a 720 px wide screen this is round(0.769 × 720) = round(553.68) = 554 px.
        p.width = Math.round(0.769f * requireContext().getResources().getDisplayMetrics().widthPixels);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }
    
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = requireDialog();
        // Outside touches are ignored, and only a cancel such as back press reaches the cancel
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        
        Context context = getContext();
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().getDisplayMetrics());
        BitmapPool config = Glide.get(context).getBitmapPool();
        
        // Listener indices 0 and 1 separate the two buttons. The cancel listener receives 1 here,
        // while the permission dialog passes 0.
        binding.btnNumberLocation.setOnClickListener(new SubsSuccessClickListener(this, 0));
        binding.btnRealtimeLocator.setOnClickListener(new SubsSuccessClickListener(this, 1));
        dialog.setOnCancelListener(new DialogCancelListener(this, 1));
        
        // Both branches log the same event name and differ only in the label, so every display is
        // counted once and the label separates the single-button case from the double-button case.
        if (doubleButton) {
            Analytics.logEventWithLabel("subscribe_success_dialog_display", "double_button");
            binding.btnNumberLocation.setVisibility(View.VISIBLE);
        } else {
            Analytics.logEventWithLabel("subscribe_success_dialog_display", "single_button");
            // GONE, unlike INVISIBLE, removes the button from layout, so the WRAP_CONTENT window
            // shrinks to the remaining button.
            binding.btnNumberLocation.setVisibility(View.GONE);
        }
    }
    
    
}
