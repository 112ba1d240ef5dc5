/*
 * Binds each internet cafe entry into a store list row. Glide loads the image, and four text views
 * show the title, address, phone and hours, each with a fixed label prefix. A booking button opens
 * ReservationDetailsActivity with the entry attached as extra "data".
 */
package com.belbelio.notepad.adapter;

import android.content.Context;
import android.content.Intent;

import com.belbelio.notepad.R;
import com.belbelio.notepad.bean.InternetCafeBeam;
import com.belbelio.notepad.ui.ReservationDetailsActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class CityStoreAdapter extends BaseQuickAdapter<InternetCafeBeam.InternetCafeDataBean, BaseViewHolder> {

    private Context context;

    public CityStoreAdapter(Context mContext) {
        super(R.layout.city_store_item_layout);
        // Held for the click listener, which starts the activity from this context.
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InternetCafeBeam.InternetCafeDataBean item) {
        RoundedImageView imageView = helper.getView(R.id.store_img);
        Glide.with(helper.itemView).load(item.getImg_url()).into(imageView);
        helper.setText(R.id.men_tv1, item.getTitle());
        helper.setText(R.id.men_tv2,  "地址：" + item.getAddress());
        helper.setText(R.id.men_tv3, "手机号：" + item.getPhone());
        helper.setText(R.id.men_tv4, "营业时间：" + item.getCtime());
        helper.getView(R.id.yuyue_btn).setOnClickListener(view -> {
            Intent intent = new Intent(context, ReservationDetailsActivity.class);
            // putExtra with an object needs it to be Serializable or Parcelable, and the receiving
            // screen must read it under the key "data".
            intent.putExtra("data", item);
            context.startActivity(intent);
        });
    }


}
