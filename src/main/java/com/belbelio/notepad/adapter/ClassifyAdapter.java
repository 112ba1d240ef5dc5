/*
 * Renders classify rows with a name and a bracketed note count, and forwards each row's two
 * buttons to ClassifyActivity. The clear button calls showDeleWindow and the other calls
 * showMoWindow; both pass the item's type, not its position.
 */
package com.belbelio.notepad.adapter;

import android.view.View;

import com.belbelio.notepad.R;
import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.ui.ClassifyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime because the listeners call its methods directly.
     */
    ClassifyActivity activity;

    public ClassifyAdapter(ClassifyActivity activity) {
        super(R.layout.classify_item_layout);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {

        helper.setText(R.id.classify_tv_id, item.getName());
        // The count is wrapped in full-width brackets; for example, num 3 gives "（3）".
        helper.setText(R.id.classify_tv_num_id, "（" + item.getNum() + "）");

        helper.getView(R.id.classify_clear_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showDeleWindow(item.getType());
            }
        });
        helper.getView(R.id.classify_reast_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showMoWindow(item.getType());
            }
        });

    }

}
