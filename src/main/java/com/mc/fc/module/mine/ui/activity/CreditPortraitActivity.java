/*
 * Collects identity card data by scanning, submits it, and then hands off to a liveness check.
 * onCreate does one of two things: it shows a message for an error code it was started with, or it
 * fills the name, ID number and card images from scan extras. onActivityResult does the same for
 * each later scan. Tapping an image checks camera and storage permissions and then starts
 * IdCardActivity for that side, and the next button is enabled only once both sides have loaded.
 * commit validates the scanned fields and posts them with the user id; a 200 reply leads to
 * MotionLivenessActivity, while other replies and API errors show a result dialog whose confirm
 * closes the screen.
 */
package com.mc.fc.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.exception.ApiException;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.RegularUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.module.mine.dataModel.submit.RealNameSub;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Settings;
import com.mc.fc.utils.Util;
import com.mc.fc.views.ResultDialog;
import com.sensetime.senseid.sdk.ocr.id.IdCardSource;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

@Router(value = "mine/portrait", stringParams = "state")
public class CreditPortraitActivity extends BaseActivity {

    /**
     * Passed as the "flag" extra to MotionLivenessActivity; onActivityResult treats any other
     * request code as an ID card scan.
     */
    private static final int LIVENESS_REQUEST_CODE = 1;
    /**
     * Request code for IdCardActivity, whose results arrive in onActivityResult.
     */
    private static final int ID_CARD_REQUEST_CODE = 2;
    /**
     * The side constants double as permission request codes, so onRequestPermissionsResult knows
     * which side to scan once access is granted; they must stay different from 10, the liveness
     * permission request.
     */
    private static final int SIDE_FRONT = 0;
    private static final int SIDE_BACK = 1;

    /** 身份证正面拍摄照片显示 */
    private ImageView frontImageView;
    /** 身份证反面拍摄照片显示 */
    private ImageView backImageView;
    /** 姓名 */
    private EditText realNameEdit;
    /** 身份证号 */
    private EditText idCardNumEdit;
    /** 下一步 */
    private NoDoubleClickTextView nextStepButton;

    /**
     * Created on first use by showResultDialog and reused afterwards.
     */
    private ResultDialog resultDialog;

    /**
     * Error code from the "resultcode" extra; -1 means none, and then onCreate reads scan results
     * from the extras instead.
     */
    private int resultCode = -1;

    /** 身份证正面拍摄照片是否加载成功 */
    private boolean frontLoaded = false;
    /** 身份证反面拍摄照片是否加载成功 */
    private boolean backLoaded = false;

