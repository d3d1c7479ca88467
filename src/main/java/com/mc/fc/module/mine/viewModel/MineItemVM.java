/*
 * Describes one menu row whose title, icon and gap are fixed at construction, while the tip text
 * is the only mutable and observable part.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One row of the mine menu: title and icon-font string ids, a tip on the right, and whether a
 * gap (divider) goes above it.
 */
public class MineItemVM extends BaseObservable {
    private int title;
    private int iconFont;
    private boolean pading;
    private String tips;

    /**
     * Defaults pading to false, so a row built this way gets no gap above it.
     */
    public MineItemVM(int title, int iconFont) {
        this(title, iconFont, false);
    }

    public MineItemVM(int title, int iconFont, boolean pading) {
        this.title = title;
        this.iconFont = iconFont;
        this.pading = pading;
    }

    public int getTitle() {
        return title;
    }

    public int getIconFont() {
        return iconFont;
    }

    public boolean isPading() {
        return pading;
    }

    @Bindable
    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
        // Raising this id lets a row that is already on screen update its tip without the list
        // being rebuilt.
        notifyPropertyChanged(91);
    }
}
