/*
 * Shows a web page in a WebView created in code, with JavaScript on, and watches each navigation
 * the client is asked about for a mojoId query parameter. A navigation without one loads normally.
 * The first one that carries it opens CreditPhoneAct with that id and "zx" set to "1", and this
 * screen closes.
 */
package com.mc.fc.module.mine.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.mzule.activityrouter.annotation.Router;
import com.mc.fc.common.ui.BaseActivity;

/**
 * 运营商网页认证（url），也用于重置服务密码（account、token）；认证页跳回带 mojoId 的地址时，
 * 回到运营商认证页查询结果
 */
@Router(value = "mine/creditPhoneResetPwd", stringParams = {"account", "token"})
public class CreditPhoneWebAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uri.getQueryParameter returns null when the parameter is absent, so any address
                // without mojoId falls through to normal loading.
                String mojoId = Uri.parse(url).getQueryParameter("mojoId");
                if (mojoId == null) {
                    return false;
                }
                Intent intent = new Intent(CreditPhoneWebAct.this, CreditPhoneAct.class);
                intent.putExtra("zx", "1");
                intent.putExtra("mojoId", mojoId);
                startActivity(intent);
                // Finishing here keeps the web page off the back stack, so going back from
                // CreditPhoneAct does not land on it again.
                finish();
                return true;
            }
        });
        // Without a "url" extra nothing is loaded and the view stays blank.
        if (getIntent().getStringExtra("url") != null) {
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
