package com.dorvivia.developer.ui.view;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.sdk.InMobiSdk;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActionRunner2 implements Runnable {
    public final int taskId;

    public ActionRunner2(int i) {
        this.taskId = i;
    }

    private final void prepare() {
    }

    private final void flush() {
    }

    private final void release() {
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 4:
                Logger2.execute();
                return;
            case 5:
                AreaCodeItemListener.enabled = true;
                return;
            case 6:
                InMobiSdk.b();
                return;
            case 7:
                com.inmobi.media.Jh.c();
                return;
            case 8:
                AtomicInteger counter = ErrorUtils.counter;
                return;
            case 9:
                com.applovin.impl.n7.c();
                return;
            case 10:
                com.inmobi.media.tk.b();
                return;
            case 11:
                com.inmobi.media.w3.a();
                return;
            case 12:
                com.inmobi.media.x5.F();
                return;
            case 13:
                com.inmobi.media.x5.J();
                return;
            case 14:
                com.inmobi.media.x5.L();
                return;
            case 15:
                com.inmobi.media.x5.N();
                return;
            case 16:
                com.inmobi.media.x5.H();
                return;
            case 17:
                com.inmobi.media.x5.D();
                return;
            case 18:
                com.ironsource.ze.g();
                return;
            default:
                com.inmobi.media.zk.d();
                return;
        }
    }

    public ActionRunner2(TaggedDispatcher dispatcher, ConstantSupplier supplier) {
        this.taskId = 2;
    }
}
