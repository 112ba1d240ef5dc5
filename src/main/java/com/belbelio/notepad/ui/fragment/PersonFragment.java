/*
 * Personal-center screen: a header name, a logout button, and a menu list that grows with login
 * state. getArrayData builds 5 entries when logged out and 6 when logged in. onItemClick acts by
 * position, so the order of the list and the order of the switch cases must agree. Logging out and
 * cancelling the account both clear the login flag and the user info, reset the header, rebuild
 * the menu and post LOGOUT. Cancelling does this through a handler message 1500 ms after
 * confirmation, while a loading dialog shows. A LOGIN event restores the logged-in header and
 * menu.
 */
package com.belbelio.notepad.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbelio.notepad.EventTag;
import com.belbelio.notepad.R;
import com.belbelio.notepad.adapter.PersonAdapter;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.base.BaseFragment;
import com.belbelio.notepad.ui.AboutActivity;
import com.belbelio.notepad.ui.FeedbackActivity;
import com.belbelio.notepad.ui.LoginActivity;
import com.belbelio.notepad.ui.ReportActivity;
import com.belbelio.notepad.ui.UserAgreementActivity;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.util.ToastUtils;
import com.belbelio.notepad.view.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonFragment extends BaseFragment {

  @BindView(R.id.persion_recyview)
  RecyclerView persion_recyview;
  PersonAdapter personAdapter;
  @BindView(R.id.exit_tv)
  Button exit_tv;
  @BindView(R.id.person_name)
  TextView person_name;


  /**
   * Created when account cancellation is confirmed and dismissed by the handler.
   */
  private LoadingDialog loadingDialog;

  @Override
  protected int getLayoutResource() {
    return R.layout.person_fragment_layout;
  }

  @Override
  protected void initView() {

    persion_recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
    personAdapter = new PersonAdapter();
    persion_recyview.setAdapter(personAdapter);
    personAdapter.setNewData(getArrayData());
    personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Positions follow the order in getArrayData. Case 5 can occur only when logged in,
        // because only then does the list have six entries.
        switch (position) {
          case 0:
            if (!SharedPreferencesUtil.getInstance().isLogin()) {
              startActivity(LoginActivity.class);
            } else {
              startActivity(FeedbackActivity.class);
            }
            break;
          case 1:
            if (!SharedPreferencesUtil.getInstance().isLogin()) {
              startActivity(LoginActivity.class);
            } else {
              startActivity(ReportActivity.class);
            }
            break;
          case 2:
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            startActivity(UserAgreementActivity.class);
            break;
          case 3:
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 1);
            // Type 1 is passed to UserAgreementActivity in the bundle.
            startActivity(UserAgreementActivity.class, bundle1);
            break;
          case 4:
            startActivity(AboutActivity.class);
            break;
          case 5:

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("是否注销账号？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton(Html.fromHtml("<font color='#02A595'>确定</font>"), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The loading dialog stays up for 1500 ms, and then the handler's message 1
                // performs the sign-out.
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.show();
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, 1500);
              }
            });
            builder.show();
            break;
        }
      }
    });
    // Sets the initial header and the logout button's visibility from the stored login state.
    if (SharedPreferencesUtil.getInstance().isLogin()) {
      person_name.setText(SharedPreferencesUtil.getUserInfo().getUsername());
      exit_tv.setVisibility(View.VISIBLE);

    } else {
      person_name.setText("登录/注册");
      exit_tv.setVisibility(View.GONE);
    }
  }
//注销账户
final Handler handler = new Handler() {
  @Override
  public void handleMessage(Message msg) {
    // Only message 1 is handled. It is sent by the account-cancellation confirmation.
    if (msg.what == 1) {
      ToastUtils.showToast("注销成功！我们将在7个工作日内为您处理注销事宜！");
      loadingDialog.dismiss();
      // Runs the same local sign-out steps as the logout button in onclick.
      SharedPreferencesUtil.getInstance().setLogin(false);
      SharedPreferencesUtil.putUserInfo(null);
      person_name.setText("请登录");
      exit_tv.setVisibility(View.GONE);
      // isLogin is now false, so the rebuilt menu has 5 entries and no longer contains account
      // cancellation.
      personAdapter.setNewData(getArrayData());
      EventBus.getDefault().post(new BaseEventBean(EventTag.LOGOUT));
    }
    super.handleMessage(msg);
  }
};

  /**
   * Both views are wired to this method by the generated binding class.
   */
  @OnClick({R.id.exit_tv, R.id.person_name})
  public void onclick(View view) {
    switch (view.getId()) {
      case R.id.exit_tv:
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否退出登录");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton(Html.fromHtml("<font color='#02A595'>确定</font>"), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

            // Sign-out only changes local state: the login flag, the user info, the header and the
            // menu.
            SharedPreferencesUtil.getInstance().setLogin(false);
            SharedPreferencesUtil.putUserInfo(null);
            person_name.setText("请登录");
            exit_tv.setVisibility(View.GONE);
            personAdapter.setNewData(getArrayData());
            EventBus.getDefault().post(new BaseEventBean(EventTag.LOGOUT));
          }
        });
        builder.show();
        break;
      case R.id.person_name:
        // Tapping the name opens the login screen only when logged out. When logged in, it does
        // nothing.
        if (!SharedPreferencesUtil.getInstance().isLogin()) {
          startActivity(LoginActivity.class);
        }
        break;
    }
  }

  /**
   * Builds the menu labels in the order that onItemClick's switch expects. For example, a
   * logged-in user gets size 6, so the loop also adds the account-cancellation entry at index 5.
   */
  public List<String> getArrayData() {
    List<String> list = new ArrayList<>();
    int size = 5;
    if (SharedPreferencesUtil.getInstance().isLogin()) {
      size = 6;
    }
    for (int i = 0; i < size; i++) {
      if (i == 0) {
        list.add("我要反馈");
      } else if (i == 1) {
        list.add("举报");
      } else if (i == 2) {
        list.add("用户协议");
      } else if (i == 3) {
        list.add("隐私政策");
      } else if (i == 4) {
        list.add("关于我们");
      } else if (i == 5) {
        list.add("注销账号");
      }
    }
    return list;
  }

  @Override
  public void initPresenter() {

  }

  @Override
  public boolean onEventBus(BaseEventBean baseEventBean) {
    // Assumes that getUserInfo returns a user once LOGIN has been posted.
    if (baseEventBean.code == EventTag.LOGIN) {
      exit_tv.setVisibility(View.VISIBLE);
      person_name.setText(SharedPreferencesUtil.getUserInfo().getUsername());
      personAdapter.setNewData(getArrayData());
    }
    return false;
  }
}
