// Stand-in for ZLoadingDialog (com.zyao89.view.zloading): a small working replacement written from this app's calls.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a spinning ProgressBar over a hint text, on a rounded card. */
public class ZLoadingDialog {

    private final Dialog dialog;
    private final ProgressBar spinner;
    private final TextView hint;
    private final GradientDrawable card = new GradientDrawable();

    public ZLoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        spinner = new ProgressBar(context);
        hint = new TextView(context);
        hint.setPadding(0, pad / 2, 0, 0);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        card.setCornerRadius(8 * density);
        card.setColor(Color.WHITE);
        content.setBackground(card);
        content.addView(spinner);
        content.addView(hint);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        // The type is ignored, and this stub always shows a platform spinner; ZLoading draws the
        // animation of the chosen Z_TYPE.
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hint.setTextColor(color);
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hint.setText(text);
        return this;
    }

    /** Size in sp. */
    public ZLoadingDialog setHintTextSize(float size) {
        hint.setTextSize(size);
        return this;
    }

    /** The platform spinner keeps its own speed, so the duration is not applied. */
    public ZLoadingDialog setDurationTime(double time) {
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        card.setColor(color);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
