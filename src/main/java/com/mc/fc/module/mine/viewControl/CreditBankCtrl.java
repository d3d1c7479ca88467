/*
 * Drives the form for adding or rebinding a bank card. The constructor sets the title and the
 * again flag from the mode. It then starts the bank type dictionary load that builds the picker, a
 * real name load and an sms probe. The timer button checks the phone, requests a bind code and
 * keeps the returned bindToken. Save checks every field, then confirms the bind with that token,
 * the user id and the code. After success, mode "0" moves on to the phone step; any other mode
 * returns a result and closes.
 */
package com.mc.fc.module.mine.viewControl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.info.SharedInfo;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ActivityManage;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.RegularUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.common.DicKey;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.databinding.CreditBankActBinding;
import com.mc.fc.module.mine.dataModel.recive.CreditBankRec;
import com.mc.fc.module.mine.dataModel.recive.CreditPersonRec;
import com.mc.fc.module.mine.dataModel.recive.DicRec;
import com.mc.fc.module.mine.dataModel.recive.KeyValueRec;
import com.mc.fc.module.mine.dataModel.submit.CreditBankSub;
import com.mc.fc.module.mine.ui.activity.CreditBankAct;
import com.mc.fc.module.mine.ui.activity.CreditPhoneAct;
import com.mc.fc.module.mine.viewModel.CreditBankVM;
import com.mc.fc.module.user.dataModel.receive.OauthTokenMo;
import com.mc.fc.module.user.dataModel.receive.ProbeSmsRec;
import com.mc.fc.network.NetworkUtil;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.network.api.UserService;
import com.mc.fc.utils.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreditBankCtrl {

    public CreditBankVM viewModel;
    private CreditBankActBinding binding;
    /**
     * Bank names in dictionary order, so a picker index maps straight back into getBankTypeList.
     */
    private ArrayList<String> bankTypeNames = new ArrayList<>();
    /**
     * Stays null until the dictionary reply is stored; showBankPicker refuses to open while it is
     * null.
     */
    private DicRec dic;
    /**
     * Built only in initPicker, after the dictionary reply.
     */
    private OptionsPickerView bankPicker;
    /**
     * "0" means a first-time add; any other value, including null, takes the rebind path, because
     * the checks call "0".equals(mode).
     */
    private String mode = "";
    /**
     * Set when a code request succeeds and sent with the confirm call in onSaveClick; it is still
     * null if save is tapped before any code request has succeeded.
     */
    private String bindToken;
    private List<CreditBankRec> bankList;

    public CreditBankCtrl(CreditBankActBinding binding, String mode) {
        this.binding = binding;
        this.mode = mode;
        viewModel = new CreditBankVM();
        // For example, mode "0" gives again false and the add title, while mode "1" gives again
        // true and the rebind title.
        if ("0".equals(mode)) {
            viewModel.setAgain(false);
            binding.toolBar.setTitle("添加银行卡");
        } else {
            viewModel.setAgain(true);
            binding.toolBar.setTitle("重新绑定银行卡");
        }

        // Both loads start at once; showBankPicker guards against taps that come before the
        // dictionary arrives.
        loadDicts(binding.getRoot());
        loadUserInfo();
        binding.timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //                    获取动态码
                if (TextUtils.isEmpty(viewModel.getPhone())) {
                    DialogUtils.showAutoDismissDialog(ActivityManage.getTopActivity(), ContextHolder.getContext().getString(R.string
                            .bank_phone_hint));
                    return;
                }

                if (!RegularUtil.isPhone(viewModel.getPhone())) {
                    DialogUtils.showAutoDismissDialog(ActivityManage.getTopActivity(), ContextHolder.getContext().getString(R.string
                            .bank_phone_toast));
                    return;
                }

                String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
                String username = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUsername();
                MDUtil.encode(MDUtil.TYPE.MD5, "SIGN_SALT_PLACEHOLDER" + username + CommonType
                        .bindCardType);

                // Card number and bank name go out as they stand; they are only checked later, in
                // onSaveClick.
                Call<HttpResult<String>> call = RDClient.getService(UserService.class)
                        .getBindCardCode(viewModel.getCardNo(), userId, viewModel.getBankName(),
                        viewModel.getPhone());
                NetworkUtil.showCutscenes(call);
                call.enqueue(new RequestCallBack<HttpResult<String>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<String>> call, Response<HttpResult<String>>
                            response) {
                        // The loading view is dismissed in all three callbacks, so it ends on
                        // success, failure or HTTP error alike.
                        NetworkUtil.dismissCutscenes();
                        // Status 200 starts the countdown and keeps the token. Any other status
                        // that reaches onSuccess resets the timer and shows the server message.
                        if (response.code() == 200) {
                            binding.timeButton.startTimer();
                            bindToken = response.body().getData();
                        } else {
                            binding.timeButton.resetTimer();
                            ToastUtil.showToast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                        super.onFailure(call, t);
                        NetworkUtil.dismissCutscenes();
                        // On failure the button is re-enabled directly, so the user can ask for a
                        // code again.
                        binding.timeButton.setEnabled(true);
                        binding.timeButton.setClickable(true);
                    }

                    @Override
                    public void onHttpError(Call<HttpResult<String>> call, Response<HttpResult<String>>
                            response) {
                        super.onHttpError(call, response);
                        NetworkUtil.dismissCutscenes();
                        // Same re-enable as in onFailure, for HTTP errors.
                        binding.timeButton.setEnabled(true);
                        binding.timeButton.setClickable(true);
                    }
                });

            }
        });

    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        Call<HttpResult<CreditPersonRec>> call = RDClient.getService(MineService.class).getUserInfo();
        call.enqueue(new RequestCallBack<HttpResult<CreditPersonRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<CreditPersonRec>> call, Response<HttpResult<CreditPersonRec>>
                    response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The name is only stored here; onSaveClick later copies it into submitMo.
                    viewModel.setName(response.body().getData().getRealName());
                }
            }
        });

        String username = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUsername();
        Call<HttpResult<ProbeSmsRec>> probeCall = RDClient.getService(UserService.class).probeSms
                (username, CommonType.bindCardType);
        // Only the probe call gets a loading view, not the user info call above.
        NetworkUtil.showCutscenes(probeCall);
        probeCall.enqueue(new RequestCallBack<HttpResult<ProbeSmsRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<ProbeSmsRec>> call, Response<HttpResult<ProbeSmsRec>> response) {
                ProbeSmsRec result = response.body().getData();
            }
        });
    }

    private void initPicker(final View view) {
        // A missing dictionary or list leaves bankTypeNames empty, and the picker is still built,
        // with no options.
        if (dic != null && dic.getBankTypeList() != null) {
            List<KeyValueRec> list = dic.getBankTypeList();
            for (int i = 0; i < list.size(); i++) {
                bankTypeNames.add(list.get(i).getValue());
            }
        }

        bankPicker = new OptionsPickerView<>(Util.getActivity(view));
        bankPicker.setPicker(bankTypeNames);
        bankPicker.setCyclic(false);
    }

    private void loadDicts(final View view) {
        Call<HttpResult<DicRec>> call = RDClient.getService(MineService.class).getDicts(DicKey.bankType);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<DicRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DicRec>> call, Response<HttpResult<DicRec>> response) {
                dic = response.body().getData();
                // The picker is built as soon as the dictionary arrives, even when it holds no
                // bank types.
                initPicker(view);
            }
        });
    }

    public void showBankPicker(View view) {
        // This also keeps bankPicker from being used before initPicker has created it.
        if (dic == null || dic.getBankTypeList() == null) {
            ToastUtil.showToast(R.string.credit_no_dic);
            return;
        }
        Util.hideSoftInput(view);
        // The listener is set again on each open. options1 indexes getBankTypeList in the same
        // order that bankTypeNames was built, so picking the third name stores the third entry's
        // value.
        bankPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                viewModel.setBankName(dic.getBankTypeList().get(options1).getValue());
            }
        });
        bankPicker.show();
    }

    public void onSaveClick(final View view) {
        Friday.onEvent(view.getContext(), "认证中心-收款银行卡-保存");

        // Checks run in form order and stop at the first failure with an auto-dismiss dialog:
        // bank, card number, card length, phone, phone format, then code.
        if (TextUtils.isEmpty(viewModel.getBankName())) {
            DialogUtils.showAutoDismissDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string
                    .bank_select_bank_hint));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getCardNo())) {
            DialogUtils.showAutoDismissDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string
                    .bank_card_no_hint));
            return;
        }

        // At least 16 characters: a 15-digit number is rejected and 16 or more passes; there is no
        // upper limit or digit check here.
        if (viewModel.getCardNo().length() < 16) {
            DialogUtils.showAutoDismissDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string
                    .bank_card_no_error));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getPhone())) {
            DialogUtils.showAutoDismissDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string
                    .bank_phone_hint));
            return;
        }

        if (!RegularUtil.isPhone(viewModel.getPhone())) {
            DialogUtils.showAutoDismissDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string
                    .bank_phone_toast));
            return;
        }

        if (TextUtils.isEmpty(viewModel.getCode())) {
            DialogUtils.showAutoDismissDialog(Util.getActivity(view), ContextHolder.getContext().getString(R.string
                    .bank_verify_code_hint));
            return;
        }

        CreditBankSub submitMo = new CreditBankSub();
        submitMo.setCardNo(viewModel.getCardNo());
        submitMo.setBank(viewModel.getBankName());
        submitMo.setPhone(viewModel.getPhone());
        submitMo.setCode(viewModel.getCode());
        submitMo.setName(viewModel.getName());

        String userId = SharedInfo.getInstance().getEntity(OauthTokenMo.class).getUserId();
        // The confirm call carries only the token, the user id and the typed code.
        Call<HttpResult> call = RDClient.getService(MineService.class).bindConfirm(bindToken, userId, viewModel
                .getCode());
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The server message is shown whatever it says, before the mode decides where to
                // go next.
                ToastUtil.showToast(response.body().getMsg());

                // Only a first-time add moves on to the phone step and closes this screen, so the
                // view's context must be the CreditBankAct. A rebind returns code1002Second to the
                // bound card screen and closes.
                if ("0".equals(mode)) {
                    Intent intent = new Intent(view.getContext(), CreditPhoneAct.class);
                    view.getContext().startActivity(intent);
                    ((CreditBankAct) view.getContext()).finish();
                } else {
                    // The result code tells the caller that opened this screen for result that the
                    // rebind went through.
                    Util.getActivity(view).setResult(RequestResultCode.code1002Second);
                    Util.getActivity(view).finish();
                }

            }
        });

    }
}
