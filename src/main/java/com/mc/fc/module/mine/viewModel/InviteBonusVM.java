/*
 * Bindable pair of amount strings, cashed and noCashed, each starting as "0.00" so views show a
 * zero amount before any setter runs; each setter stores the string as given and notifies bound
 * views.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class InviteBonusVM extends BaseObservable {
    private String cashed = "0.00";
    private String noCashed = "0.00";

    @Bindable
    public String getCashed() {
        return cashed;
    }

    public void setCashed(String cashed) {
        this.cashed = cashed;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getNoCashed() {
        return noCashed;
    }

    public void setNoCashed(String noCashed) {
        this.noCashed = noCashed;
        notifyPropertyChanged(58);
    }
}
