package com.dorvivia.developer.ui.view;

import androidx.lifecycle.Observer;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.MainActivity;

/**
 * Follows MainViewModel's loading state: true shows the home screen's full-screen, non-cancelable
 * loading veil (unless one is already up), false closes it.
 */
public final class ViewModelObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public ViewModelObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Boolean loading) {
        MainActivity activity = this.activity;
        LoadingDialog loadingDialog = activity.loadingDialog;
        // A null value counts as false and closes the veil.
        if (Boolean.TRUE.equals(loading)) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                // A new dialog is built each time one is not showing; a dismissed one is not
                // reused.
                loadingDialog = new LoadingDialog(activity, R.style.Loading);
                loadingDialog.setContentView(R.layout.dialog_loading_layout);
                // Back cannot close it; only a false from the view model does.
                loadingDialog.setCancelable(false);
                // Stored so a later false can find and dismiss this same dialog.
                activity.loadingDialog = loadingDialog;
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
