/*
 * Fills the profile menu rows, choosing each label and icon by adapter position; the string item
 * itself is ignored.
 */
package com.belbelio.notepad.adapter;

import com.belbelio.notepad.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PersonAdapter() {

        super(R.layout.person_item_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
      // Positions 0 to 5 map to feedback, report, user agreement, privacy policy, about us and
      // account deletion. Rows at position 6 or later get no label or icon here. If a header view
      // is added, adapter positions shift by the header count, and the labels shift with them.
      int position=helper.getAdapterPosition();
      if (position==0){
          helper.setText(R.id.tv_name,"我要反馈");
          helper.setBackgroundRes(R.id.head_img,R.mipmap.person_fankui_icon);
      }else if (position==1){
          helper.setText(R.id.tv_name,"举报");
          helper.setBackgroundRes(R.id.head_img,R.mipmap.person_jubao_icon);
      }else if (position==2){
          helper.setText(R.id.tv_name,"用户协议");
          helper.setBackgroundRes(R.id.head_img,R.mipmap.person_userxy_icon);
      }else if (position==3){
          helper.setText(R.id.tv_name,"隐私政策");
          helper.setBackgroundRes(R.id.head_img,R.mipmap.person_yinsi_icon);
      }else if (position==4){
          helper.setText(R.id.tv_name,"关于我们");
          helper.setBackgroundRes(R.id.head_img,R.mipmap.person_about_icon);
      }else if (position==5){
          helper.setText(R.id.tv_name,"注销账号");
          helper.setBackgroundRes(R.id.head_img,R.mipmap.zhuxiao_icon);
      }
        }
}
