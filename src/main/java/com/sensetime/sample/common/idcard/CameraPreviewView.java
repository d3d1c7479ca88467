/*
 * A SurfaceView that shows the camera preview and converts rectangles from its own pixel
 * coordinates into the preview frame's, using the size and rotation its CameraManager recorded.
 */
package com.sensetime.sample.common.idcard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Shows the camera preview, and maps a rectangle of this view onto the camera's preview frames.
 */
public class CameraPreviewView extends SurfaceView {
    private CameraManager cameraManager;

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** The view's rectangle in the preview frame's coordinates (the frame is turned by the rotation). */
    public Rect convertViewRectToCameraPreview(Rect rect) {
        // Before layout, or without a manager, the rectangle is returned unchanged as a copy.
        if (cameraManager == null || getWidth() == 0 || getHeight() == 0) {
            return new Rect(rect);
        }
        boolean turned = cameraManager.getRotationDegrees() % 180 != 0;
        int frameWidth = cameraManager.getPreviewSize().getWidth();
        int frameHeight = cameraManager.getPreviewSize().getHeight();
        if (turned) {
            // With a 90° or 270° rotation the axes swap. Example: a 1080x1920 view, a 1920x1080
            // frame and rect (100,200,980,800) give (200,100,800,980).
            return new Rect(rect.top * frameWidth / getHeight(), rect.left * frameHeight / getWidth(),
                    rect.bottom * frameWidth / getHeight(), rect.right * frameHeight / getWidth());
        }
        // Integer division truncates, so edges may shift by up to one frame pixel.
        return new Rect(rect.left * frameWidth / getWidth(), rect.top * frameHeight / getHeight(),
                rect.right * frameWidth / getWidth(), rect.bottom * frameHeight / getHeight());
    }
}
