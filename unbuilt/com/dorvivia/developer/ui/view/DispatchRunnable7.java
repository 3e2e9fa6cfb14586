/*
 * A Runnable that, when run, passes its stored target to one of four static methods on
 * com.inmobi.media.ja, chosen by type.
 */
package com.dorvivia.developer.ui.view;

public final class DispatchRunnable7 implements Runnable {
    public final int type;
    public final com.inmobi.media.ja target;

    public DispatchRunnable7(com.inmobi.media.ja instance, int type) {
        this.type = type;
        this.target = instance;
    }

    @Override
    public final void run() {
        // Types 0, 1 and 2 each pick their own method; any other value takes the default branch,
        // so 3 and 7 call the same one.
        switch (this.type) {
            case 0: {
                com.inmobi.media.ja.c(this.target);
                return;
            }
            case 1: {
                com.inmobi.media.ja.a(this.target);
                return;
            }
            case 2: {
                com.inmobi.media.ja.e(this.target);
                return;
            }
            default: {
                com.inmobi.media.ja.b(this.target);
                return;
            }
        }
    }
}
