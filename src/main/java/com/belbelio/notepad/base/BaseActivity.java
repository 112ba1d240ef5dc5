/*
 * Base screen for the app: onCreate runs a fixed sequence of layout, AppManager registration,
 * ButterKnife binding, status bar styling, the intent hook, EventBus registration, title bar
 * wiring, and then the initView, initData and initListener hooks. Sticky BaseEventBean events
 * arrive through onEvent and are handed to each subclass's onEventBus. onDestroy undoes the
 * binding, the EventBus registration and the AppManager entry. The openActivity helpers start
 * screens with a slide animation and ignore a second attempt made within one second of the
 * previous one.
 */
package com.belbelio.notepad.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbelio.notepad.R;
import com.belbelio.notepad.view.NormalTitleBar;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: Activity基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the binding made in onCreate; it is released in onDestroy.
     */
    private Unbinder unBinder;
    NormalTitleBar titleView;
    /**
     * Time in milliseconds of the last open attempt; starting at 0 means the first attempt is
     * never treated as a repeat.
     */
    private long clickTime = 0;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initView();

    /**
     * Called from onCreate before initView, and only when the activity has a launch intent, so
     * values read here are ready for initView.
     */
    protected abstract void getIntent(Intent intent);

    /**
     * 返回值决定是否移除该粘性事件（true：移除；false：不移除）
     */
    public abstract boolean onEventBus(BaseEventBean event);

    /**
     * Subclasses return false to keep the default status bar and skip initImmersionBar.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 接收粘性事件，交由 onEventBus 处理，返回 true 时移除该粘性事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BaseEventBean event) {
        // Because the subscription is sticky, an event posted sticky before this screen registers
        // is delivered during register in onCreate, which is before initView runs.
        if (onEventBus(event)){
            //事件处理后移除粘性事件
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Paired with removeActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
        // Binding has to follow setContentView so the bound views exist.
        unBinder = ButterKnife.bind(this);

        if (isImmersionBarEnabled())
            initImmersionBar();

        Intent intent = getIntent();
        if (intent != null)
            getIntent(intent);

        // 注册
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Runs before initView so subclasses can already use getTitleView there.
        initTilteBar();

        // initialization
        initView();
        initData();
        initListener();
    }

    private void initTilteBar(){
        // Stays null when the layout has no title_view, and getTitleView then returns null.
        titleView =  findViewById(R.id.title_view);

        if(titleView==null)
            return ;

        // The back button goes through finish, so it also hides the keyboard and plays the exit
        // slide.
        this.titleView.setOnBackListener(v->finish());
    }

    protected NormalTitleBar getTitleView(){
        return this.titleView;
    }


    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .statusBarDarkFont(true).statusBarColor(R.color.white)
                .init();
    }

    private void doBeforeSetcontentView() {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true).keyboardEnable(false).init();
    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (
                InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (imm != null && this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (unBinder != null)
            unBinder.unbind();

        // 注销
        EventBus.getDefault().unregister(this);

        AppManager.getInstance().removeActivity(this);
    }


    @Override
    public void finish() {
        // The keyboard is hidden and the exit slide is applied after the screen is marked
        // finished.
        super.finish();
        hideKeyboard();
        overridePendingTransition(R.anim.slide_in_stay, R.anim.slide_to_left);
    }


    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {

        // A second open within one second of the previous attempt is ignored.
        if(isRepeatClick())
            return ;

        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
    }

    public void openActivityResult(Class<?> pClass) {
        openActivityResult(pClass, null);
    }

    public void openActivityResult(Class<?> pClass, Bundle pBundle) {
        // Uses request code 0 by default.
        openActivityResult(pClass, pBundle, 0);
    }

    private boolean isRepeatClick() {
        // Every call resets clickTime, so taps at 0 ms, 800 ms and 1600 ms open only once: each
        // later tap is within 1000 ms of the one before it and keeps extending the block.
        if (System.currentTimeMillis() - clickTime < 1000) {
            clickTime = System.currentTimeMillis();
           return true;
        } else {
            clickTime = System.currentTimeMillis();
            return false;
        }
    }

    public void openActivityResult(Class<?> pClass, Bundle pBundle,
                                   int requestCode) {
        if(isRepeatClick())
            return ;
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
    }

}
