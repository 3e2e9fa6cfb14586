/*
 * A DelegatingSink whose close() takes effect only once, even across threads. Under the shared
 * lock it checks and sets the CloseFlag, then closes the delegate and notifies the flag's listener
 * after leaving the lock.
 */
package com.dorvivia.developer.ui.view;

public final class GuardedForwardingSink extends DelegatingSink {
    public final LockOwner guard;
    public final CloseFlag closeState;

    public GuardedForwardingSink(LockOwner lockOwner, CloseFlag closeFlag, DataSink dataSink) {
        super(dataSink);
        this.guard = lockOwner;
        this.closeState = closeFlag;
    }

    @Override
    public void close() {
        LockOwner lockOwner = this.guard;
        CloseFlag closeFlag = this.closeState;
        // Testing and setting the flag inside one synchronized block means that when two threads
        // race, only one gets past; the other returns without closing anything.
        synchronized (lockOwner) {
            if (closeFlag.closed) {
                return;
            }
            closeFlag.closed = true;
        }
        // The delegate is closed and the listener called outside the lock. If super.close()
        // throws, the listener is not notified, yet the flag stays set.
        super.close();
        ((CloseListener) this.closeState.listener).onClosed();
    }
}
