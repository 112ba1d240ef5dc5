/*
 * Shows a web page in a WebView under a title chosen by the "type" extra: 0 or a missing extra
 * gives the user agreement title, any other value the privacy policy title. The same fixed address
 * loads either way. JavaScript, DOM storage, wide viewport and enlarged text are enabled first.
 * Links followed on the page load inside this WebView through WebViewController.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belbelio.notepad.R;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;

public class UserAgreementActivity extends BaseActivity {


    @BindView(R.id.user_webview)
    WebView userWebview;

    private int type;

    @Override
    protected void getIntent(Intent mIntent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_agreement_layout;
    }

    @Override
    protected void initView() {
        // This is the activity's own no-argument getIntent, not the empty getIntent(Intent) hook
        // above; a missing extra reads as 0.
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            getTitleView().setTitleText("用户协议");
        } else {
            getTitleView().setTitleText("隐私政策");
        }
        WebSettings settings = userWebview.getSettings();
        settings.setJavaScriptEnabled(true);//设置js支持
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);//是否显示缩放按钮，默认false
        //setUseWideViewPort()方法设置webview推荐使用的窗口，使html界面自适应屏幕
        //setLoadWithOverviewMode()方法是设置webview加载的页面的模式，也设置为true
        settings.setDomStorageEnabled(true);
        // Text is drawn at 120 percent of its normal size.
        settings.setTextZoom(120);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // TEXT_AUTOSIZING is only set from KitKat on, so older devices keep the default layout
        // algorithm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        userWebview.setWebViewClient(new WebViewController());
        // The page address does not depend on `type`; only the title changes.
        userWebview.loadUrl("http://privacy.example/privacy.html");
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


    /**
     * Returning true after loading the URL into the same view keeps link navigation inside this
     * WebView instead of handing the link to another app.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


}
