/*
 * Reads title, url and postData from the route's extras, shows the title, and passes the WebView,
 * url, form data and progress bar to WebViewCtrl, which loads the page.
 */
package com.mc.fc.common.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.R;
import com.mc.fc.common.RequestResultCode;
import com.mc.fc.databinding.WebViewActBinding;

/**
 * A titled web page: the route gives the title, the url and the form data to post, if any.
 */
@Router(value = "appCommon/webView", stringParams = {"title", "url", "postData"})
public class WebViewAct extends BaseActivity {
    private WebViewActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);
        binding.toolBar.setTitle(getIntent().getStringExtra("title"));
        binding.setViewControl(new WebViewCtrl(binding.webView, getIntent().getStringExtra("url"),
                getIntent().getStringExtra("postData"), binding.progressBar));
        // A screen that opened the page for a result learns that the page was left.
        setResult(RequestResultCode.code1004Second);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own history and closes the screen only from the
        // first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
