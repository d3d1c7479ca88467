/*
 * Bindable state for a photo upload view: an image url, an int upload flag and two visibility
 * values. Each setter stores its value and fires notifyPropertyChanged so bound views re-read it;
 * nothing here links the fields to each other.
 */
package com.mc.fc.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CreditWorkPhotoVM extends BaseObservable {
    private String url;
    private int uploadEnable = 0; //是否允许上传图片（失败状态允许上传图片）
    /**
     * Holds a View visibility constant, so it can go straight to a bound visibility attribute;
     * both buttons start hidden.
     */
    private int isUpload = View.GONE;//提交按钮可视
    private int isComplete = View.GONE;//完成按钮可视

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(98);
    }

    @Bindable
    public int getUploadEnable() {
        return uploadEnable;
    }

    public void setUploadEnable(int uploadEnable) {
        this.uploadEnable = uploadEnable;
        notifyPropertyChanged(97);
    }

    @Bindable
    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
        notifyPropertyChanged(43);
    }

    @Bindable
    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
        notifyPropertyChanged(40);
    }
}
