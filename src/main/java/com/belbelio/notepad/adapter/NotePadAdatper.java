package com.belbelio.notepad.adapter;

import android.content.Context;

import com.belbelio.notepad.R;
import com.belbelio.notepad.bean.NotePadBean;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped list adapter over NotePadBean. Each bean forms one group, with a header and one child
 * row per element of getDatas(), and no footer. Headers and children use fixed layouts, and the
 * bind methods leave their views as inflated.
 */
public class NotePadAdatper extends GroupedRecyclerViewAdapter {

    List<NotePadBean> notePadBeanList = new ArrayList<>();

    /**
     * Replaces the list reference and calls notifyDataChanged so group and child counts are
     * recomputed. The list must not be null, since getGroupCount calls size on it.
     */
    public void setNotePadBeanList(List<NotePadBean> notePadBeanList) {
        this.notePadBeanList = notePadBeanList;
        notifyDataChanged();
    }

    public NotePadAdatper(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return notePadBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's datas must be non-null; for example, a bean with three datas gives one
        // header and three children.
        return notePadBeanList.get(groupPosition).getDatas().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.notepad_group_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 for the footer layout, which is never requested because hasFooter is always
        // false.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.notepad_item_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, int groupPosition, int childPosition) {

    }
}
