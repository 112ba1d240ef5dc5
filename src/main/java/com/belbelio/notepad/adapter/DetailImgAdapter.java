/*
 * Shows a list of image addresses, one per row. Glide loads each string item into the row's image
 * view, and the request is tied to that row's view.
 */
package com.belbelio.notepad.adapter;

import android.widget.ImageView;

import com.belbelio.notepad.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailImgAdapter( ) {
        super(R.layout.detail_img_item_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.head_img);
        Glide.with(helper.itemView).load(item).into(imageView);
    }
}
