/*
 * Screen that loads the address from the "url" extra into a WebView with JavaScript enabled. url
 * is set only in getIntent, so initView depends on that having run first. The screen takes no
 * action on EventBus events.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.belbelio.notepad.R;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;

/**
 * Shows the page named by the "url" extra.
 */
public class PreviewWebActivity extends BaseActivity {

    @BindView(R.id.user_webview)
    WebView userWebview;

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.user_agreement_layout;
    }

    @Override
    protected void getIntent(Intent intent) {
        url = intent.getStringExtra("url");
    }

    @Override
    protected void initView() {
        userWebview.getSettings().setJavaScriptEnabled(true);
        userWebview.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
