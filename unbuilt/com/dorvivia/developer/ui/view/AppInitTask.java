package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.MyApp;

public final class AppInitTask implements Runnable {
    public final int taskType;
    public final LazyInitTask initTask;
    public final MyApp app;

    public AppInitTask(LazyInitTask initTask, MyApp myApp, int i) {
        this.taskType = i;
        this.initTask = initTask;
        this.app = myApp;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.app.isMainProcess();
                InitResult result = new InitResult(null);
                this.initTask.complete(result);
                break;
            case 1:
                this.app.isMainProcess();
                InitResult result2 = new InitResult(null);
                this.initTask.complete(result2);
                break;
            default:
                this.app.isMainProcess();
                InitResult result3 = new InitResult(null);
                this.initTask.complete(result3);
                break;
        }
    }
}
