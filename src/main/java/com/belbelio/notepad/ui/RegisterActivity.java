/*
 * Registration screen: the button's listener checks that both fields are non-empty, shows a
 * loading dialog and posts message 1 to a main-thread Handler with a 3-second delay. When the
 * message fires, the Handler rejects a username already in the list from SharedPreferencesUtil.
 * Otherwise it appends the new user, writes the whole list back and closes the page. The dialog
 * created on the tap is dismissed on both outcomes.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.belbelio.notepad.R;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.bean.UserBean;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.util.ToastUtils;
import com.belbelio.notepad.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_user_name_et)
    EditText registerUserNameEt;
    @BindView(R.id.register_pwd_et)
    EditText registerPwdEt;
    @BindView(R.id.register_btn)
    Button registerBtn;
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
    /**
     * Constructed without a Looper while the activity is being built on the main thread, so
     * handleMessage runs on the UI thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // The bean is built from the fields' text at handling time, 3 seconds after
                    // the tap.
                    UserBean bean = new UserBean();
                        bean.setUsername(registerUserNameEt.getText().toString());
                        bean.setPwd(registerPwdEt.getText().toString());
                        List<UserBean> mlist = SharedPreferencesUtil.getUserList();
                        if (mlist !=null){
                            for (int i =0;i<mlist.size();i++){
                                // Duplicates are judged by username alone, with exact,
                                // case-sensitive equality; the password plays no part.
                                if (bean.getUsername().equals(mlist.get(i).getUsername())){
                                    ToastUtils.showToast("账号已注册");
                                    loadingDialog.dismiss();
                                    return;
                                }
                            }
                        }else {
                            // With no list stored yet, a new one is started so the first
                            // registration is saved.
                            mlist = new ArrayList<>();
                        }
                        mlist.add(bean);
                        // The whole list is written back, in the form LoginActivity later reads
                        // with getUserList.
                        SharedPreferencesUtil.putUserList(mlist);
                        ToastUtils.showToast("注册成功");
                        loadingDialog.dismiss();
                        finish();

                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected void initListener() {
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(registerUserNameEt.getText().toString())) {
                    ToastUtils.showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(registerPwdEt.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                loadingDialog = new LoadingDialog(RegisterActivity.this);
                loadingDialog.show();
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message,3000);
            }
        });

    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_layout;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
