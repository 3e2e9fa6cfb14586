package com.dorvivia.developer.ui.view;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.dorvivia.developer.MyApp;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InitTask implements Runnable {
    public final int kind;
    public final PrimaryAdUnit owner;
    public final MyApp app;

    public InitTask(PrimaryAdUnit primaryAdUnit, MyApp myApp, int i) {
        this.kind = i;
        this.owner = primaryAdUnit;
        this.app = myApp;
    }

    @Override
    public final void run() {
        MyApp app = this.app;
        PrimaryAdUnit primaryAdUnit = this.owner;
        switch (this.kind) {
            case 0:
                primaryAdUnit.getClass();
                AdManager.instance.init(app, primaryAdUnit.getPlacement().unitId);
                return;
            case 1:
                StringBuilder keyBuilder = new StringBuilder().append(primaryAdUnit.getConfig().getRateKey())
                        .append(BufferHelper.decode(new byte[]{}, new byte[]{}));
                String versionName = "";
                try {
                    versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String rateKey = keyBuilder.append(versionName).toString();
                String seedKey = ByteWriter.builderOf(rateKey).append(BufferHelper.decode(new byte[]{}, new byte[]{})).toString();
                double rate = primaryAdUnit.getConfig().getSampleRate();
                AtomicBoolean atomicBoolean = primaryAdUnit.sampled;
                if (rate < 1.0d) {
                    float storedRate = eC.x(app, rateKey, primaryAdUnit.getConfig().getSampleRate());
                    float randomNumber = eC.x(app, seedKey, -1.0f);
                    // Draw and persist a new sample value when none is stored yet
                    if (randomNumber < 0.0f || randomNumber > 1.0f) {
                        randomNumber = new Random().nextInt(100) * 1.0f / 100.0f;
                        SharedPreferences.Editor editor = eC.w(app);
                        editor.putFloat(seedKey, randomNumber);
                        editor.commit();
                    }
                    atomicBoolean.set(storedRate >= randomNumber);
                } else {
                    atomicBoolean.set(true);
                }
                AppState.post(new SampleResultTask(primaryAdUnit, app, rateKey, seedKey));
                return;
            default:
                String timeKey = primaryAdUnit.getConfig().getTimeKey();
                long time = primaryAdUnit.getConfig().getDefaultTime();
                SharedPreferences sharedPreferences = app.getSharedPreferences(eC.C(app), 0);
                if (sharedPreferences.contains(timeKey)) {
                    time = sharedPreferences.getLong(timeKey, time);
                }
                primaryAdUnit.getConfig().setTime(time);
                AppState.post(new DeferredSetup(primaryAdUnit, app));
                return;
        }
    }
}
