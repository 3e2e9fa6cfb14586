/*
 * Combines three roles around one Context: as a Glide ModelLoaderFactory it returns a
 * ContextLoader, buildComponent wires an AppComponent graph, and isMicrophoneMissing probes audio
 * capture. The context field must be assigned first; buildComponent throws IllegalStateException
 * when it is null.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class MicrophoneLoaderFactory implements ModelLoaderFactory {

    public Context context;

    /**
     * Rates are tried in ascending order; with two encodings and two channel layouts per rate, the
     * search makes at most 16 attempts.
     */
    public static final int[] SAMPLE_RATES = {8000, 11025, 22050, 44100};

    @Override
    public aL E(LoaderRegistry multiFactory) {
        return new ContextLoader(context, 2);
    }

    public AppComponent buildComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        AppComponent component = new AppComponent();
        // The sources built here (rootSource, placementSource, taskHolder) are passed by reference
        // to several consumers below, so all of them share the same instances.
        component.rootSource = Providers.memoize(PolicyLauncher.defaultFactory);
        MultiModeCallback multiMode = new MultiModeCallback(context, 13);
        component.callback = multiMode;
        CallbackBinding binding = new CallbackBinding(multiMode, 10);
        component.placementSource = Providers.memoize(new AdPlacement(multiMode, binding, false, 9));
        // Reads back the callback stored just above; moving this before that assignment would pass
        // null to ViewCallbackAdapter.
        MultiModeCallback multi = component.callback;
        component.callbackAdapter = new ViewCallbackAdapter(multi, 24);
        ValueSource activityDep = Providers.memoize(new ActivityHolder(multi, 12));
        ViewCallbackAdapter callbackAdapter = component.callbackAdapter;
        // This one taskHolder feeds the pipeline, both StoreFactory task slots, two PurchaseFlow
        // arguments and all three task slots of the bundle.
        ValueSource taskHolder = Providers.memoize(new AdPlacement(callbackAdapter, activityDep, false, 12));
        component.taskSource = taskHolder;
        ConstantSource zero = new ConstantSource(0);
        MultiModeCallback multi1 = component.callback;
        ComposedSource pipeline = new ComposedSource(multi1, taskHolder, zero, 16);
        ValueSource aSource = component.rootSource;
        ValueSource cSource = component.placementSource;
        StoreFactory database = new StoreFactory(aSource, cSource, pipeline, taskHolder, taskHolder);
        DependencyBundle bundle = new DependencyBundle();
        bundle.callback = multi1;
        bundle.placementSource = cSource;
        bundle.firstTaskSource = taskHolder;
        bundle.pipeline = pipeline;
        bundle.rootSource = aSource;
        bundle.secondTaskSource = taskHolder;
        bundle.thirdTaskSource = taskHolder;
        PurchaseFlow purchaseFlow = new PurchaseFlow(aSource, taskHolder, pipeline, taskHolder, 12);
        // StoreFactory, the bundle and purchaseFlow are joined in one memoized ComposedSource, the
        // last field set before the component is returned.
        component.pipelineSource = Providers.memoize(new ComposedSource(database, bundle, purchaseFlow, 17));
        return component;
    }

    public boolean isMicrophoneMissing() {
        AudioRecord record = null;
        // Use the first configuration that yields an initialized recorder.
        search:
        for (int sampleRate : SAMPLE_RATES) {
            // Within each rate, 8-bit comes before 16-bit and mono before stereo, so 8000 Hz 8-bit
            // mono is the first configuration tried.
            for (short encoding : new short[]{AudioFormat.ENCODING_PCM_8BIT, AudioFormat.ENCODING_PCM_16BIT}) {
                for (short channelConfig : new short[]{AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO}) {
                    final int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding);
                    // Combinations the device rejects report ERROR_BAD_VALUE and are skipped
                    // without creating a recorder.
                    if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
                        AudioRecord candidate = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, encoding, bufferSize);
                        if (candidate.getState() == AudioRecord.STATE_INITIALIZED) {
                            record = candidate;
                            // The labeled break leaves all three loops, so the first working
                            // configuration wins and no further recorders are opened.
                            break search;
                        }
                        // A recorder that did not initialize is released at once, freeing its
                        // native resources before the next attempt.
                        candidate.release();
                    }
                }
            }
        }
        // A recorder that starts yields true; otherwise the result is whether the microphone feature is absent.
        try {
            try {
                if (record != null) {
                    record.startRecording();
                    return true;
                }
                return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
            } catch (Throwable e) {
                // A failure in startRecording falls back to the same feature check instead of
                // propagating.
                return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
            }
        } finally {
            // Runs on every exit path, so the recorder found by the search is stopped and released
            // whether or not startRecording succeeded.
            if (record != null) {
                record.stop();
                record.release();
            }
        }
    }
}
