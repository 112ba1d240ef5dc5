/*
 * Lists the notes of one category and lets the user open or delete them. The category labels come
 * from the stored classify list. Selecting or clicking a label stores its index in curPostion and
 * reloads the notes whose getType equals that index, so a label's index doubles as the note type.
 * Events reload the notes (REFRESH_NOTES), rebuild the labels and keep the selection
 * (REFRESH_CLASSIFY), or rebuild them and select the first label (RESET_CLASSIFY). Opening and
 * deleting a note both require a login. A deletion writes the remaining notes back to storage and
 * posts REFRESH_CALENDAR so the calendar view refilters too.
 */
package com.belbelio.notepad.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbelio.notepad.EventTag;
import com.belbelio.notepad.R;
import com.belbelio.notepad.adapter.NotePadNewAdatper;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.base.BaseFragment;
import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.ui.LoginActivity;
import com.belbelio.notepad.ui.PreviewActivity;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotepadFragment extends BaseFragment {

    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.note_recyview_id)
    RecyclerView note_recyview_id;
    NotePadNewAdatper notePadAdatper;
    /**
     * Full stored note list as read by the last loadData. Deletion filters this copy and does not
     * read storage again.
     */
    List<NotePadBean.NotePadItemBean> curNotePadBeanList = new ArrayList<>();
    /**
     * The notes of the current category only. This is the list handed to the adapter.
     */
    List<NotePadBean.NotePadItemBean> notePadItemBeanList = new ArrayList<>();

    /**
     * Index of the selected label, also used as the note type filter. It starts at 0.
     */
    private int curPostion;

    @Override
    protected int getLayoutResource() {
        return R.layout.notepad_layout;
    }

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        if (baseEventBean.code == EventTag.REFRESH_NOTES) {
            loadData(curPostion);
        } else if (baseEventBean.code == EventTag.REFRESH_CLASSIFY) {
            List<ClassifyBean> classifyBeanList = SharedPreferencesUtil.getClassifyList();
            labelsView.setLabels(classifyBeanList, (label, position, data) -> {
                return data.getName();
            });
            // setLabels replaces the labels, so the previous selection is cleared and curPostion
            // is selected again.
            labelsView.clearAllSelect();
            labelsView.setSelects(new int[]{curPostion});

        } else if (baseEventBean.code == EventTag.RESET_CLASSIFY) {
            // A reset moves the selection back to the first label. The notes shown are not
            // reloaded here.
            curPostion = 0;
            List<ClassifyBean> classifyBeanList = SharedPreferencesUtil.getClassifyList();
            labelsView.setLabels(classifyBeanList, (label, position, data) -> {
                return data.getName();
            });
            labelsView.clearAllSelect();
            labelsView.setSelects(new int[]{curPostion});
        }
        return false;
    }

    @Override
    protected void initView() {
        //分类公用使用
        List<ClassifyBean> classifyBeanList = SharedPreferencesUtil.getClassifyList();
        labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // isSelect is ignored, so the position is taken whether the label became selected
                // or deselected.
                curPostion = position;
                loadData(curPostion);
            }

        });
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                curPostion = position;
                loadData(curPostion);
            }
        });
        labelsView.setLabels(classifyBeanList, (label, position, data) -> {
            return data.getName();
        });
        labelsView.clearAllSelect();
        // The first label is selected at start, which matches the default curPostion of 0.
        labelsView.setSelects(new int[]{0});

    }

    /**
     * Filters the stored notes by type and builds a new layout manager and a new adapter on every
     * call. Because of this, the empty view and the click listener are attached to the new adapter
     * each time.
     */
    public void loadData(int type) {
        curNotePadBeanList = SharedPreferencesUtil.getNotePadList();
        if (curNotePadBeanList == null) {
            curNotePadBeanList = new ArrayList<>();
        }
        notePadItemBeanList.clear();
        for (int i = 0; i < curNotePadBeanList.size(); i++) {
            NotePadBean.NotePadItemBean bean = curNotePadBeanList.get(i);
            // Label index equals note type. For example, with label 2 selected only notes whose
            // getType() is 2 are kept.
            if (type == bean.getType()) {
                notePadItemBeanList.add(bean);
            }
        }
        note_recyview_id.setLayoutManager(new LinearLayoutManager(getActivity()));
        notePadAdatper = new NotePadNewAdatper(this);
        note_recyview_id.setAdapter(notePadAdatper);
        notePadAdatper.setNewData(notePadItemBeanList);
        notePadAdatper.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null));
        notePadAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is checked at tap time, so a logout takes effect without a reload.
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    NotePadBean.NotePadItemBean bean = notePadItemBeanList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("titleName", bean.getTitle());
                    bundle.putString("html", bean.getDes());
                    startActivity(PreviewActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Entry point for deleting a note. The adapter is constructed with this fragment. When no one
     * is logged in, the login screen opens and nothing is deleted.
     */
    public void deleteData(NotePadBean.NotePadItemBean itemBean) {
        if (!SharedPreferencesUtil.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
        } else {
            showDeleWindow(itemBean);
        }
    }

    public void showDeleWindow(NotePadBean.NotePadItemBean bean) {
        new XPopup.Builder(getActivity())
                .asConfirm("是否确定删除？", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // Builds a new list that leaves out every note whose uuid equals the
                        // chosen note's uuid.
                        List<NotePadBean.NotePadItemBean> list = new ArrayList<>();
                        for (int i = 0; i < curNotePadBeanList.size(); i++) {
                            NotePadBean.NotePadItemBean itemBean = curNotePadBeanList.get(i);
                            if(!bean.getUuid().equals(itemBean.getUuid())){
                                list.add(itemBean);
                            }
                        }
                        curNotePadBeanList=list;
                        // Saves the list read by the last loadData, minus the deleted note.
                        SharedPreferencesUtil.putNotePadList(curNotePadBeanList);
                        notePadItemBeanList.clear();
                        // Applies the same category filter as loadData, using curPostion.
                        for (int i = 0; i < curNotePadBeanList.size(); i++) {
                            NotePadBean.NotePadItemBean bean = curNotePadBeanList.get(i);
                            if (curPostion == bean.getType()) {
                                notePadItemBeanList.add(bean);
                            }
                        }
                        // Updates the existing adapter instead of building a new one.
                        notePadAdatper.setNewData(notePadItemBeanList);
                        // Lets the calendar fragment refilter the day it is showing.
                        EventBus.getDefault().post(new BaseEventBean(EventTag.REFRESH_CALENDAR));
                    }
                }).show();
    }
}
