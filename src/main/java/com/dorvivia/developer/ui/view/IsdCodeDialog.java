/*
 * A dialog that lists ISD codes in a RecyclerView and has a search field above the list. The
 * constructor does all the setup. It inflates the layout, attaches a MultiTextWatcher to the
 * search field, and gives the adapter the same list the dialog keeps in isdCodes. Item clicks go
 * to an ItemClickDispatcher that holds the caller's ViewCallback. A ViewRunnable with an empty
 * string is queued on the app's shared executor. onCreate then applies the optional focus and text
 * color settings.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.isd.IsdCodeAdapter;

import java.util.ArrayList;

public final class IsdCodeDialog extends Dialog {
    public final IsdCodeAdapter adapter;
    public final ArrayList isdCodes;
    public final RecyclerView recyclerView;
    public final EditText searchEdit;
    /**
     * Read only in onCreate, which runs when the dialog is first shown, so it must be set before
     * show() to have any effect.
     */
    public boolean focusOnShow = false;
    /**
     * Zero means no color is set, so a color int of exactly 0 can never be applied through this
     * field.
     */
    public int textColor = 0;

    public IsdCodeDialog(BaseActivity baseActivity, ViewCallback viewCallback) {
        super(baseActivity, 0);
        MultiTextWatcher multiTextWatcher = new MultiTextWatcher(this, 8);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView, or
        // the window throws.
        getWindow().requestFeature(1);
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_isd_code, null);
        getWindow().setContentView(view);
        setCanceledOnTouchOutside(true);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.layoutDialogBg);
        EditText editText = (EditText) findViewById(R.id.etSearch);
        this.searchEdit = editText;
        editText.addTextChangedListener(multiTextWatcher);
        editText.setOnEditorActionListener(new EditorActionListener(0));
        ArrayList arrayList = new ArrayList();
        this.isdCodes = arrayList;
        this.recyclerView = (RecyclerView) findViewById(R.id.rvIsdCode);
        Activity ownerActivity = this.getOwnerActivity();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(ownerActivity, 1, false));
        IsdCodeAdapter isdCodeAdapter = new IsdCodeAdapter();
        isdCodeAdapter.context = this.getContext();
        // The adapter and the dialog share one list object, so items added to isdCodes appear once
        // the adapter is notified.
        isdCodeAdapter.items = arrayList;
        this.adapter = isdCodeAdapter;
        this.recyclerView.setAdapter(isdCodeAdapter);
        this.adapter.onItemClickListener = new ItemClickDispatcher(8, this, viewCallback);
        MyApp.getSharedExecutor().execute(new ViewRunnable(this, "", false, 11));
        setCanceledOnTouchOutside(true);
        // The width is 69.7% of the screen, truncated: a 1080 px screen gives 752, and the height
        // then becomes 752 × 1.506 = 1132.
        int iIntValue = Float.valueOf(DimenUtils2.getScreenWidth() * 0.697f).intValue();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = iIntValue;
        attributes.height = Float.valueOf(((float) iIntValue) * 1.506f).intValue();
        getWindow().setAttributes(attributes);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.focusOnShow) {
            this.searchEdit.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) this.getContext().getSystemService("input_method");
            // The keyboard request runs 200 ms later on the search field's message queue, after
            // the focus request above.
            this.searchEdit.postDelayed(new MultiTaskRunnable(21, this, inputMethodManager), 200L);
        }
        int i5 = this.textColor;
        if (i5 != 0) {
            this.searchEdit.setTextColor(i5);
        }
    }
}
