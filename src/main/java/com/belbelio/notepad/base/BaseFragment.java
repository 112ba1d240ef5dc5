/*
 * Base for fragments. The subclass layout is inflated and bound with ButterKnife, initPresenter
 * and initView then run, and finally the fragment subscribes to EventBus; onDestroyView undoes
 * both the subscription and the bindings. Sticky BaseEventBean events reach the subclass through
 * onEventBus, and its return value decides whether the event stays sticky.
 */
package com.belbelio.notepad.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unBinder;

    protected abstract int getLayoutResource();

    protected abstract void initView();

    public abstract void initPresenter();

    /**
     * 返回值决定是否移除该粘性事件（true：移除；false：不移除）
     */
    public abstract boolean onEventBus(BaseEventBean event);

    /**
     * Because the subscription is sticky, the last matching event posted before register is
     * delivered at register time, so a subclass also sees events posted before its view existed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BaseEventBean event) {
        if (onEventBus(event)) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        // Binding comes before initPresenter and initView so that bound fields are already set
        // when those run.
        unBinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initView();
        // The check avoids a second register call, which EventBus refuses by throwing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unBinder != null)
            unBinder.unbind();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
