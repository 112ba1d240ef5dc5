/*
 * Main screen with a bottom navigation bar holding three fragments in this order: notes, calendar
 * and the personal page. The tab text, the icon arrays and the fragment list are matched by index,
 * so each position must line up across tabText, normalIcon, selectIcon and fragments. Switching
 * tabs updates the shared title bar and shows the floating add button only on the notes tab. Both
 * the classify icon and the add button send users who are not logged in to LoginActivity first.
 * Otherwise the add button opens EditNotePadActivity with a null note, which that screen treats as
 * a new note.
 */
package com.belbelio.notepad.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belbelio.notepad.R;
import com.belbelio.notepad.base.AppManager;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.ui.fragment.NCalendarFragment;
import com.belbelio.notepad.ui.fragment.NotepadFragment;
import com.belbelio.notepad.ui.fragment.PersonFragment;
import com.belbelio.notepad.util.PermissionsUtils;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;
    @BindView(R.id. floating_action_button)
    FloatingActionButton floating_action_button;
    /**
     * Filled once in initView; its order sets tab positions 0, 1 and 2 as used in
     * onTabSelectEvent.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * There are three labels, one per fragment, and the navigation bar pairs them with the icon
     * arrays by index.
     */
    private String[] tabText = {"记事本", "日历", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.bottom_fishing1, R.mipmap.bottom_intr1, R.mipmap.bottom_me1};
    //选中时icon
    private int[] selectIcon = {R.mipmap.bottom_fishing2, R.mipmap.bottom_intr2, R.mipmap.bottom_me2};

    private NotepadFragment notepadFragment;
    private NCalendarFragment calendarFragment;
    private PersonFragment personFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.main_layout;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getTitleView().setTitleText(getString(R.string.app_name_title));
        getTitleView().setTvLeftVisiable(false);
        getTitleView().setRightImagVisibility(true);
        getTitleView().setRightImagSrc(R.mipmap.home_classify_icon);
        // The right icon opens category management, and only for logged-in users.
        getTitleView().setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read from SharedPreferencesUtil on each tap, so logging in
                // elsewhere takes effect without recreating this screen.
                if (!SharedPreferencesUtil.getInstance().isLogin()){
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(ClassifyActivity.class);
            }
        });
        // The fragments are created once in initView and kept both in fields and in the list
        // handed to the navigation bar.
        notepadFragment = new NotepadFragment();
        calendarFragment = new NCalendarFragment();
        personFragment = new PersonFragment();
        fragments.add(notepadFragment);
        fragments.add(calendarFragment);
        fragments.add(personFragment);

        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .smoothScroll(true)
                .tabTextTop(5)
                .normalTextColor(Color.parseColor("#666666"))
                .selectTextColor(Color.parseColor("#02A595"))
                .navigationBackground(Color.parseColor("#FFFFFFFF"))
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        // Position 0 is the notes tab and is the only one that shows the classify
                        // icon and the floating button; the calendar and personal tabs hide both
                        // and set their own titles.
                        switch (position){
                            case 0:
                                getTitleView().setTitleText(getString(R.string.app_name_title));
                                getTitleView().setRightImagVisibility(true);
                                floating_action_button.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                getTitleView().setTitleText("日历");
                                getTitleView().setRightImagVisibility(false);
                                floating_action_button.setVisibility(View.GONE);
                                break;
                            case 2:
                                getTitleView().setRightImagVisibility(false);
                                getTitleView().setTitleText("我的");
                                floating_action_button.setVisibility(View.GONE);
                                break;
                        }
                        return false;
                    }
                    @Override
                    public boolean onTabReSelectEvent(View view, int i) {
                        return false;
                    }
                })
                .build();
    }
    @Override
    protected void initListener() {
        floating_action_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SharedPreferencesUtil.getInstance().isLogin()){
                    openActivity(LoginActivity.class);
                    return;
                }
                Bundle bundle=new Bundle();
                // An explicit null goes under the key that EditNotePadActivity reads, so that
                // screen starts a blank note.
                bundle.putSerializable("notePadItemBean",null);
                openActivity(EditNotePadActivity.class,bundle);
            }
        });
    }

    /**
     * Asks for storage read and write permissions; success posts message 1 after 1500 ms, and
     * failure shows the dialog below.
     */
    public void getPermission(){
        PermissionsUtils.getPermissions(this, new PermissionsUtils.OnPermission() {
            @Override
            public void onSuccess() {
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message,1500);

            }
            @Override
            public void onFail() {
                dialog();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Permission dialog: the positive button opens this package's app details settings. The
     * negative button removes every activity held by AppManager and then kills the process, so
     * refusing here ends the app.
     */
    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("需要开启权限后才能正常使用APP");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getInstance().removeAllActivity();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        builder.create().show();
    }
    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        // No event codes are handled; every event returns false.
        switch (eventBean.code) {

        }
        return false;
    }
}
