/*
 * Report form: a tap on the submit button (id login_btn) checks that the report text and the
 * contact field are non-empty, shows a loading dialog and posts message 1 with a 3-second delay.
 * The Handler then shows a success toast, dismisses the dialog and closes the page. The entered
 * text is not read or stored anywhere in this class. onDestroy drops any pending message so the
 * Handler never fires after the page is gone.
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

public class ReportActivity extends BaseActivity {

    @BindView(R.id.edittv_id)
    EditText edittv_id;
    @BindView(R.id.edittv_lxfs_id)
    EditText edittv_lxfs_id;
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {
        getTitleView().setTitleText("我要举报");
    }

    @OnClick({R.id.login_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                if (TextUtils.isEmpty(edittv_id.getText().toString())) {
                    ToastUtils.showToast("输入的举报内容不能为空！");
                    break;
                }
                if(TextUtils.isEmpty(edittv_lxfs_id.getText().toString())) {
                    ToastUtils.showToast("手机号/邮箱不能为空！");
                    break;
                }
                // A second tap while one is pending would leave the first dialog open.
                if (handler.hasMessages(1)) {
                    break;
                }
                // Shared with the Handler, which dismisses this instance when the message arrives.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message,3000);
        }
    }
    /**
     * Declared after onclick but initialised with the instance, before any click can reach it.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 is the only code handled; any other message just passes to the
                    // superclass.
                    ToastUtils.showToast("提交成功");
                    loadingDialog.dismiss();
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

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
        return R.layout.report_layout;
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
