/*
 * Decides whether an incoming call's number is blocked, then acts on that result. As a
 * SingleOnSubscribe, subscribe looks the number up in the block database, logs a match to BlockLog
 * and emits TRUE, or emits FALSE. As a BiConsumer, accept takes that Boolean and either ends the
 * call and shows a toast, or shows a caller-info overlay. The overlay is kept in the static
 * CallStateListener.pendingCall, so one popup object is reused across calls, and accept records
 * the chosen position mode in owner.lastState.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogInComingCallBinding;

import io.reactivex.Observable;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BlockedCallHandler implements BiConsumer<Object, Throwable>, SingleOnSubscribe {
    public final String phoneNumber;
    /**
     * Supplies the Context for database, services and views, and receives the popup position mode
     * in lastState.
     */
    public final CallStateListener owner;

    public BlockedCallHandler(CallStateListener owner, PreferenceHelper sp, String phoneNumber) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }
    
    @Override
    public final void subscribe(SingleEmitter source) {
        CallStateListener owner = this.owner;
        // With blocking switched off, no lookup happens and the method goes straight to emitting
        // FALSE.
        if (PreferenceHelper.isBlockingEnabled()) {
            BlockDatabaseHelper dbHelper = BlockDatabaseHelper.getInstance(owner.context);
            String number = this.phoneNumber;
            // The cursor holds the block-list rows that match this number; moveToFirst is false
            // when there are none, so a number not on the list skips the log write.
            Cursor c = dbHelper.queryBlockNumber(number);
            try {
                if (c.moveToFirst()) {
                    // The name is copied from the block-list row, so the log keeps the name as it
                    // stood when the call arrived.
                    String saveName = c.getString(c.getColumnIndex("name"));
                    String sql = "insert into BlockLog(name, number, call_time) values(?, ?, ?);";
                    SQLiteDatabase db = dbHelper.getReadableDatabase();
                    // The call time is formatted as year-month-day hours:minutes:seconds in the
                    // default locale, so the stored text sorts in time order.
                    db.execSQL(sql, new Object[]{saveName, number,
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())});
                    source.onSuccess(Boolean.TRUE);
                }
            } catch (Throwable t) {
                // Any failure in the lookup or the insert goes to the subscriber as an error; if
                // delivering it throws, the cursor and helper are closed before the rethrow.
                try {
                    source.onError(t);
                } catch (Throwable t2) {
                    if (c != null)
                        c.close();
                    dbHelper.close();
                    throw t2;
                }
            }
            // The cursor and helper are closed on both the match path and the no-match path.
            if (c != null)
                c.close();
            dbHelper.close();
        }
        // A Single delivers only its first terminal signal, so after TRUE or an error this FALSE
        // is dropped; it reaches the subscriber only when blocking is off or the number was not
        // found.
        source.onSuccess(Boolean.FALSE);
    }

