/*
 * Shows the new-user borrowing guide as a web page, opened by the route repay/newUser with a url
 * parameter. The page address comes from the intent unless a non-empty url is stored in
 * SharedInfo; a stored url wins once. Any child screen that returns RESULT_OK closes this screen
 * with RESULT_OK as well.
 */
package com.mc.fc.module.repay.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.erongdu.wireless.info.SharedInfo;
import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.ui.BaseActivity;
import com.mc.fc.common.ui.WebViewCtrl;
import com.mc.fc.databinding.ActivityNuserCourseBinding;

/**
 * 类描述：新手借款流程
 */
@Router(value = "repay/newUser", stringParams = "url")
public class NUserCourseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String htmlParam = intent.getStringExtra("html");

        ActivityNuserCourseBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_nuser_course);
        // 优先使用已保存的地址，使用后清空
        String savedUrl = SharedInfo.getInstance().getValue("url", "");
        if (!TextUtils.isEmpty(savedUrl)) {
            url = savedUrl;
            SharedInfo.getInstance().saveValue("url", "");
        }
        binding.toolBar.setTitle(R.string.new_user);
        // The html extra may be null. It is handed to WebViewCtrl together with the chosen url and
        // the bound web view.
        binding.setWebViewCtrl(new WebViewCtrl(binding.webView, url, htmlParam, null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, so the caller cannot tell a guide that was followed
        // through from one that was simply left.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
