/*
 * Opens a URL in an in-app WebView under a toolbar with a back button. The WebViewBean arrives
 * through the intent that newIntent builds under the key "bean". If the bean has a title, that
 * title stays on the toolbar; otherwise the page's own title fills it as the page loads.
 */
package com.talnovan.health.doctor.feature.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnovan.health.doctor.R;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.base.IPresenter;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.model.WebViewBean;

/**
 * 通用网页: 标题和链接来自WebViewBean，没有标题时用网页标题
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebViewBean bean = getIntent().getParcelableExtra("bean");
        // With a null bean the title is blank and no page is loaded.
        String title = bean != null ? bean.getTitle() : null;
        ToolbarHelper toolbarHelper = new ToolbarHelper.Builder()
                .setTitle(title == null ? "" : title)
                .setCanback(true)
                .build(this);
        WebView webView = findViewById(R.id.webview);
        // 页面内的链接留在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Replaces the toolbar title only when none was passed; an empty passed title also
                // counts as none.
                if (TextUtils.isEmpty(title)) toolbarHelper.setTitle(pageTitle);
            }
        });
        // When the URL is missing nothing is loaded, and the page stays empty.
        if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
            webView.loadUrl(bean.getUrl());
        }
    }

    public static Intent newIntent(Context context, WebViewBean bean) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
