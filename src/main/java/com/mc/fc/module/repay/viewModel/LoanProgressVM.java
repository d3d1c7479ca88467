/*
 * Feeds one row of the loan-progress timeline. Text fields come back as Spannable so a view can
 * style them, and the first flag picks the colour of the state marker. Setters raise no change
 * notification, so all of them should run before the row is bound.
 */
package com.mc.fc.module.repay.viewModel;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.mc.fc.R;

/**
 * 类描述：借款进度条目
 */
public class LoanProgressVM {
    private String loanTime;
    private String remark;
    private String repayTime;
    private int type;
    private String state;
    private boolean first;
    private boolean end;
    private boolean grey_1;

    public Spannable getLoanTime() {
        // Null is turned into "" so the SpannableString is never built from null, and a fresh span
        // is created on each call.
        return new SpannableString(loanTime == null ? "" : loanTime);
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Spannable getState() {
        // Same null-to-"" rule as getLoanTime, so an unset state shows as blank text.
        return new SpannableString(state == null ? "" : state);
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public boolean isGrey_1() {
        return grey_1;
    }

    public void setGrey_1(boolean grey_1) {
        this.grey_1 = grey_1;
    }

    public boolean isGrey_2() {
        return end;
    }

    public Drawable getStateIcon() {
        // Builds a new ColorDrawable on each call, using the context that ContextHolder holds at
        // that moment: a row marked first gets app_color_principal, and every other row gets
        // divide_line.
        return new ColorDrawable(ContextCompat.getColor(ContextHolder.getContext(),
                first ? R.color.app_color_principal : R.color.divide_line));
    }
}
