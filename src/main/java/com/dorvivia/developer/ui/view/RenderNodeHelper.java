/*
 * Static helpers for drawing a bitmap through the platform HardwareRenderer and RenderNode APIs.
 * They create a renderer and a named node, size the node, draw into its recording canvas, and sync
 * a frame request that waits for present. initialize and finish have empty bodies and do nothing.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;

public abstract class RenderNodeHelper {
    public static void initialize() {
    }

    public static Bitmap toBitmap(HardwareBuffer hardwareBuffer) {
        // A null color space is passed, so the bitmap takes the default the platform assumes for a
        // wrapped buffer.
        return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest requestWaitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        // Makes a later syncAndDraw on this request block until the frame is presented, not just
        // submitted.
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static HardwareRenderer createRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurNode() {
        return new RenderNode("BlurEffect");
    }

    public static void finish() {
    }

    public static void syncAndDrawFrame(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void drawBitmapOnCanvas(RecordingCanvas recordingCanvas, Bitmap bitmap) {
        // Draws at the canvas origin with no Paint, so the bitmap's top-left corner sits at the
        // node's top-left corner.
        recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // The node's bounds always start at 0,0, so width and height become its right and bottom
        // edges; for example, 200 and 100 give the rectangle 0,0 to 200,100.
        renderNode.setPosition(0, 0, width, height);
    }
}