    /*  扫描参数  */
    private String validDate = "";
    /**
     * Both scan values start empty and are sent as they are by commit unless a scan set them;
     * validDate holds only the text after the hyphen of the scanned time limit.
     */
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_portrait_activity);
        frontImageView = findViewById(R.id.mIvIdCardFront);
        backImageView = findViewById(R.id.mIvIdCardBack);
        realNameEdit = findViewById(R.id.mEtRealName);
        idCardNumEdit = findViewById(R.id.mEtIdCardNum);
        nextStepButton = findViewById(R.id.mBtnNextStep);

        // Name and ID number can't be typed, so they are filled only from scan results and commit
        // submits what the scanner read.
        realNameEdit.setEnabled(false);
        realNameEdit.setFocusable(false);
        idCardNumEdit.setEnabled(false);
        idCardNumEdit.setFocusable(false);
        //详细信息初始化
        resultCode = getIntent().getIntExtra("resultcode", -1);
        // A code other than -1 only shows the matching message; no image or field is loaded and
        // the next button's state is not changed here.
        if (resultCode != -1) {
            switch (resultCode) {
                // Each listed code maps to one message resource; unlisted codes show nothing.
                case RESULT_CANCELED:
                    ToastUtil.showToast(R.string.canceled);
                    break;
                case 21:
                    ToastUtil.showToast(R.string.invalid_arguments);
                    break;
                case 5:
                    ToastUtil.showToast(R.string.error_wrong_state);
                    break;
                case 7:
                    ToastUtil.showToast(R.string.error_package_name);
                    break;
                case 12:
                    ToastUtil.showToast(R.string.error_api_key_secret);
                    break;
                case 9:
                    ToastUtil.showToast(R.string.timeout);
                    break;
                case 14:
                    ToastUtil.showToast(R.string.error_server);
                    break;
                case 2:
                case 3:
                    ToastUtil.showToast(R.string.error_camera);
                    break;
                case 4:
                    ToastUtil.showToast(R.string.license_file_not_found);
                    break;
                case 8:
                    ToastUtil.showToast(R.string.license_invalid);
                    break;
                case 6:
                    ToastUtil.showToast(R.string.license_expire);
                    break;
                case 10:
                    ToastUtil.showToast(R.string.model_fail);
                    break;
                case 11:
                    ToastUtil.showToast(R.string.model_not_found);
                    break;
                case 13:
                    ToastUtil.showToast(R.string.model_expire);
                    break;
                case 20:
                    ToastUtil.showToast(R.string.network_timeout);
                    break;
                case 22:
                    ToastUtil.showToast(R.string.capability_not_supported);
                    break;
                default:
                    break;
            }
        } else {
            // The side value chooses what is read: 0 loads both back and front, 1 only the front
            // and 2 only the back; any other value loads nothing, so the button ends up disabled.
            switch (getIntent().getIntExtra("extra_card_side", -1)) {
                case 0:
                    if (IdCardSource.valueOf(getIntent().getStringExtra("extra_front_image_source")) == null) {
                        ToastUtil.showToast(getResources().getString(R.string.source_unknown));
                    }
                    //身份证背面拍摄照片显示加载
                    if (getIntent().getStringExtra("extra_back_result_image") != null) {
                        backImageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("extra_back_result_image")));
                        validDate = getIntent().getStringExtra("extra_timelimit");
                        // Keeps the text after the first hyphen: "A-B" becomes "B", and "A-B-C"
                        // also becomes "B"; a value with no hyphen is kept whole.
                        if (validDate != null && validDate.length() != 0 && validDate.contains("-")) {
                            validDate = validDate.split("-")[1];
                        }
                        backLoaded = true;
                    }
                    //身份证正面拍摄照片显示加载
                    if (getIntent().getStringExtra("extra_front_result_image") != null) {
                        // Address, name and number are read only when a front image path is
                        // present, so they always come together with the front picture.
                        address = getIntent().getStringExtra("extra_address");
                        realNameEdit.setText(getIntent().getStringExtra("extra_name"));
                        idCardNumEdit.setText(getIntent().getStringExtra("extra_number"));
                        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("extra_front_result_image"));
                        frontImageView.setImageBitmap(bitmap);
                        Rect photoRect = getIntent().getExtras().getParcelable("extra_photo_rect");
                        frontLoaded = true;
                    }

                    break;
                // Side 1 loads only the front, so starting with it alone can't enable the next
                // button.
                case 1:
                    if (IdCardSource.valueOf(getIntent().getStringExtra("extra_front_image_source")) == null) {
                        ToastUtil.showToast(getResources().getString(R.string.source_unknown));
                    }
                    //身份证正面拍摄照片显示加载
                    if (getIntent().getStringExtra("extra_front_result_image") != null) {
                        address = getIntent().getStringExtra("extra_address");
                        realNameEdit.setText(getIntent().getStringExtra("extra_name"));
                        idCardNumEdit.setText(getIntent().getStringExtra("extra_number"));
                        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("extra_front_result_image"));
                        frontImageView.setImageBitmap(bitmap);
                        frontLoaded = true;
                        Rect photoRect = getIntent().getExtras().getParcelable("extra_photo_rect");
                    }
                    break;
                // Side 2 loads only the back, so starting with it alone can't enable the next
                // button.
                case 2:
                    if (IdCardSource.valueOf(getIntent().getStringExtra("extra_back_image_source")) == null) {
                        ToastUtil.showToast(getResources().getString(R.string.source_unknown));
                    }
                    //身份证反面拍摄照片显示加载
                    if (getIntent().getStringExtra("extra_back_result_image") != null) {
                        backImageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("extra_back_result_image")));
                        backLoaded = true;
                        validDate = getIntent().getStringExtra("extra_timelimit");
                        if (validDate != null && validDate.length() != 0 && validDate.contains("-")) {
                            validDate = validDate.split("-")[1];
                        }
                    }
                    break;
                default:
                    break;
            }

            //两张图片都加载成功才能点击下一步
            if (frontLoaded && backLoaded) {
                nextStepButton.setEnabled(true);
                nextStepButton.setClickable(true);
            } else {
                nextStepButton.setEnabled(false);
                nextStepButton.setClickable(false);
            }

        }

