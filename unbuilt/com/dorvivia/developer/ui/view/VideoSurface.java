/*
 * Contract for a view that renders through a SurfaceHolder, taking a fkw listener and a settable
 * size and visibility.
 */
package com.dorvivia.developer.ui.view;

import android.view.SurfaceHolder;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.mwh.vt.fkw;

public interface VideoSurface {
    SurfaceHolder getHolder();

    View getView();

    void setListener(fkw listener);

    void setSurfaceSize(int width, int height);

    void setVisibility(int visibility);
}
