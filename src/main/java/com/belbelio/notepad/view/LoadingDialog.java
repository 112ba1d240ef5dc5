/*
 * Sets up a modal progress dialog from the ZLoading library, showing a rotating circle tinted with
 * the app's jbbg_1 color and white hint text. Touches outside the dialog do not cancel it.
 */
package com.belbelio.notepad.view;

import android.content.Context;
import android.graphics.Color;

import com.belbelio.notepad.R;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialog extends ZLoadingDialog {

    private Context mContext;

    /**
     * Shows the fixed hint "加载中..." on a white dialog background.
     */
    public LoadingDialog(Context context) {
        super(context);
        this.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setLoadingColor(context.getResources().getColor(R.color.jbbg_1))
                .setHintTextColor(Color.WHITE)
                .setCanceledOnTouchOutside(false)
                .setHintText("加载中...")
                .setDurationTime(1)
                .setDialogBackgroundColor(context.getResources().getColor(R.color.white));
    }


    /**
     * Shows the caller's message at hint size 16 over the dark card background color; the rest of
     * the setup matches the one-argument constructor.
     */
    public LoadingDialog(Context context,String msg) {
        super(context);
        this.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setLoadingColor(context.getResources().getColor(R.color.jbbg_1))
                .setHintTextColor(Color.WHITE)
                .setCanceledOnTouchOutside(false)
                .setHintText(msg)
                .setHintTextSize(16)
                .setDurationTime(1)
                .setDialogBackgroundColor(context.getResources().getColor(R.color.cardview_dark_background));
    }

}
