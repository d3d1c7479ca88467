/*
 * Sets up a WebView and starts loading straight from the constructor; the object keeps no state
 * afterwards.
 */
package com.mc.fc.common.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Loads a web page into a WebView and keeps its links inside it; the progress bar, if any,
 * follows the loading.
 */
public class WebViewCtrl {

    /**
     * With postData the url is loaded by a POST of that form data, otherwise by a GET.
     */
    public WebViewCtrl(WebView webView, String url, String postData, final ProgressBar progressBar) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes tapped links load inside this view instead of going to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // Example: at progress 40 the bar shows 40; at 100 it is hidden.
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        // A null or empty url leaves the view set up but blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(postData)) {
            webView.loadUrl(url);
        } else {
            // postData is sent as the request body, converted to bytes with the platform's default
            // charset.
            webView.postUrl(url, postData.getBytes());
        }
    }
}
