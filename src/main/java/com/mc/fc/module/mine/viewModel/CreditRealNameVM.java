/*
 * Backs the real-name form with two bound strings and an enable flag that is recomputed on each
 * read rather than stored.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Real-name form: name and ID number; confirm is enabled once both are filled.
 */
public class CreditRealNameVM extends BaseObservable {
    private String name;
    private String cardNo;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(53);
        // Also raises id 34, which setCardNo raises too, so the view bound to that id rereads
        // isEnable whenever either field changes.
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(12);
        notifyPropertyChanged(34);
    }

    @Bindable
    public boolean isEnable() {
        // Null and "" both count as empty, so a name that is set with an empty cardNo gives false.
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardNo);
    }
}
