/*
 * Probes the camera by opening it and starting a preview with a shared no-op callback. If that
 * succeeds, the camera is stopped and released and true is returned. On any failure, the result is
 * the negation of the package manager's camera feature check.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.hardware.Camera;

public final class CameraAvailabilityChecker
        implements ContextHolder {
    public static final NoopPreviewCallback previewCallback = new NoopPreviewCallback();
    /**
     * Must be set before isCameraAvailable reaches the feature check, which dereferences it.
     */
    public Context context;

    @Override
    public Object getContext() {
        return context;
    }

    public boolean isCameraAvailable() {
        Camera camera = null;
        boolean started = false;

        // Throwable is caught, so errors as well as exceptions from opening or previewing lead to
        // the feature check.
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            started = true;
        } catch (Throwable e) {
            // Falhou ao usar a câmera: decide pelo recurso de hardware abaixo
        }

        if (started) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            return true;
        }

        boolean noCameraFeature;
        try {
            noCameraFeature = !this.context.getPackageManager().hasSystemFeature(
                    "android.hardware.camera");
        } finally {
            // camera is non-null when opening succeeded but a later step threw, so it is still
            // stopped and released.
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
            }
        }
        return noCameraFeature;
    }
}
