/*
 * Scans an identity card with the SenseID OCR SDK, feeding it camera preview frames and turning
 * its results into Intent extras. onPostCreate initialises IdCardApi with the license and model
 * files under resourcePath, the key pair and the scan listener, then sets the scan options. From
 * then on, onPreviewFrame passes each frame along with the card area in camera coordinates. The
 * listener saves card images to the app's files directory. Depending on mode, it either starts
 * CreditPortraitActivity or returns the Intent as this activity's result, and both error and
 * success paths end with finish().
 */
package com.mc.fc.module.mine.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mc.fc.R;
import com.sensetime.sample.common.idcard.ActivityUtils;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.util.ImageUtil;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;

import java.io.File;

public class IdCardActivity extends AbstractIdCardActivity {

    private static final String apiKey = "YOUR_SENSEID_API_KEY";
    private static final String apiSecret = "YOUR_SENSEID_API_SECRET";

    /**
     * SDK的扫描监听.
     */
    private OnIdCardScanListener scanListener = new OnIdCardScanListener() {

        @Override
        public void onError(String message, ResultCode resultCode) {
            // Mode 2 returns the converted code as the activity result, and mode 1 forwards it to
            // CreditPortraitActivity under resultcode. Any other mode just closes without a
            // result.
            if (mode==2){
                setResult(ActivityUtils.convertResultCode(resultCode));
            }else if (mode==1){
                Intent in = new Intent(IdCardActivity.this, CreditPortraitActivity.class);
                in.putExtra("resultcode", ActivityUtils.convertResultCode(resultCode));
                startActivity(in);
            }
            finish();

        }

        @Override
        public void onSuccess(String message, IdCardInfo idCardInfo) {
            // A null card info skips building the Intent, so the activity closes without setting a
            // result or starting the next screen.
            if (idCardInfo != null) {
                Intent intent = new Intent();
                // Only mode 1 gives the Intent a target class; otherwise it is a bare data Intent
                // handed back through setResult.
                if (mode == 1) {
                    intent.setClass(IdCardActivity.this, CreditPortraitActivity.class);
                }
                intent.putExtra("extra_card_side", idCardInfo.getSide());
                // Side 0 takes both branches, so a two-sided scan fills both back and front
                // extras. Side 2 fills only the back extras, and side 1 only the front.
                if (idCardInfo.getSide() == 2 || idCardInfo.getSide() == 0) {
                    intent.putExtra("extra_authority", idCardInfo.getAuthority());
                    intent.putExtra("extra_timelimit", idCardInfo.getTimeLimit());
                    intent.putExtra("extra_back_image_source", idCardInfo.getBackImageType().name());
                    if (idCardInfo.getBackImage() != null) {
                        // The bitmap is written to a file, and only the file's path goes into the
                        // Intent.
                        String backFileName = idCardImagePath("back.jpg");
                        ImageUtil.saveBitmapToFile(idCardInfo.getBackImage(), backFileName);
                        intent.putExtra("extra_back_result_image", backFileName);
                    }
                }

                if (idCardInfo.getSide() == 1 || idCardInfo.getSide() == 0) {
                    intent.putExtra("extra_name", idCardInfo.getName());
                    intent.putExtra("extra_sex", idCardInfo.getGender());
                    intent.putExtra("extra_nation", idCardInfo.getNation());
                    // The birthday extra is added only when year, month and day are all non-empty;
                    // they are joined with hyphens in that order, and otherwise the extra is
                    // absent.
                    if (!TextUtils.isEmpty(idCardInfo.getBirthdayYear()) && !TextUtils.isEmpty(idCardInfo.getBirthdayMonth())
                            && !TextUtils.isEmpty(idCardInfo.getBirthdayDay())) {
                        intent.putExtra("extra_birthday", idCardInfo.getBirthdayYear() + "-" + idCardInfo.getBirthdayMonth() + "-" + idCardInfo.getBirthdayDay());
                    }

                    intent.putExtra("extra_address", idCardInfo.getAddress());
                    intent.putExtra("extra_number", idCardInfo.getNumber());

                    intent.putExtra("extra_front_image_source", idCardInfo.getFrontImageType().name());
                    if (idCardInfo.getFrontImage() != null) {
                        String photoFileName = idCardImagePath("front.jpg");
                        ImageUtil.saveBitmapToFile(idCardInfo.getFrontImage(), photoFileName);
                        intent.putExtra("extra_front_result_image", photoFileName);

                        Bitmap photoBitmap = idCardInfo.getFrontImage();
                        Rect face = idCardInfo.getPhotoRect();
                        // The portrait is cut from the front image at the photo rectangle's left
                        // and top offset, with width right minus left and height bottom minus top,
                        // then saved as avatar.jpg. Its path is not put in the Intent.
                        Bitmap headPhotoBitmap = Bitmap.createBitmap(photoBitmap, face.left, face.top, face.right - face.left, face.bottom - face.top);
                        photoFileName = idCardImagePath("avatar.jpg");
                        ImageUtil.saveBitmapToFile(headPhotoBitmap, photoFileName);
                    }
                    //是否只扫描姓名
                    intent.putExtra("extra_is_only_name", isOnlyName);

                    // The name, number and photo rectangles travel as Parcelables in a Bundle that
                    // is merged into the Intent's extras.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_name_rect", idCardInfo.getNameRect());
                    bundle.putParcelable("extra_number_rect", idCardInfo.getNumberRect());
                    bundle.putParcelable("extra_photo_rect", idCardInfo.getPhotoRect());
                    intent.putExtras(bundle);
                }
                if (mode == 1) {
                    startActivity(intent);
                }else {
                    setResult(RESULT_OK, intent);
                }

            }

           finish();

        }

        @Override
        public void onOnlineCheckBegin() {
            // The loading view is changed on the UI thread because Android views may only be
            // touched there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onOneSideSuccess(final IdCardInfo idCardInfo) {
            // Shows the green success text at once, then after 1000 ms a prompt for the other
            // side: a finished side 1 asks for the back, and any other side asks for the front.
            overlayView.post(new Runnable() {
                @Override
                public void run() {
                    overlayView.setText(R.string.scan_success, Color.parseColor("#53EFA0"));
                }
            });
            overlayView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    overlayView.setText(idCardInfo.getSide() == 1 ? R.string.scan_tip_back : R.string.scan_tip_front, Color.WHITE);
                }
            }, 1000);
        }
    };

    /**
     * Builds an absolute path under the app's private files directory in sensetime/idcard,
     * creating the folders if needed; fixed file names mean every scan writes to the same paths.
     */
    private String idCardImagePath(String fileName) {
        File dir = new File(getFilesDir(), "sensetime/idcard");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Initialisation happens in onPostCreate, after onCreate has completed, and setScanOptions
        // is called only once init has received the listener.
        IdCardApi.init(//初始化SDK
                resourcePath + "SenseID_OCR.lic",
                resourcePath + "SenseID_Ocr_Idcard.model",
                apiKey,
                apiSecret,
                scanListener);
        IdCardApi.setScanOptions(scanSide, scanFields, checkMode);    // 设置身份证扫描的参数

    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
            // The overlay's card rectangle is in view coordinates, so it is converted to camera
            // preview coordinates before being sent with the preview size and rotation.
            IdCardApi.inputScanImage(
                    this,
                    data,
                    cameraManager.getPreviewSize(),
                    cameraPreviewView.convertViewRectToCameraPreview(overlayView.getCardRect()),
                    cameraManager.getRotationDegrees());
    }
}
