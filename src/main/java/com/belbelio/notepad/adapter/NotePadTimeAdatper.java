/*
 * Binds note rows the same way as NotePadNewAdatper, without the delete control. Each row shows
 * the title, the time string parsed by DateUtils and formatted by showTimeAhead, and the
 * description rendered through RichText.
 */
package com.belbelio.notepad.adapter;

import com.belbelio.notepad.R;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import java.text.ParseException;

public class NotePadTimeAdatper extends BaseQuickAdapter<NotePadBean.NotePadItemBean, BaseViewHolder> {

    public NotePadTimeAdatper() {
        super(R.layout.notepad_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, NotePadBean.NotePadItemBean item) {
        helper.setText(R.id.note_title_tv,item.getTitle());

        // A parse failure only prints the stack trace, and time_tv1 is left unchanged for that
        // row.
        try {
            helper.setText(R.id.time_tv1,DateUtils.showTimeAhead(DateUtils.stringToTimeMillis(item.getTimes())));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        RichText.from(item.getDes()).into(helper.getView(R.id.notepad_des_tv));


    }
}
