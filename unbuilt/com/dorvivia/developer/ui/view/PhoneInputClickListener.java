/*
 * One click listener shared by the buttons of a phone-input dialog, with action choosing the
 * behaviour. Action 0 clears the secondary field, 1 clears the phone field, 2 dismisses the
 * dialog, and any other value submits. Submitting requires a non-empty phone field. It then starts
 * a lookup task on a background scheduler, with its result observed on the main thread. Finally it
 * dismisses the dialog and forwards a positive-button click to the dialog's listener.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dorvivia.caller.id.phone.number.location.R;

public final class PhoneInputClickListener implements android.view.View.OnClickListener{

    public final int action;
    public final PhoneInputDialog owner;

    public PhoneInputClickListener(PhoneInputDialog owner, int action){
        this.action= action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                owner.binding.etSecondary.setText("");
            }
            case 1 -> {
                owner.binding.etPhone.setText("");
            }
            case 2 -> {
                owner.dismiss();
            }
            default -> {
                String phoneNumber = owner.binding.etPhone.getText().toString();
                // An empty number turns the field red, tints its hint and shows a toast, and the
                // early return keeps the dialog open.
                if (TextUtils.isEmpty(phoneNumber)) {

                    owner.binding.layoutPhone.setBackground(ContextCompat.getDrawable(owner.getContext(), R.drawable.bottom_edit_red));
                    owner.binding.etPhone.setHintTextColor(Color.parseColor("#FFFFD1D7"));
                    Toast.makeText(v.getContext(), R.string.enter_phone_number, Toast.LENGTH_SHORT).show();
                    return;
                }
                TaskQueue task = new TaskQueue(this, phoneNumber, false, 1);
                new CallableObservable(task).subscribeOn(RxSchedulers.background).observeOn(MainSchedulers.main()).subscribe(new LookupConsumer(1, this, v), RxFunctions.ON_ERROR);
                // Dismissal and the positive callback happen straight away, without waiting for
                // the background lookup to finish.
                owner.dismiss();
                DialogClickListener listener = owner.onPositiveListener;
                if (listener != null) {
                    listener.onClick(owner, android.content.DialogInterface.BUTTON_POSITIVE);
                }
            }
        }
    }
}
