/*
 * Holds the home screen's data for data binding: the fields are filled through the setters and
 * read back through the few getters. Only maxDays is observable, since its getter is @Bindable and
 * its setter fires a change for its id, so a bound view refreshes whenever it is set. Every other
 * setter only stores the value and raises no change event, so a view already bound to one of them
 * would not see a later change.
 */
package com.mc.fc.module.home.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.mc.fc.module.mine.dataModel.recive.CommonRec;

import java.util.List;

/**
 * @desc ${首页数据} What the home index answered. maxDays is bound two-way to the home layout
 * (BR id 49).
 */
public class HomeVM extends BaseObservable {

    private boolean pwd;
    private String minDays;
    private String maxDays;
    private String minCredit;
    private String maxCredit;
    private String borrowId;
    private String customerServicePhone;
    private boolean borrow;
    /**
     * The list setters below store the caller's list itself, not a copy, so later changes to that
     * list show through here.
     */
    private List<String> creditList;
    private List<String> dayList;
    private List<String> interests;
    private String fee;
    private String cardNo;
    private String cardId;
    private String cardName;
    private String title;
    private String total;
    private String loanCeiling;
    private String count;
    private String authCount;
    private String authTotal;
    /**
     * Stored as given; nothing here checks it, so it reads null until setAboutUrl is called.
     */
    private CommonRec aboutUrl;

    public boolean isPwd() {
        return pwd;
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
    }

    public void setMinDays(String minDays) {
        this.minDays = minDays;
    }

    @Bindable
    public String getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(String maxDays) {
        this.maxDays = maxDays;
        // The literal must equal the id the binding generator assigns to maxDays; if the ids are
        // regenerated and it no longer matches, bound views stop refreshing with no compile error.
        notifyPropertyChanged(49);
    }

    public void setMinCredit(String minCredit) {
        this.minCredit = minCredit;
    }

    public void setMaxCredit(String maxCredit) {
        this.maxCredit = maxCredit;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public boolean isBorrow() {
        return borrow;
    }

    public void setBorrow(boolean borrow) {
        this.borrow = borrow;
    }

    public void setCreditList(List<String> creditList) {
        this.creditList = creditList;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setLoanCeiling(String loanCeiling) {
        this.loanCeiling = loanCeiling;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setAuthCount(String authCount) {
        this.authCount = authCount;
    }

    public void setAuthTotal(String authTotal) {
        this.authTotal = authTotal;
    }

    public CommonRec getAboutUrl() {
        return aboutUrl;
    }

    public void setAboutUrl(CommonRec aboutUrl) {
        this.aboutUrl = aboutUrl;
    }
}
