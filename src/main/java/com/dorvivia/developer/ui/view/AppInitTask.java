/*
 * Runnable that, whenever it runs, calls the app's isMainProcess and then posts a ConstantSupplier
 * built with null to the held ActionRunnable. The switch on taskType has three branches that
 * perform identical steps, so every taskType value behaves the same.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

public final class AppInitTask implements Runnable {
    public final int taskType;
    public final ActionRunnable initTask;
    public final MyApp app;

    public AppInitTask(ActionRunnable initTask, MyApp myApp, int i) {
        this.taskType = i;
        this.initTask = initTask;
        this.app = myApp;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.app.isMainProcess();
                ConstantSupplier result = new ConstantSupplier(null);
                // Posted on every run, whatever taskType holds.
                this.initTask.postEvent(result);
                break;
            case 1:
                this.app.isMainProcess();
                ConstantSupplier result2 = new ConstantSupplier(null);
                this.initTask.postEvent(result2);
                break;
            default:
                this.app.isMainProcess();
                ConstantSupplier result3 = new ConstantSupplier(null);
                this.initTask.postEvent(result3);
                break;
        }
    }
}