//    ==================================== result =================================================

    @Override
    public final void accept(Object boolObj, Throwable e) {
        // The result arrives as the Boolean from subscribe; the Throwable argument is not read.
        Boolean b = (Boolean) boolObj;
        CallStateListener owner = this.owner;
        boolean flag = b;
        Context context = owner.context;
        String phoneNumber = this.phoneNumber;
        if (flag) {
            boolean success = false;
            try {
                // Below API 29 the call is ended through AdCallbackRunnable.endCall2. From API 29
                // TelecomManager.endCall is used, which needs ANSWER_PHONE_CALLS, so both
                // permission checks must pass first.
                if (Build.VERSION.SDK_INT < 29) {
                    success = AdCallbackRunnable.getInstance(context).endCall2();
                } else {
                    String permission = "android.permission.ANSWER_PHONE_CALLS";
                    if (PermissionChecks.secondary.check(context, new String[]{permission})
                            && PermissionChecks.primary.check(context, new String[]{permission})) {
                        TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                        if (tm != null) {
                            success = tm.endCall();
                        }
                    }
                }
            } catch (Exception ex) {
                // a failed attempt counts as the call not being ended
            }
            // The toast appends the raw number to the blocked-call string and appears only when
            // ending the call reported success.
            if (success)
                Toast.makeText(context, context.getString(R.string.callsetting_block) + phoneNumber, Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences prefs = PreferenceHelper.prefs;
            // For a call that is not blocked, the popup appears only when the incoming-call
            // setting is on (default true) and the app may draw over other apps.
            boolean dialState = prefs.getBoolean("KEY_INCOMING", true);
            if (dialState) {
                // The position mode defaults to 1, which centres the popup below.
                int notifyMode = prefs.getInt("KEY_NOTIFICATION_POSITION", 1);
                owner.lastState = notifyMode;
                if (Settings.canDrawOverlays(context)) {
                    // An existing popup is reused. A new one is created only when the static field
                    // is empty, and its close listener is wired at that point.
                    CallInfoPopup popup = CallStateListener.pendingCall;
                    if (popup == null) {
                        CallInfoPopup newPopup = new CallInfoPopup();
                        newPopup.windowManager = null;
                        newPopup.layoutParams = null;
                        newPopup.closeListener = new ClickHandler2(newPopup, 24);
                        popup = newPopup;
                        CallStateListener.pendingCall = newPopup;
                    }
                    // Layout parameters are rebuilt on every call, so a changed position setting
                    // takes effect on the next incoming call.
                    popup.showing = true;
                    popup.layoutParams = new LayoutParams();
                    // On API 26 and later, overlay windows must use TYPE_APPLICATION_OVERLAY;
                    // older releases use TYPE_SYSTEM_ERROR here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        popup.layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        popup.layoutParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
                    }
                    popup.layoutParams.format = PixelFormat.TRANSPARENT;
                    // The window takes no focus and lets touches outside it pass through, so the
                    // phone's own call screen stays usable; it may also show over the lock screen.
                    popup.layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_SHOW_WHEN_LOCKED;
                    // The width is 87.9% of the value from DimenUtils2.screenWidth(), truncated;
                    // for example 1080 gives 949.32, stored as 949.
                    popup.layoutParams.width = Float.valueOf(DimenUtils2.screenWidth() * 0.879f).intValue();
                    popup.layoutParams.height = LayoutParams.WRAP_CONTENT;
                    popup.layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    popup.layoutParams.windowAnimations = android.R.style.Animation_Dialog;
                    // Mode 0 pins the popup to the top, 1 centres it and 2 pins it to the bottom;
                    // any other value leaves gravity at its default.
                    if (notifyMode == 0) {
                        popup.layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    } else if (notifyMode == 1) {
                        popup.layoutParams.gravity = Gravity.CENTER;
                    } else if (notifyMode == 2) {
                        popup.layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    }
                    popup.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_in_coming_call, null, false);
                    // Each lookup first stores its id in i, so when a required child is missing,
                    // the exception below names the first one not found.
                    int i = R.id.iv_close;
                    AppCompatImageView ivClose = ViewBindings.findChildViewById(view, i);
                    if (ivClose != null) {
                        i = R.id.iv_head;
                        AppCompatImageView ivHead = ViewBindings.findChildViewById(view, i);
                        if (ivHead != null) {
                            i = R.id.line;
                            View line = ViewBindings.findChildViewById(view, i);
                            if (line != null) {
                                i = R.id.tv_location;
                                AppCompatTextView tvLocation = ViewBindings.findChildViewById(view, i);
                                if (tvLocation != null) {
                                    i = R.id.tv_name;
                                    AppCompatTextView tvName = ViewBindings.findChildViewById(view, i);
                                    if (tvName != null) {
                                        i = R.id.tv_number;
                                        AppCompatTextView tvNumber = ViewBindings.findChildViewById(view, i);
                                        if (tvNumber != null) {
                                            popup.binding = new DialogInComingCallBinding((ConstraintLayout) view, ivClose, ivHead, line, tvLocation, tvName, tvNumber);
                                            ivClose.setOnClickListener(popup.closeListener);
                                            popup.binding.rootView.setOnTouchListener(popup);
                                            // MergedHandler loads the caller details on the io
                                            // scheduler, and the results go to the popup on the UI
                                            // thread. The disposable is kept on the popup, and
                                            // errors go to the CALLER error handler.
                                            popup.disposable = Observable.create(new MergedHandler(popup, context, phoneNumber))
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(UiThread.scheduler())
                                                    .subscribe(popup, ErrorHandler.handlerFor(ServiceKeys.CALLER));
                                            // The view is added only once the binding and
                                            // listeners are in place; the return skips the
                                            // missing-view exception.
                                            popup.windowManager.addView(popup.binding.rootView, popup.layoutParams);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
            }
        }
    }

    /**
     * Same as the other constructor with the arguments reordered. Neither keeps the
     * PreferenceHelper, since preferences are read through PreferenceHelper's static members.
     */
    public BlockedCallHandler(CallStateListener owner, String phoneNumber, PreferenceHelper sp) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }
}
