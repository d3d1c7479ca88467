/*
 * Bindable state for a text entry with a live character counter and a submit flag; setIdea
 * recomputes both through change before notifying its own property.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.TextUtil;

public class SettingsIdeaVM extends BaseObservable {
    private final int MAX_LEN = 160 ; //字数限制
    private final int MIN_LEN = 0 ; //默认字数

    private String idea;
    private String count = MIN_LEN + "/" + MAX_LEN ; //默认计数
    private boolean enable = false;

    @Bindable
    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
        change();
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(28);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(34);
    }

    private void change() {
        // Addition runs left to right, so length and MIN_LEN add as numbers first: "hello" gives
        // 5+0, so the count is "5/160". idea must be non-null here or length() throws; the 160 is
        // only displayed, and nothing here cuts the text.
        setCount(idea.length() + MIN_LEN + "/" + MAX_LEN);
        setEnable(!TextUtil.isEmpty(idea));
    }
}
