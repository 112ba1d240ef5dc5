/*
 * Lists ClassifyBean entries in a dialog row layout, showing only each entry's name.
 */
package com.belbelio.notepad.adapter;

import com.belbelio.notepad.R;
import com.belbelio.notepad.bean.ClassifyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DiaCityAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    public DiaCityAdapter() {
        super(R.layout.dialog_bom_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.dia_city_id, item.getName());

    }
}
