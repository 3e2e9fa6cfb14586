/*
 * One class fills several roles: a clock, a media metadata source, a model-loader factory, a small
 * native ad layout provider, and a supplier of per-priority scheduling configuration. Only now()
 * reads kind; every other method acts the same for every kind. It also offers a storage write
 * probe and a mutable static sharedInstance slot.
 */
package com.dorvivia.developer.ui.view;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.dorvivia.caller.id.phone.number.location.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class NativeAdAdapter implements Clock, MetadataSource, ModelLoaderFactory, AdLayoutProvider {
    public static NativeAdAdapter sharedInstance;
    public final int kind;

    public NativeAdAdapter(int i) {
        this.kind = i;
    }

    @Override
    public ModelLoader build(LoaderRegistry multiFactory) {
        // Asks the registry for its Uri-to-InputStream loader and wraps it in a UriModelLoader
        // built with argument 0.
        return new UriModelLoader(multiFactory.build(Uri.class, InputStream.class), 0);
    }

    @Override
    public void teardown() {
    }

    public long now() {
        // Kind 4 uses elapsedRealtime, time since boot that wall-clock changes do not affect; any
        // other kind uses wall-clock milliseconds.
        switch (kind) {
            case 4:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public void setSource(MediaMetadataRetriever retr, Object data) {
        // data must be a ByteBuffer, else the cast throws ClassCastException; the buffer is
        // wrapped and handed to the retriever as its data source.
        ByteBuffer intData =  (ByteBuffer) data;
        ByteBufferMediaDataSource mediaDataSource = new ByteBufferMediaDataSource(intData);
        retr.setDataSource(mediaDataSource);
    }

    /**
     * Returns true without testing when storage is not mounted or its root directory is missing.
     * Otherwise it ensures an Android directory exists, first deleting a plain file of that name,
     * and returns false if either step fails.
     */
    public boolean isExternalStorageWritable() throws IOException {
        if (!TextUtils.equals("mounted", Environment.getExternalStorageState())) {
            // if external memory is not mounted, no reason to check for write permission
            return true;
        }
        final File externalStorage = Environment.getExternalStorageDirectory();
        if (!externalStorage.exists()) {
            // external storage does not exist
            return true;
        }
        File testDirectory = new File(externalStorage, "Android");
        if (testDirectory.exists() && testDirectory.isFile()) {
            if (!testDirectory.delete()) {
                // a "Android" file exists in the folder and can not be deleted
                return false;
            }
        }
        if (!testDirectory.exists()) {
            if (!testDirectory.mkdirs()) {
                // can not create a "Android" directory in the device's external storage folder
                return false;
            }
        }
        File testFile = new File(testDirectory, "ANDROID.PERMISSION.TEST");
        // The probe file flips on each call: an existing one is deleted, a missing one is created,
        // and the outcome of that single step is returned; createNewFile may throw IOException.
        if (testFile.exists()) {
            return testFile.delete();
        } else {
            return testFile.createNewFile();
        }
    }


    @Override
    public Integer getBodyViewId() {
        return R.id.tvBodyAd;
    }

    @Override
    public Object get() {
        // The config carries its own clock of kind 6, which reads wall-clock time.
        NativeAdAdapter adapter = new NativeAdAdapter(6);
        HashMap intermediate = new HashMap();
        Priority priority = Priority.DEFAULT;
        Set<Object> flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT gets 30,000 ms (30 s) and 86,400,000 ms (one day), with no flags.
        ConfigValue configValue = new ConfigValue(30L * 1000, 24L * 60 * 60 * 1000, flags);
        intermediate.put(priority, configValue);
        priority = Priority.HIGHEST;
        flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST gets 1,000 ms and one day, with no flags.
        configValue = new ConfigValue(1L * 1000, 24L * 60 * 60 * 1000, flags);
        intermediate.put(priority, configValue);
        priority = Priority.VERY_LOW;
        flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW gets one day for both values, plus an unmodifiable set holding only
        // DEVICE_IDLE.
        flags = new HashSet<>(Arrays.asList(JobConstraint.DEVICE_IDLE));
        flags = Collections.<Object>unmodifiableSet(flags);
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        configValue = new ConfigValue(24L * 60 * 60 * 1000, 24L * 60 * 60 * 1000, flags);
        intermediate.put(priority, configValue);
        Set<Object> keys = intermediate.keySet();
        Priority[] values = Priority.values();
        // Three entries were added, so this throws whenever Priority has more than three
        // constants; a new Priority without a config entry here fails at this point.
        if (keys.size() < values.length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new PriorityConfig(adapter, intermediate);
    }

    @Override
    public Integer getCallToActionId() {
        return R.id.callToActionAd;
    }

    @Override
    public Integer getLayoutId() {
        // The layout and view ids are fixed resources, identical for every kind.
        return R.layout.small_native_ad;
    }

    @Override
    public Integer getHeadlineId() {
        return R.id.tvHeadlineAd;
    }

    @Override
    public Object getFallback() {
        return null;
    }

    @Override
    public Integer getIconId() {
        return R.id.ivAppIconAd;
    }
}
