/*
 * Login screen: a tap on the login button checks that both fields are filled and the agreement box
 * is ticked, then shows a loading dialog and posts message 1 to a main-thread Handler with a
 * 3-second delay. When the message fires, the Handler checks the fields against the user list from
 * SharedPreferencesUtil. On success it sets the login flag, stores the entered user, posts
 * EventTag.LOGIN on EventBus and closes the page. Every outcome dismisses the dialog created at
 * tap time, which the click path and the Handler share through loadingDialog, and onDestroy
 * removes pending messages so a late one never runs after the page closes.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbelio.notepad.EventTag;
import com.belbelio.notepad.R;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.bean.UserBean;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.util.ToastUtils;
import com.belbelio.notepad.view.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.register_tv)
    TextView registerTv;
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.user_service)
    TextView userService;
    @BindView(R.id.privacy)
    TextView privacy;
    /**
     * Set true by the Handler when a stored entry matches both fields; nothing in this class
     * resets it to false.
     */
    private boolean ispwd = false;
    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {

    }

    /**
     * Built with no Looper argument during construction on the main thread, so messages arrive on
     * the UI thread, where the views can be read and the dialog dismissed.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The fields are read when the message is handled, not at tap time, so text
                    // edited during the 3-second wait is what gets checked.
                    List<UserBean> mList = SharedPreferencesUtil.getUserList();
                    // Only this comparison trims; the stored-list loop compares raw text, so a
                    // name typed with a trailing space can pass here but fail there.
                    if (userNameEt.getText().toString().trim().equals("13800000000") && pwdEt.getText().toString().trim().equals("123456")) {
                        // built-in account skips the registered-user check
                    } else if (mList == null) {
                        // A null list is reported as an unregistered account; an empty list
                        // instead reaches the loop, finds no match and is reported as a wrong
                        // account or password.
                        ToastUtils.showToast("账号未注册");
                        loadingDialog.dismiss();
                        return;
                    } else {
                        // A match needs the name and the password to be equal on the same entry;
                        // scanning continues after a hit.
                        for (int i = 0; i < mList.size(); i++) {
                            if (userNameEt.getText().toString().equals(mList.get(i).getUsername())
                                    && pwdEt.getText().toString().equals(mList.get(i).getPwd())) {
                                ispwd = true;
                            }
                        }

                        if (!ispwd) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast("账号或密码输入错误");
                            return;
                        }

                    }


                    SharedPreferencesUtil.getInstance().setLogin(true);
                    UserBean bean = new UserBean();
                    bean.setUsername(userNameEt.getText().toString());
                    bean.setPwd(pwdEt.getText().toString());
                    SharedPreferencesUtil.putUserInfo(bean);
                    EventBus.getDefault().post(new BaseEventBean<Integer>(EventTag.LOGIN));
                    ToastUtils.showToast("登录成功");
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
        return R.layout.login_layout;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }


    @OnClick({R.id.login_btn, R.id.register_tv, R.id.user_service, R.id.privacy})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                if (TextUtils.isEmpty(userNameEt.getText().toString())) {
                    ToastUtils.showToast("请输入账号");
                    break;
                }
                if (TextUtils.isEmpty(pwdEt.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                    break;
                }
                if (!loginCheck.isChecked()) {
                    ToastUtils.showToast("请阅读并勾选用户协议和隐私政策");
                    break;
                }
                // A second tap while one is pending would leave the first dialog open.
                if (handler.hasMessages(1)) {
                    break;
                }
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                // Message 1 is the only code the Handler acts on, and while it is pending,
                // hasMessages(1) sees it on a repeat tap.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message,3000);
                break;
                case R.id.register_tv:
                    openActivity(RegisterActivity.class);
                    break;
                case R.id.user_service:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",0);
                    openActivity(UserAgreementActivity.class);
                    break;
                case R.id.privacy:
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type",1);
                    openActivity(UserAgreementActivity.class,bundle1);
                    break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A login still pending when the page closes is dropped.
        handler.removeCallbacksAndMessages(null);
    }
}
