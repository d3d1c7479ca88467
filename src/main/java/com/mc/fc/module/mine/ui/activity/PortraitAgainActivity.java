/*
 * Runs a repeat face liveness check: a button click first makes sure storage and camera
 * permissions are held, asking for the missing ones with request code 0, and startDetection then
 * launches MotionLivenessActivity for a result. The button stays disabled from launch until
 * onActivityResult, which turns the returned result code into a toast message. The latest instance
 * is also published through a static field.
 */
package com.mc.fc.module.mine.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.NoDoubleClickButton;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.utils.Settings;
import com.mc.fc.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class PortraitAgainActivity extends BaseActivity {

    private NoDoubleClickButton detectButton;
    /**
     * Set to this instance in onCreate and never cleared here, so it holds whichever instance was
     * created last.
     */
    public static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.portrait_again_activity);

        currentActivity = this;

        detectButton = findViewById(R.id.mBtnDetectAgain);
        detectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Runtime permission checks exist only from Android M on; older versions grant
                // permissions at install, so detection starts right away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Stays null when nothing is missing, which is how the code below tells
                    // whether a request is needed; for example, with storage granted and camera
                    // denied it ends up holding only CAMERA.
                    List<String> permissions = null;
                    int perm = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (perm != PackageManager.PERMISSION_GRANTED) {
                        permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    perm = checkSelfPermission(Manifest.permission.CAMERA);
                    if (perm != PackageManager.PERMISSION_GRANTED) {
                        if (permissions == null) {
                            permissions = new ArrayList<>();
                        }
                        permissions.add(Manifest.permission.CAMERA);
                    }

                    if (permissions == null) {
                        startDetection();
                    } else {
                        final String[] ps = new String[permissions.size()];
                        permissions.toArray(ps);
                        // The answer comes back in onRequestPermissionsResult, which only acts on
                        // request code 0.
                        requestPermissions(ps, 0);
                    }
                } else {
                    startDetection();
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == 0) {
            // 这个PERMISSION_GRANTED=0，grantResults每一项都等于0，才说明权限都已经拿到了
            if (Util.allGranted(grantResults)) {
                startDetection();
            } else {
                // Any denied permission stops the attempt; the button was never disabled, so the
                // user can click again.
                Toast.makeText(this, R.string.txt_error_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startDetection() {
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The voice flag comes from the default preferences key notice and is on when that key was
        // never written.
        final boolean isVoice = sharedPref.getBoolean("notice", true);
        final Intent intent = new Intent(this, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", Settings.INSTANCE.getDifficulty(this.getApplicationContext()));
        intent.putExtra("extra_voice", isVoice);
        intent.putExtra("extra_sequences", Settings.INSTANCE.getSequencesInt(this.getApplicationContext()));
        // onActivityResult does not check this request code, so any result delivered to this
        // activity is handled there.
        startActivityForResult(intent, 0);
        // Disabled after launching to block a second start; onActivityResult enables it again.
        detectButton.setEnabled(false);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        detectButton.setEnabled(true);
        // Starts at -1 so result codes with no case, such as RESULT_OK, leave it unchanged and
        // show no toast.
        int messageCode = -1;
        switch (resultCode) {
            // RESULT_CANCELED is 0; the other cases compare against plain numbers returned by the
            // liveness activity, and several of them share one message.
            case RESULT_CANCELED:
                messageCode = R.string.txt_error_canceled;
                break;
            case 2:
                messageCode = R.string.txt_error_permission;
                break;
            case 3:
                messageCode = R.string.txt_error_camera;
                break;
            case 4:
                messageCode = R.string.txt_error_license_not_found;
                break;
            case 5:
                messageCode = R.string.txt_error_state;
                break;
            case 6:
                messageCode = R.string.txt_error_license_expire;
                break;
            case 7:
                messageCode = R.string.txt_error_license_package_name;
                break;
            case 8:
            case 17:
            case 18:
                messageCode = R.string.txt_error_license;
                break;
            case 9:
                messageCode = R.string.txt_error_timeout;
                break;
            case 10:
                messageCode = R.string.txt_error_model;
                break;
            case 11:
                messageCode = R.string.txt_error_model_not_found;
                break;
            case 12:
                messageCode = R.string.error_api_key_secret;
                break;
            case 14:
                messageCode = R.string.error_server;
                break;
            case 15:
                messageCode = R.string.txt_error_action_fail;
                break;
            case 16:
                messageCode = R.string.txt_error_action_over;
                break;
            case 19:
                messageCode = R.string.txt_error_face_cover_detecting;
                break;
            case 20:
                messageCode = R.string.txt_error_server_timeout;
                break;
            case 21:
                messageCode = R.string.invalid_arguments;
                break;
        }
        // Resource ids are positive, so any matched case passes this check.
        if (messageCode > -1) {
            ToastUtil.showToast(messageCode);
        }
    }
}
