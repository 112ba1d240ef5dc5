/*
 * About screen that shows only the layout and a title, and ignores intents and events.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;

import com.belbelio.notepad.R;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.about_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Relies on about_layout containing title_view; otherwise getTitleView returns null.
        this.getTitleView().setTitleText("关于我们");
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        // Returning false leaves any sticky event in place for other screens.
        return false;
    }
}
