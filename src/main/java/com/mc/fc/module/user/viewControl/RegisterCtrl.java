/*
 * Runs the SMS-code screen, which either registers a new user or logs in an existing one depending
 * on the type passed in. Building the controller already loads the protocol list and sends the
 * first login code. submitRegister checks permissions, the entered code and the device location,
 * and fetches the location first if it is missing. It then sends phone, code, inviter, address,
 * coordinates, device ID and channel to loginByCode. A successful reply is saved as the token and
 * handed to UserLogic.loginSucceed.
 */
package com.mc.fc.module.user.viewControl;

import android.Manifest;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.tongdun.android.shell.FMAgent;

import com.amap.api.location.AMapLocation;
import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.network.entity.ListData;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.PermissionCheck;
import com.erongdu.wireless.tools.utils.SPUtil;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.MyApplication;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.FeatureConfig;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.databinding.UserRegisterActBinding;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.module.user.dataModel.receive.ProbeSmsRec;
import com.mc.fc.module.user.dataModel.submit.RegisterSub;
import com.mc.fc.module.user.logic.UserLogic;
import com.mc.fc.module.user.ui.activity.RegisterAct;
import com.mc.fc.module.user.viewModel.RegisterVM;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.CommonService;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.DeviceInfoUtils;
import com.mc.fc.utils.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * app注册类
 */
public class RegisterCtrl {

    private String lastPhone;
    private String type;
    private RegisterAct activity;
    private UserRegisterActBinding binding;
    private LinearLayout protocolLayout;

    /**
     * Set only by the location callback in submitRegister. While it or coordinate is empty, a
     * submit fetches a location instead of sending.
     */
    public ObservableField<String> address = new ObservableField<>();

    /**
     * Stored as "longitude,latitude", e.g. "120.1,30.2".
     */
    public ObservableField<String> coordinate = new ObservableField<>();
    public boolean featureFlag = FeatureConfig.isEnabled(1);
    public RegisterVM viewModel = new RegisterVM();

    public RegisterCtrl(UserRegisterActBinding binding, String phone, String type,RegisterAct activity){
        this.binding = binding;
        this.activity = activity;
        this.type = type;

        //类型为10则为注册，否则为登录
        if (type.equals("10")){
            viewModel.setReg(true);
            binding.toolBar.setTitle("注册");
            binding.submitButton.setText("注册");
            // The protocol layout is shown only when registering, and is hidden for code login.
            binding.protocolLayout.setVisibility(View.VISIBLE);
        }else {
            viewModel.setReg(false);
            binding.toolBar.setTitle("登录");
            binding.submitButton.setText("登录");
            binding.protocolLayout.setVisibility(View.GONE);
        }
        this.viewModel.setProtocolLayout(binding.protocolView);
        this.viewModel.setPhone(phone);
        //加载协议、 并再次过滤
        loadProtocols(binding);

        //发送验证码
        this.sendLoginCode(binding.getRoot());
    }

