/*
 * Runs one of two static entry points on a ComputableLiveData that is fixed at construction. The
 * type selects which one: 0 picks the first, and any other value picks the second.
 */
package com.dorvivia.developer.ui.view;

import androidx.lifecycle.ComputableLiveData;

public final class RunnableAdapter implements Runnable {
    public final ComputableLiveData liveData;
    public final int type;

    public RunnableAdapter(ComputableLiveData liveData, int i) {
        this.type = i;
        this.liveData = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ComputableLiveData.a(this.liveData);
                break;
            default:
                ComputableLiveData.b(this.liveData);
                break;
        }
    }
}
