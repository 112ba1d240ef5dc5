/*
 * Shows a note read-only: initView takes "html" and "titleName" from the launching intent's
 * extras, sets the title, wraps the HTML in a styled page and hands it to RichEditorPreview.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.belbelio.notepad.R;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.renvaza.editor.main.RichEditorPreview;

public class PreviewActivity extends BaseActivity {

    @BindView(R.id.re_editor_preview)
    RichEditorPreview richEditorPreview;

    @Override
    protected void initView() {

        // The launching intent must carry extras; otherwise getExtras returns null and the next
        // line throws.
        Bundle extras = getIntent().getExtras();
        String html = extras.getString("html");
        String titleName = extras.getString("titleName");
        getTitleView().setTitleText(titleName);

        // The inline style scales images to full width with proportional height and breaks long
        // words.
        String htmlcontent ="<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                "body {margin-top:15px;font-size:30px;word-wrap:break-word;}</style></header>" + html + "</html>";

        richEditorPreview.setHtmlContent(htmlcontent);
        richEditorPreview.setOnImagePreviewListener((urlList, index) -> {
            // The empty check keeps get(index) from running on a list with no entries.
            if (!urlList.isEmpty()) {
                Log.d("RichEditor", "当前点击的图片地址：" + urlList.get(index));
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