    // 获取验证码、app_login_code
    public void sendLoginCode(View view){

        // The sign is MD5 over the key, the phone and "app_login_code". That same SMS type is sent
        // as the second argument, so the two must change together.
        String sign = MDUtil.encode(MDUtil.TYPE.MD5,"YOUR_APP_KEY" + viewModel.getPhone() + "app_login_code");
        Call<HttpResult<ProbeSmsRec>> call = RDClient.getService(UserService.class).sendSms(viewModel.getPhone(),"app_login_code",sign);

        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                // Same success rule as the other send requests: state "10" starts the timer and
                // shows msg, and any other state shows the nested message.
                if (!"10".equals(response.body().getData().getState())){
                    ToastUtil.showToast(response.body().getData().getMessage());
                }else {
                    binding.timeButton.startTimer();
                    ToastUtil.showToast(response.body().getMsg());
                }
            }
        });

    }

    // 加载协议列表
    private void loadProtocols(UserRegisterActBinding binding){

        // The reply's list goes straight to filterProtocolList; the binding parameter is not used.
        Call<HttpResult<ListData<CommonRec>>> call = RDClient.getService(CommonService.class).protocolList();
        call.enqueue(new RequestCallBack<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                filterProtocolList(response.body().getData().getList());
            }
        });
    }

    // 过滤协议列表
    private void filterProtocolList(List<CommonRec> protocols){

        // Keeps only entries whose code equals CommonType.protocolRegister, in their original
        // order. A null or empty input yields an empty list, so the view model always receives a
        // non-null list.
        List<CommonRec> list = new ArrayList<>();
        if (protocols != null && protocols.size() > 0){
            for (int i=0;i<protocols.size();i++){
                if ( CommonType.protocolRegister.equals(protocols.get(i).getCode())){
                    list.add(protocols.get(i));
                }
            }
        }
        viewModel.setProtocolList(list);
    }


    // 焦点改变
    public void onFocusChange(View view, boolean hasFocus){

        // Each field's selected flag follows its focus directly; focus changes on other views are
        // ignored.
        switch (view.getId()){
            case R.id.code:
                if (hasFocus){
                    viewModel.setCodeSel(true);
                } else {
                    viewModel.setCodeSel(false);
                }
                break;

            case R.id.newPwd:
                if (hasFocus){
                    viewModel.setPwdSel(true);
                } else {
                    viewModel.setPwdSel(false);
                }
                break;

            case R.id.invite:
                if (hasFocus){
                    viewModel.setInviteSel(true);
                } else {
                    viewModel.setInviteSel(false);
                }
                break;

            default:
                break;
        }
    }

    //注册协议
    public void showAgreement(View view){
        ToastUtil.showToast("注册协议");
    }

    // 提交注册资料
    public void submitRegister(final View view){

        Friday.onEvent(view.getContext(),"注册-提交注册");

        PermissionCheck.getInstance();

        // Location and both storage permissions are required. If any is missing, all three are
        // requested and the submit stops; the user taps submit again after granting.
        if (PermissionCheck.lacksPermissions(this.activity,new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})){
            PermissionCheck.getInstance().requestPermissions(this.activity,new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},0xAAAA);
            return;
        }

        // The code must be present; its format is left to the server.
        if (TextUtils.isEmpty(this.viewModel.getCode())){
            ToastUtil.showToast(R.string.register_code_hint);
            return;
        }

        System.out.println("login action1");
        // 重新获取定位
        if (TextUtil.isEmpty(this.address.get()) || TextUtil.isEmpty(this.coordinate.get())){
            NetworkUtil.showCutscenes("","");
            MyApplication.requestLocation(new MyApplication.OnPosChanged() {
                @Override
                public void onPositionChanged(AMapLocation location) {
                    address.set(location.getAddress());
                    coordinate.set(location.getLongitude() + "," + location.getLatitude());
                    NetworkUtil.dismissCutscenes();
                }
            },true);
            return;
        }
        String channel =  MyApplication.getInstance().getChannel();
        Log.e("获取的渠道号", "CHANNEL：" + channel);

        RegisterSub submit = new RegisterSub();
        submit.setPhone(this.viewModel.getPhone());
        submit.setCode(this.viewModel.getCode());
        submit.setInviter(this.viewModel.getInvite());
        submit.setRegisterAddr(address.get());
        // The device ID is read from the clicked view's context at submit time.
        submit.setEquipmentId(DeviceInfoUtils.getDeviceId(view.getContext()));
        submit.setRegisterCoordinate(coordinate.get());
        submit.setChannelCode(channel);
        submit.setClient("android");

        // When feature 0 is enabled, the FMAgent event result is attached as box; otherwise box
        // stays unset.
        if(FeatureConfig.isEnabled(0)){
            submit.setBox(FMAgent.onEvent(ContextHolder.getContext()));
        }
        System.out.println("login action2");

        Call<HttpResult<OauthTokenMo>> call = RDClient.getService(UserService.class).loginByCode(submit);
        call.enqueue(new RequestCallBack<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                // isLand and the token are saved before loginSucceed runs. The token's username is
                // overwritten with the entered phone; ForgotPayCtrl later reads that username as
                // the account phone.
                SharedInfo.getInstance().saveValue("isLand", true);
                OauthTokenMo token = response.body().getData();
                token.setUsername(viewModel.getPhone());
                SharedInfo.getInstance().saveEntity(token);
                System.out.println("login Success");
                UserLogic.loginSucceed(Util.getActivity(view), token);
            }
        });

    }
    private void registerChannel() {
        String channel = String.valueOf(SPUtil.getValue(SPUtil.getPreferences(ContextHolder.getContext(), "basic_params"), "channel", "0"));
        RDClient.getService(UserService.class).registChannel(channel).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

            }
        });
    }
}
