/*
 * Bindable row state for one balance record: id, formatted amount, time, status text and a status
 * color. setMoney and setTime(int) format their input before storing it, and setStatus drives the
 * color through updateStatusColor, which notifies via setStatusColor. The color starts as
 * app_color_secondary, read from the resources when the object is built, so ContextHolder must
 * already hold a context by then.
 */
package com.mc.fc.module.mine.viewModel;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.DateUtil;
import com.erongdu.wireless.tools.utils.StringFormat;
import com.mc.fc.R;

public class LendRecordItemVM extends BaseObservable {
    private String id; //余额流水id
    private String money;
    private String status; //流水状态
    private String time;
    private String statuStr;
    private int statusColor = ContextHolder.getContext().getResources().getColor(R.color.app_color_secondary);

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String amount) {
        // Stores the finished display string, not the raw amount: the input goes through
        // StringFormat.formatAmount and is then inserted into the lendrecord_item_money resource
        // format, so getMoney returns the formatted text.
        this.money = ContextHolder.getContext().getString(R.string.lendrecord_item_money, StringFormat.formatAmount(amount));
        notifyPropertyChanged(52);
    }


    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        updateStatusColor();
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(int res) {
        // Overload that takes an int and turns it into text with DateUtil's MINUTE format; both
        // overloads fire the same property change.
        this.time = DateUtil.format(DateUtil.Format.MINUTE, res);
        notifyPropertyChanged(89);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getStatuStr() {
        return statuStr;
    }

    public void setStatuStr(String statuStr) {
        this.statuStr = statuStr;
        notifyPropertyChanged(83);
    }

    @Bindable
    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        notifyPropertyChanged(85);
    }

    private void updateStatusColor() {
        Resources res = ContextHolder.getContext().getResources();
        // status must be non-null, since switching on a null String throws NullPointerException.
        // "20" leaves the color as it was, the listed groups set fixed colors, and any code not
        // listed falls to default and gets app_color_secondary; e.g. "27" gives red_btn, "99"
        // gives app_color_secondary.
        switch (status) {
            case "20":
                // 该状态保持当前颜色
                break;
            case "10":
            case "22":
            case "26":
            default:
                setStatusColor(res.getColor(R.color.app_color_secondary));
                break;
            case "21":
            case "27":
                setStatusColor(res.getColor(R.color.red_btn));
                break;
            case "30":
            case "50":
                setStatusColor(res.getColor(R.color.home_tag_color));
                break;
            case "40":
                setStatusColor(res.getColor(R.color.text_grey));
                break;

        }
    }
}
