package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.Window;
import android.view.WindowManager;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogRemarkBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * The remark dialog of a friend row: the field starts with the friend's shown name; Sure hands
 * the typed remark to callback (which saves it on the server) and closes, Cancel only closes.
 */
public final class RemarkNameDialog extends Dialog {
    public final String title;
    public final String name;
    public final Function1 callback;
    /**
     * Created on the first getBinding() call, not in the constructor.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingAction(this, 14));

    public RemarkNameDialog(Activity activity, String title, String name, Function1 callback) {
        super(activity);
        this.title = title;
        this.name = name;
        this.callback = callback;
    }

    public final DialogRemarkBinding getBinding() {
        return (DialogRemarkBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogRemarkBinding binding = getBinding();
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 17 is Gravity.CENTER, so the dialog sits in the middle of the screen.
            attributes.gravity = 17;
            // 77.8% of the screen width, e.g. 840 px on a 1080 px wide display.
            attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.778f);
            window.setAttributes(attributes);
        }
        binding.tvTitle.setText(this.title);
        // The watcher is attached before the name is set, so it already runs for the starting
        // text.
        binding.et.addTextChangedListener(new MultiTextWatcher(this, 10));
        binding.et.setText(this.name);
        // Puts the cursor after the prefilled name.
        binding.et.setSelection(binding.et.length());
        binding.ivClear.setOnClickListener(v -> getBinding().et.setText(""));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            Editable text = getBinding().et.getText();
            // An empty remark is saved too: the row then shows the friend's own name again.
            String remark = text == null ? "" : text.toString().trim();
            this.callback.invoke(remark);
            dismiss();
        });
    }
}