//   ---------------------     回调事件     ---------------------------
        frontImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionsAndScan(SIDE_FRONT);
            }
        });

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionsAndScan(SIDE_BACK);
            }
        });

        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view is passed on so a later result dialog can finish the activity
                // it belongs to.
                commit(v);
            }
        });
    }

    /**
     * Starts MotionLivenessActivity with the stored difficulty and sequences and the "notice"
     * voice preference, which defaults to true, then finishes this screen. It uses startActivity
     * rather than startActivityForResult, so no liveness result comes back here; the button is
     * disabled so it can't be tapped while the screen closes.
     */
    private void startLiveness() {
        boolean useVoice = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("notice", true);
        Intent intent = new Intent(this, MotionLivenessActivity.class);
        intent.putExtra("extra_difficulty", Settings.INSTANCE.getDifficulty(getApplicationContext()));
        intent.putExtra("extra_voice", useVoice);
        intent.putExtra("extra_sequences", Settings.INSTANCE.getSequencesInt(getApplicationContext()));
        intent.putExtra("flag",LIVENESS_REQUEST_CODE);
        startActivity(intent);
        nextStepButton.setEnabled(false);
        nextStepButton.setClickable(false);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than the liveness one is handled as an ID card scan result.
        if (requestCode != LIVENESS_REQUEST_CODE) {
            //身份证扫描
            switch (resultCode) {
                case RESULT_OK:
                    // Side 1 is the front and 2 the back, matching extra_scan_side set in
                    // startIdCardScan; flags from earlier scans are kept, so scanning the sides
                    // one at a time still enables the button.
                    switch (data.getIntExtra("extra_card_side", -1)) {
                        case 1:
                            if (IdCardSource.valueOf(data.getStringExtra("extra_front_image_source")) == null) {
                                ToastUtil.showToast(getResources().getString(R.string.source_unknown));
                            }
                            // Fields and image change only when the scanner returned an image
                            // path; otherwise the earlier front result stays.
                            if (data.getStringExtra("extra_front_result_image") != null) {
                                address = data.getStringExtra("extra_address");
                                realNameEdit.setText(data.getStringExtra("extra_name"));
                                idCardNumEdit.setText(data.getStringExtra("extra_number"));
                                Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("extra_front_result_image"));
                                frontImageView.setImageBitmap(bitmap);
                                frontLoaded = true;
                            }
                            break;
                        case 2:
                            if (IdCardSource.valueOf(data.getStringExtra("extra_back_image_source")) == null) {
                                ToastUtil.showToast(getResources().getString(R.string.source_unknown));
                            }
                            if (data.getStringExtra("extra_back_result_image") != null) {
                                backImageView.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("extra_back_result_image")));
                                backLoaded = true;
                                validDate = data.getStringExtra("extra_timelimit");
                                // Same hyphen rule as in onCreate: "A-B" keeps "B".
                                if (validDate != null && validDate.length() != 0 && validDate.contains("-")) {
                                    validDate = validDate.split("-")[1];
                                }
                            }
                            break;
                        default:
                            break;
                    }

                    //两张图片都加载成功才能点击下一步
                    if (frontLoaded && backLoaded) {
                        nextStepButton.setEnabled(true);
                        nextStepButton.setClickable(true);
                    } else {
                        nextStepButton.setEnabled(false);
                        nextStepButton.setClickable(false);
                    }

                    break;
                // Any result other than RESULT_OK shows the same messages as onCreate's error
                // branch, which is why RESULT_CANCELED appears in this inner switch.
                default:
                    switch (resultCode) {
                        case RESULT_CANCELED:
                            ToastUtil.showToast(R.string.canceled);
                            break;
                        case 21:
                            ToastUtil.showToast(R.string.invalid_arguments);
                            break;
                        case 5:
                            ToastUtil.showToast(R.string.error_wrong_state);
                            break;
                        case 7:
                            ToastUtil.showToast(R.string.error_package_name);
                            break;
                        case 12:
                            ToastUtil.showToast(R.string.error_api_key_secret);
                            break;
                        case 9:
                            ToastUtil.showToast(R.string.timeout);
                            break;
                        case 14:
                            ToastUtil.showToast(R.string.error_server);
                            break;
                        case 2:
                        case 3:
                            ToastUtil.showToast(R.string.error_camera);
                            break;
                        case 4:
                            ToastUtil.showToast(R.string.license_file_not_found);
                            break;
                        case 8:
                            ToastUtil.showToast(R.string.license_invalid);
                            break;
                        case 6:
                            ToastUtil.showToast(R.string.license_expire);
                            break;
                        case 10:
                            ToastUtil.showToast(R.string.model_fail);
                            break;
                        case 11:
                            ToastUtil.showToast(R.string.model_not_found);
                            break;
                        case 13:
                            ToastUtil.showToast(R.string.model_expire);
                            break;
                        case 20:
                            ToastUtil.showToast(R.string.network_timeout);
                            break;
                        case 22:
                            ToastUtil.showToast(R.string.capability_not_supported);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Gathers the permissions not yet granted, camera first and then storage, and requests them
     * with the side as the request code. If none is missing, or below API 23 where runtime checks
     * don't apply, the scan starts at once.
     */
    private void checkPermissionsAndScan(int side) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = null;
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (permissions == null) {
                    permissions = new ArrayList<>();
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions == null) {  // 检查完毕，已获取所有权限
                startIdCardScan(side);
            } else {
                String[] permissionsArrays = new String[permissions.size()];
                permissions.toArray(permissionsArrays);
                requestPermissions(permissionsArrays, side);
            }
        } else {
            startIdCardScan(side);
        }
    }

    /**
     * Starts IdCardActivity for one side, with scan side 1 or 2 matching the extra_card_side
     * values onActivityResult handles; an unknown side starts it with only the flag extra set.
     */
    private void startIdCardScan(int side) {
        Intent intent = new Intent(this, IdCardActivity.class);

        intent.putExtra("flag", 2);
        switch (side) {
            case SIDE_FRONT:
                intent.putExtra("extra_scan_mode", 1);
                intent.putExtra("extra_scan_side", 1);
                intent.putExtra("extra_key_require", 63);
                break;
            case SIDE_BACK:
                intent.putExtra("extra_scan_mode", 1);
                intent.putExtra("extra_scan_side", 2);
                intent.putExtra("extra_key_require", 192);
                break;
            default:
                break;
        }

        // The result comes back through onActivityResult with ID_CARD_REQUEST_CODE, which is not
        // the liveness code and so is handled as a scan.
        startActivityForResult(intent, ID_CARD_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Side codes come from checkPermissionsAndScan and 10 from the permission request made in
        // commit; any other code is left to the superclass.
        if (requestCode == SIDE_FRONT || requestCode == SIDE_BACK) {
            handlePermissionResult(requestCode, grantResults);
        } else if (requestCode == 10) {
            // 动体检测权限请求：每一项都允许才开始，请求被打断时结果为空
            if (Util.allGranted(grantResults)) {
                startLiveness();
            } else {
                Toast.makeText(this, R.string.txt_error_permission, Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass is called for every request code after this class's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The scan starts only when no entry in the results is a denial. Any denial, or no results
     * at all (an interrupted request), shows the camera error instead.
     */
    private void handlePermissionResult(int requestCode, int[] grantResults) {
        if (Util.allGranted(grantResults)) {
            // requestCode is the side that checkPermissionsAndScan passed to requestPermissions,
            // so it is reused as the side to scan.
            startIdCardScan(requestCode);
        } else {
            ToastUtil.showToast(R.string.error_camera);
        }
    }

    /**
     * Checks the ID number first, then the name; either failure shows the same real_name message
     * and sends nothing.
     */
    public void commit(View view) {

        if (idCardNumEdit.getText()==null||!RegularUtil.isIdCardNumber(idCardNumEdit.getText().toString())) {
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.real_name));
            return;
        }

        if (realNameEdit.getText()==null||realNameEdit.getText().length()==0) {
            ToastUtil.showToast(ContextHolder.getContext().getString(R.string.real_name));
            return;
        }

        // The user id comes from the stored OauthTokenMo, so a login token must have been saved
        // before submitting.
        String id = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        RealNameSub realNameSub = new RealNameSub();
        realNameSub.setName(realNameEdit.getText().toString());
        realNameSub.setIdNo(idCardNumEdit.getText().toString());
        // validDate and address are the scan values and stay empty strings unless a scan set them.
        realNameSub.setIdcardEffectiveDate(validDate);
        realNameSub.setUserId(id);
        realNameSub.setAddress(address);
        Call<HttpResult> call = RDClient.getService(MineService.class).saveRealName(realNameSub);
        // The loading overlay is shown before the request is queued; onFailure dismisses it
        // explicitly.
        NetworkUtil.showCutscenes(null, getString(R.string.real_name_loading));
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // 200 moves on to the liveness check, 403 shows a warning dialog and any other
                // code shows a failure dialog; confirming either dialog finishes the activity.
                switch (response.body().getCode()) {
                    case 200:
                        // Storage is checked before camera here, the reverse of
                        // checkPermissionsAndScan; request code 10 sends the user's answer back
                        // through onRequestPermissionsResult to startLiveness.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            List<String> permissions = null;
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                permissions = new ArrayList<>();
                                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }

                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                if (permissions == null) {
                                    permissions = new ArrayList<>();
                                }
                                permissions.add(Manifest.permission.CAMERA);
                            }

                            if (permissions == null) {  // 检查完毕，已获取所有权限
                                startLiveness();
                            } else {  // 需要获取权限
                                String[] permissionsArrays = new String[permissions.size()];
                                permissions.toArray(permissionsArrays);
                                requestPermissions(permissionsArrays, 10);
                            }
                        } else {
                            // 版本小于6.0直接开始检测
                            startLiveness();

                        }
                        break;
                    case 403:
                        //警告弹框
                        showResultDialog(view, R.mipmap.ic_warn_yellow, response.body().getMsg(), R.string.credit_confirm);
                        break;
                    default:
                        //失败弹框
                        showResultDialog(view, R.mipmap.ic_failure_red,
                                response.body().getMsg(), R.string.credit_confirm);
                        break;
                }

            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                NetworkUtil.dismissCutscenes();
                // Only an ApiException shows a dialog. Other failures show the network message and
                // leave the user on this screen to retry.
                if (t instanceof ApiException) {
                    // An ApiException carries the server result, so its code and message choose
                    // between the warning and failure dialogs the same way as in onSuccess.
                    switch (((ApiException) t).getResult().getCode()) {
                        case 403:
                            //警告弹框
                            showResultDialog(view, R.mipmap.ic_warn_yellow, ((ApiException) t).getResult().getMsg(), R.string.credit_confirm);
                            break;
                        default:
                            //失败弹框
                            showResultDialog(view, R.mipmap.ic_failure_red,
                                    ((ApiException) t).getResult().getMsg(), R.string.credit_confirm);
                            break;
                    }

                } else {
                    super.onFailure(call, t);
                }
            }
        });
    }

    /**
     * 展示结果对话框
     * @param iconId 图标id
     * @param content 内容
     * @param confirmId 确认文字
     */
    public void showResultDialog(View view, int iconId, String content, int confirmId) {
        // The single dialog is reused; its listener and texts are set again on every call, so it
        // always shows the latest result.
        if (resultDialog == null) {
            resultDialog = new ResultDialog(this);
        }
        resultDialog.setOnConfirmListener(new ResultDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Finishes the activity that Util.getActivity returns for the view passed to
                // commit.
                Util.getActivity(view).finish();
            }
        });
        // Not cancelable, so the user has to leave through the confirm button, which finishes the
        // activity.
        resultDialog.setIcon(iconId).setMessage(content).setButtonText(ContextHolder.getContext().getString(confirmId)).setCancelable(false);
        resultDialog.show();
    }


}
