package com.mc.fc.common;

import android.os.Environment;

/**
 * Fixed paths of the app.
 */
public class BaseParams {
    /** Where the app saves the images it makes (the invite QR code). */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mcfc/images";
}
