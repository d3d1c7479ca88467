/*
 * Submits the feedback text held by SettingsIdeaVM. It first rejects text containing characters
 * outside the accepted XML character ranges, showing an auto-dismissing dialog. Otherwise it posts
 * an IdeaSub, and on success it toasts the server message and finishes the hosting activity.
 */
package com.mc.fc.module.mine.viewControl;

import android.view.View;

import com.erongdu.wireless.friday.Friday;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mc.fc.common.DialogUtils;
import com.mc.fc.module.mine.dataModel.submit.IdeaSub;
import com.mc.fc.module.mine.viewModel.SettingsIdeaVM;
import com.mc.fc.network.RDClient;
import com.mc.fc.network.RequestCallBack;
import com.mc.fc.network.api.MineService;
import com.mc.fc.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsIdeaCtrl {
    public SettingsIdeaVM viewModel = new SettingsIdeaVM();
    private String contactInfo;
    private int maxLength;
    private boolean submitting;

    /**
     * Scans one char at a time and stops at the first char that isValidXmlChar rejects.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        boolean isEmoji = false;
        for (int i = 0; i < len; i++) {
            if (!isValidXmlChar(source.charAt(i))) {
                isEmoji = true;
                break;
            }
        }
        return isEmoji;
    }

    /**
     * UTF-16 surrogates from 0xD800 to 0xDFFF lie between the accepted ranges, so characters
     * beyond the basic plane are rejected. For example, in "ok😀" the char at index 2 is the high
     * surrogate 0xD83D, so containsEmoji returns true. Control chars below 0x20 other than tab, LF
     * and CR are rejected too, as are 0xFFFE and 0xFFFF.
     */
    private static boolean isValidXmlChar(char c) {
        return (c == 0x0) || (c == 0x9) || (c == 0xA) || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF)) || ((c >= 0xE000) && (c <= 0xFFFD))
                || ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    public void onSubmitClick(final View view) {
        Friday.onEvent(view.getContext(),"意见反馈-提交");
        if(containsEmoji(viewModel.getIdea())){
            DialogUtils.showAutoDismissDialog(view.getContext(),"输入内容含有表情，请重新输入");
            return;
        }

        Call<HttpResult> call = RDClient.getService(MineService.class).opinion(new IdeaSub(viewModel.getIdea()));
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.showToast(response.body().getMsg());
                // The activity closes only on success; on failure the screen stays open with the
                // text intact.
                Util.getActivity(view).finish();
            }
        });
    }


}
