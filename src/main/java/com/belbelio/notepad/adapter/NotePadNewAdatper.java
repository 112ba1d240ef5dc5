/*
 * Binds note items for NotepadFragment. Each row shows the title, a delete icon that is made
 * visible and calls the fragment's deleteData with the item, a time text derived from the stored
 * time string, and the description rendered through RichText.
 */
package com.belbelio.notepad.adapter;

import android.view.View;

import com.belbelio.notepad.R;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.ui.fragment.NotepadFragment;
import com.belbelio.notepad.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import java.text.ParseException;

public class NotePadNewAdatper extends BaseQuickAdapter<NotePadBean.NotePadItemBean, BaseViewHolder> {

    NotepadFragment notepadFragment;
    public NotePadNewAdatper(NotepadFragment notepadFragment) {
        super(R.layout.notepad_item_layout);
        this.notepadFragment=notepadFragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, NotePadBean.NotePadItemBean item) {
        helper.setText(R.id.note_title_tv,item.getTitle());

        // Set explicitly because NotePadTimeAdatper shares this layout and leaves the icon as the
        // layout defines it.
        helper.getView(R.id.clear_img_id).setVisibility(View.VISIBLE);
        helper.getView(R.id.clear_img_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notepadFragment.deleteData(item);
            }
        });

        // If parsing fails, only the stack trace is printed and time_tv1 keeps its previous text.
        try {
            helper.setText(R.id.time_tv1,DateUtils.showTimeAhead(DateUtils.stringToTimeMillis(item.getTimes())));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        RichText.from(item.getDes()).into(helper.getView(R.id.notepad_des_tv));


    }
}
