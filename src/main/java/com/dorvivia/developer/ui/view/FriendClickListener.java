package com.dorvivia.developer.ui.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.DialogMaxFriendBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The max-friends AppDialog (type 2). Kind 0: its OK text closes the dialog. Kind 1: builds the
 * dialog's binding from dialog_max_friend (AppDialog keeps it lazy); a missing child view throws
 * with its resource name, as the other bindings do.
 */
public final class FriendClickListener implements Function0<Object> {
    public final AppDialog dialog;
    public final int kind;

    public FriendClickListener(AppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 dismisses; any other kind builds the binding.
        if (this.kind == 0) {
            this.dialog.dismiss();
            return Unit.INSTANCE;
        }
        // A null parent with attach false: the root is returned on its own, attached to nothing.
        View root = this.dialog.getLayoutInflater().inflate(R.layout.dialog_max_friend, null, false);
        // missingId follows the view being looked up, so the exception names the first one absent.
        int missingId = R.id.tv_body;
        AppCompatTextView body = ViewBindings.findChildViewById(root, R.id.tv_body);
        if (body != null) {
            missingId = R.id.message_text;
            AppCompatTextView message = ViewBindings.findChildViewById(root, R.id.message_text);
            if (message != null) {
                // The root must be the ConstraintLayout at the top of dialog_max_friend, or the
                // cast throws.
                return new DialogMaxFriendBinding((ConstraintLayout) root, body, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
