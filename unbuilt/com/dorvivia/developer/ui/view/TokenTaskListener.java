/*
 * Entry listener that completes a Play services task with a token result once an installation
 * entry is usable, and fails the task on error.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements EntryListener {
    public final TokenChecker delegate;
    public final TaskCompletionSource taskSource;

    public TokenTaskListener(TokenChecker tokenChecker, TaskCompletionSource taskCompletionSource) {
        this.delegate = tokenChecker;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean onEntry(InstallationEntry entry) {
        // Only an entry with status 4 that is not expired completes the task; otherwise it returns
        // false and the task stays pending.
        if (entry.status != 4 || this.delegate.isExpired(entry)) {
            return false;
        }
        String str = entry.token;
        if (str == null) {
            // A usable entry without a token throws rather than being skipped.
            throw new NullPointerException("Null token");
        }
        TokenResult result = new TokenResult(str, entry.expiresIn, entry.issuedAt);
        this.taskSource.setResult(result);
        return true;
    }

    @Override
    public final boolean onError(Exception exc) {
        // trySetException leaves a task that has already completed unchanged.
        this.taskSource.trySetException(exc);
        return true;
    }
}
