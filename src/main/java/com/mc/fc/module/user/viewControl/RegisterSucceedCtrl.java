package com.mc.fc.module.user.viewControl;

import android.view.View;

import com.erongdu.wireless.views.appbar.ToolBar;

public class RegisterSucceedCtrl {

    public RegisterSucceedCtrl(ToolBar toolBar){
        toolBar.setLeftListener(null);
    }

    public void onClick(View view){

    }

}
