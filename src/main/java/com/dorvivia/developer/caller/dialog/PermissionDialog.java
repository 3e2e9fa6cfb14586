/*
 * Shows a centered dialog with a rounded illustration, an allow button and a close icon. Tapping
 * outside the dialog does not dismiss it. The fragment callbacks share the binding field:
 * onCreateView fills it, and onViewCreated reads it to load the image and attach listeners, so
 * onViewCreated depends on onCreateView having run first. onStart sizes the window at that point
 * because the dialog window exists by then.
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
import com.bumptech.glide.request.RequestOptions;
import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.FragmentDialogPermissionBinding;
import com.dorvivia.developer.ui.view.CallbackWrapper;
import com.dorvivia.developer.ui.view.ConsumerWrapper;
import com.dorvivia.developer.ui.view.DialogCancelListener;
import com.dorvivia.developer.ui.view.PermissionClickListener;
import com.dorvivia.developer.ui.view.RoundCornerTransform;

public class PermissionDialog extends DialogFragment {
    
    /**
     * Assigned only in onCreateView and null before the view is inflated.
     */
    public FragmentDialogPermissionBinding binding;
    public CallbackWrapper helper;
    public ConsumerWrapper listener;
    
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentDialogPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        // Replacing the window's default background with transparent lets the inflated layout
        // alone define what is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        // Width is 76.9% of the screen width in pixels, rounded: a 1080 px wide display gives
        // 0.769 × 1080 = 830.52, so 831 px.
        p.width = Math.round(0.769f * requireContext().getResources().getDisplayMetrics().widthPixels);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only once they are written back to the window.
        window.setAttributes(p);
    }
    
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = requireDialog();
        // Touches outside the dialog are ignored, but a back press can still cancel it and reach
        // the cancel listener set below.
        dialog.setCanceledOnTouchOutside(false);
        
        Context context = getContext();
        // A 7 dp radius is converted with the system display metrics, so at density 3.0 it becomes
        // 21 px.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().getDisplayMetrics());
        BitmapPool config = Glide.get(context).getBitmapPool();
        
        RoundCornerTransform mask = new RoundCornerTransform();
        mask.pool = config;
        mask.radius = radius;
        mask.roundTop = true;
        mask.roundBottom = true;
        RequestOptions options = new RequestOptions();
        options = options.transform(mask);
        
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is cleared
        // when the fragment is destroyed.
        Glide.with(this)
            .load(R.mipmap.ic_permission_required_caller_id)
            .apply(options)
            .into(binding.ivIllustration);
        
        // Both views use the same listener class, and the second argument (0 for the button, 1 for
        // the close icon) tells the two clicks apart.
        binding.btnAllow.setOnClickListener(new PermissionClickListener(this, 0));
        binding.ivClose.setOnClickListener(new PermissionClickListener(this, 1));
        dialog.setOnCancelListener(new DialogCancelListener(this, 0));
    }
}
