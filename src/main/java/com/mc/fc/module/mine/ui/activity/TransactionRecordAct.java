/*
 * Opens the "mine/lendRecord" screen by reusing the shared list layout, binding a
 * TransactionRecordCtrl to it and titling the toolbar with the lend record string.
 */
package com.mc.fc.module.mine.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.databinding.CommonListViewModelViewBinding;
import com.mc.fc.module.mine.viewControl.TransactionRecordCtrl;

@Router("mine/lendRecord")
public class TransactionRecordAct extends BaseActivity {
    /**
     * Kept as a field because onStart needs the toolbar after onCreate has returned.
     */
    CommonListViewModelViewBinding listBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listBinding = DataBindingUtil.setContentView(this, R.layout.common_list_view_model_view);
        TransactionRecordCtrl ctrl = new TransactionRecordCtrl();
        listBinding.setCtrl(ctrl);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so the title is applied again each time the screen starts.
        listBinding.toolBar.setTitle(R.string.lendrecord_title);
    }
}
