/*
 * Feedback screen that checks the text box is not empty and shows a loading dialog. After a 3
 * second delay through the handler, it shows a success toast, closes the dialog and finishes the
 * page. Message 1 links the button, the delay and the dialog together.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbelio.notepad.R;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.util.ToastUtils;
import com.belbelio.notepad.view.LoadingDialog;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.edittv_id)
    EditText edittv_id;
    /**
     * A new dialog is created on each accepted tap and dismissed when message 1 is handled.
     */
    private LoadingDialog loadingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.feedback_layout;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getTitleView().setTitleText("我要反馈");
    }

    @OnClick({R.id.login_btn})
    public void onclick(View view){
        if (view.getId()== R.id.login_btn) {
            // Only an empty string is rejected; input made only of whitespace passes this check.
            if (TextUtils.isEmpty(edittv_id.getText().toString())){
                ToastUtils.showToast("输入内容不能为空！");
                return;
            }
            // A second tap while one is pending would leave the first dialog open.
            if (handler.hasMessages(1)) {
                return;
            }
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            Message message = handler.obtainMessage(1);
            // The loading dialog stays visible for these 3000 ms; this pending message 1 is what
            // the hasMessages check above looks for.
            handler.sendMessageDelayed(message, 3000);
        }
    }
    /**
     * Created on the main thread with the activity, so it uses the main Looper; message 1 shows
     * the success toast, dismisses loadingDialog and finishes the page.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastUtils.showToast("提交成功");
                    loadingDialog.dismiss();
                    finish();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void initListener() {

    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A submit still pending when the page closes is dropped.
        handler.removeCallbacksAndMessages(null);
    }
}
