/*
 * Base screen for ID card scanning: onCreate reads the scan settings from the launching Intent and
 * wires the preview, overlay and back button. Frame handling is left to subclasses through the
 * Camera.PreviewCallback they must implement. The camera is opened in onResume, with this activity
 * passed to the manager, and released in onPause, so it is held only while the screen is in the
 * foreground. If opening fails, the screen finishes with the camera-error result.
 */
package com.mc.fc.module.mine.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import com.sensetime.sample.common.idcard.ActivityUtils;
import com.sensetime.sample.common.idcard.CameraManager;
import com.sensetime.sample.common.idcard.CameraPreviewView;
import com.sensetime.sample.common.idcard.OverlayView;
import com.sensetime.sample.common.idcard.R;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/**
 * Base of the ID card scan screen (SenseTime sample): reads the scan extras, shows the camera
 * preview under the card frame and hands the preview frames to onPreviewFrame.
 */
public abstract class AbstractIdCardActivity extends Activity implements Camera.PreviewCallback {

    /** 1: go on to the ID photo screen; 2: return the scan to the caller. */
    protected int mode;
    protected boolean isOnlyName;
    protected View loadingView;
    protected OverlayView overlayView;
    protected CameraPreviewView cameraPreviewView;
    /**
     * Created at field initialization, so it already exists when onCreate hands it to the preview
     * view.
     */
    protected CameraManager cameraManager = new CameraManager();
    /** Where the SDK's licence and model files are. */
    protected String resourcePath;
    /**
     * Protected so that subclasses can read these; they hold 0 until super.onCreate has filled
     * them.
     */
    protected int scanSide;
    protected int scanFields;
    protected int checkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard);
        // Each missing extra falls back to the default passed here, so a bare Intent still starts
        // a scan.
        mode = getIntent().getIntExtra("flag", 1);
        scanSide = getIntent().getIntExtra("extra_scan_side", 0);
        scanFields = getIntent().getIntExtra("extra_key_require", 255);
        checkMode = getIntent().getIntExtra("extra_scan_mode", 1);
        isOnlyName = getIntent().getBooleanExtra("extra_is_only_name", false);
        // Ends with a slash, so file names can be appended straight onto it.
        resourcePath = getFilesDir().getAbsolutePath() + "/sensetime/";
        loadingView = findViewById(R.id.pb_loading);
        overlayView = findViewById(R.id.overlay);
        cameraPreviewView = findViewById(R.id.camera_preview);
        // The preview must have the manager before onResume opens the camera on the preview's
        // surface holder.
        cameraPreviewView.setCameraManager(cameraManager);
        // scanSide 2 picks the back tip and 1 the front tip; any other value, including the
        // default 0, shows the auto tip.
        overlayView.setText(scanSide == 2 ? R.string.scan_tip_back : scanSide == 1 ? R.string.scan_tip_front
                : R.string.scan_tip_auto, Color.WHITE);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, not only the first, because onPause releases the camera
        // each time.
        if (!cameraManager.open(cameraPreviewView.getHolder(), this)) {
            setResult(ActivityUtils.convertResultCode(ResultCode.CAMERA_ERROR));
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Released before super.onPause so the camera is freed on every pause; onResume reopens
        // it, keeping open and release paired.
        cameraManager.release();
        super.onPause();
    }
}
