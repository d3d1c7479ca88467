/*
 * Owns one android.hardware.Camera. open starts the preview on a surface and sends frames to a
 * callback, and release stops it. The preview size and rotation recorded in open are read
 * afterwards to map view coordinates onto frames.
 */
package com.sensetime.sample.common.idcard;

import android.hardware.Camera;
import android.util.Size;
import android.view.SurfaceHolder;

/**
 * Opens the back camera, shows its preview on a surface and passes each preview frame on.
 */
public class CameraManager {
    private Camera camera;
    /**
     * Stays 0x0 until an open succeeds.
     */
    private Size previewSize = new Size(0, 0);
    private int rotationDegrees;

    /** Opens the camera for a portrait screen; false when the camera cannot be had. */
    public boolean open(SurfaceHolder holder, Camera.PreviewCallback callback) {
        try {
            camera = Camera.open();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            rotationDegrees = info.orientation;
            // The sensor orientation is used as the display rotation, which matches a screen held
            // in its natural portrait position.
            camera.setDisplayOrientation(rotationDegrees);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewSize = new Size(size.width, size.height);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(callback);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            // Any failure after Camera.open, such as a bad surface, releases what was opened
            // before false is returned.
            release();
            return false;
        }
    }

    public void release() {
        if (camera != null) {
            // The callback is removed before stopping, so no frame arrives while the camera is
            // being freed. A second call does nothing, because camera is set to null.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
