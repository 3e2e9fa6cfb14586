/*
 * Handles the death of a remote service's process. It logs the death, fails every task still
 * waiting on the owning client with a RemoteException, empties that queue and finally resets the
 * client's binder. All the state it touches belongs to the client given to the constructor.
 */
package com.dorvivia.developer.ui.view;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Iterator;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final BinderServiceClient owner;

    public BinderDeathRecipient(BinderServiceClient client) {
        this.owner = client;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        BinderServiceClient taskRemover = owner;
        taskRemover.logger.log("reportBinderDeath");
        Object obj = taskRemover.listenerRef.get();
        if (obj != null) {
            throw new ClassCastException();
        }
        String str = taskRemover.serviceName;
        Object[] objArr = {str};
        taskRemover.logger.log("%s : Binder has died.", objArr);
        // Each pending task gets its own RemoteException, whose message is the service name
        // followed by " : Binder has died.". A null name becomes the text null.
        Iterator it = taskRemover.pendingTasks.iterator();
        while (it.hasNext()) {
            TaskCompletionRunnable task = (TaskCompletionRunnable) it.next();
            task.onError(new RemoteException(String.valueOf(str).concat(" : Binder has died.")));
        }
        // The queue is cleared only after every task has been notified, so no task is failed
        // twice. The binder is reset last.
        taskRemover.pendingTasks.clear();
        taskRemover.resetBinder();
    }
}
