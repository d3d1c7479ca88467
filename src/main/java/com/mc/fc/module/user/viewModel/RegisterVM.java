/*
 * Backs the SMS-code screen used both to sign up and to log in: reg picks the mode, the text
 * fields and focus flags are bound to views, and the protocol list is rendered into a layout the
 * screen supplies. isEnable reads code, reg and check, which is why setReg, setCode and setCheck
 * all raise one shared id besides their own. The focus flags only change the underline colours
 * returned by the three draw getters.
 */
package com.mc.fc.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.github.mzule.activityrouter.router.Routers;
import com.mc.fc.R;
import com.mc.fc.common.CommonType;
import com.mc.fc.common.RouterUrl;
import com.mc.fc.databinding.ItemProtocolBinding;
import com.mc.fc.module.mine.dataModel.recive.CommonRec;

import java.util.List;

/**
 * 验证码登录/注册
 */
public class RegisterVM extends BaseObservable {
    private boolean reg;
    private LinearLayout protocolLayout;
    private String phone;
    private String code;
    private String pwd;
    private String invite;
    /**
     * Starts checked, so in sign-up mode the button enables as soon as a code is typed.
     */
    private boolean check = true;
    private boolean codeSel;
    private boolean pwdSel;
    private boolean inviteSel;

    public void setReg(boolean reg) {
        this.reg = reg;
        notifyPropertyChanged(34);
    }

    public void setProtocolLayout(LinearLayout protocolLayout) {
        this.protocolLayout = protocolLayout;
    }

    /** 协议列表，每项点击打开协议页面 */
    public void setProtocolList(List<CommonRec> list) {
        // setProtocolLayout must be called first. Clearing the old rows lets a second list replace
        // the first instead of being appended to it.
        protocolLayout.removeAllViews();
        for (final CommonRec rec : list) {
            // Inflated with attachToRoot false and added on the next line, so each row is added
            // exactly once.
            ItemProtocolBinding item = ItemProtocolBinding.inflate(LayoutInflater.from(protocolLayout.getContext()), protocolLayout, false);
            protocolLayout.addView(item.getRoot());
            item.setContent("《" + rec.getName() + "》");
            // rec is final per iteration, so each row opens its own protocol.
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a webView route with the protocol name as the title, its value passed
                    // through CommonType.passThrough as the url, and an empty postData.
                    Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", rec.getName(), CommonType.passThrough(rec.getValue()), "")));
                }
            });
        }
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Not bindable and raises no change, so views never refresh from it; it only carries the
     * number for the request.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(16);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
        notifyPropertyChanged(38);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(14);
        notifyPropertyChanged(34);
    }

    public void setCodeSel(boolean codeSel) {
        this.codeSel = codeSel;
        notifyPropertyChanged(22);
    }

    public void setPwdSel(boolean pwdSel) {
        this.pwdSel = pwdSel;
        notifyPropertyChanged(69);
    }

    public void setInviteSel(boolean inviteSel) {
        this.inviteSel = inviteSel;
        notifyPropertyChanged(39);
    }

    @Bindable
    public Drawable getCodeSelDraw() {
        return selDraw(codeSel);
    }

    @Bindable
    public Drawable getPwdSelDraw() {
        return selDraw(pwdSel);
    }

    @Bindable
    public Drawable getInviteSelDraw() {
        return selDraw(inviteSel);
    }

    private Drawable selDraw(boolean selected) {
        // Returns a new ColorDrawable on each call: the principal app colour while the field is
        // selected, the normal input colour otherwise.
        return new ColorDrawable(ContextCompat.getColor(ContextHolder.getContext(),
                selected ? R.color.app_color_principal : R.color.user_input_normal));
    }

    /** 注册时须同意协议 */
    @Bindable
    public boolean isEnable() {
        // Example: code "1234", reg true and check false give false. With reg false the agreement
        // box is ignored, and the same code gives true.
        return !TextUtil.isEmpty(code) && (!reg || check);
    }

    @Bindable
    public boolean isCodeEnable() {
        return true;
    }
}
