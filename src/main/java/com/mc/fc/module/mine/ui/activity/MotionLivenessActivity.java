/*
 * Starts the interactive liveness check as soon as the screen opens, showing only a centred tip
 * while it runs. A passed check hands the face image, Base64 encoded, to upload. upload posts the
 * face image together with three ID card images read from app-private storage. Any failure, from
 * the check or from the request, goes through fail. Depending on flag, fail either opens the retry
 * screen or hands the code back to the caller.
 */
package com.mc.fc.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.widget.TextView;

import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Liveness check (SenseTime sample screen): runs the check with the difficulty and motions given,
 * then uploads the scanned ID card photos with the face photo. Started from the ID photo screen
 * (flag 1), a failure opens PortraitAgainActivity to try again; started for a result, it returns
 * the check's result code (RESULT_OK once the photos are stored).
 */
public class MotionLivenessActivity extends BaseActivity {

    /**
     * Read once from the "flag" extra, 0 when absent. Only the value 1 makes fail open the retry
     * screen instead of setting a result code.
     */
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        tips.setGravity(Gravity.CENTER);
        tips.setText(R.string.liveness_tips);
        setContentView(tips);
        flag = getIntent().getIntExtra("flag", 0);
        // Difficulty defaults to 2 when the extra is absent. The motion sequence is passed as
        // given, and is null if the extra is missing.
        InteractiveLivenessApi.start(getIntent().getIntExtra("extra_difficulty", 2),
                getIntent().getIntArrayExtra("extra_sequences"), new InteractiveLivenessApi.OnLivenessListener() {
                    @Override
                    public void onSuccess(byte[] faceImage) {
                        // NO_WRAP keeps the Base64 text on one line, without the line breaks the
                        // default flag inserts every 76 characters.
                        upload(Base64.encodeToString(faceImage, Base64.NO_WRAP));
                    }

                    @Override
                    public void onError(int resultCode) {
                        fail(resultCode);
                    }
                });
    }

    private void fail(int resultCode) {
        // The screen finishes in both branches. With flag 1 no result is set here, so a caller
        // waiting for one sees the default cancelled result.
        if (flag == 1) {
            startActivity(new Intent(this, PortraitAgainActivity.class));
        } else {
            setResult(resultCode);
        }
        finish();
    }

    /** Sends the ID card's front, back and head photos (saved by IdCardActivity) and the face photo. */
    private void upload(String livingImg) {
        // The three images are read under fixed names from filesDir/sensetime/idcard. A missing or
        // unreadable file is sent as an empty string and does not stop the upload.
        File dir = new File(getFilesDir(), "sensetime/idcard");
        Call<HttpResult> call = RDClient.getService(MineService.class).savePortrait(encode(new File(dir, "front.jpg")),
                encode(new File(dir, "back.jpg")), encode(new File(dir, "avatar.jpg")), livingImg);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.showToast(response.body().getMsg());
                // A PortraitAgainActivity still held in its static currentActivity field is
                // finished and the field cleared, so no retry screen remains once the photos are
                // accepted.
                if (PortraitAgainActivity.currentActivity != null) {
                    PortraitAgainActivity.currentActivity.finish();
                    PortraitAgainActivity.currentActivity = null;
                }
                // RESULT_OK is set only here, after the server has answered the upload.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                // 14: the server's error, as the retry screen reads it.
                fail(14);
            }
        });
    }

    private static String encode(File file) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // readFully either fills the whole buffer or throws EOFException, an IOException, when
            // the file holds fewer bytes than its reported length.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            // A missing file makes FileInputStream throw FileNotFoundException, also an
            // IOException, so it too comes back as the empty string.
            return "";
        }
    }
}
