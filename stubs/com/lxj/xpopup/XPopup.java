// Stand-in for XPopup (com.lxj.xpopup): a small working replacement written from this app's calls.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Popups built on android.app.AlertDialog: positive button "确定", negative "取消". */
public class XPopup {

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public PopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return new PopupView(dialog(title, content)
                    .setPositiveButton("确定", (d, which) -> confirmListener.onConfirm())
                    .setNegativeButton("取消", null));
        }

        /** The popup holds its own EditText; layoutId is not used. */
        public PopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                CharSequence hint, OnInputConfirmListener confirmListener, OnCancelListener cancelListener,
                int layoutId) {
            EditText input = new EditText(context);
            input.setHint(hint);
            input.setText(inputContent);
            FrameLayout frame = new FrameLayout(context);
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            frame.setPadding(pad, pad / 2, pad, 0);
            frame.addView(input);
            return new PopupView(dialog(title, content)
                    .setView(frame)
                    .setPositiveButton("确定", (d, which) -> confirmListener.onConfirm(input.getText().toString()))
                    .setNegativeButton("取消", (d, which) -> d.cancel())
                    .setOnCancelListener(d -> {
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }));
        }

        /**
         * Every popup in this stub is a platform AlertDialog, whereas XPopup draws its own popup
         * views with its own styling and animations.
         */
        private AlertDialog.Builder dialog(CharSequence title, CharSequence content) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
            return TextUtils.isEmpty(content) ? builder : builder.setMessage(content);
        }
    }

    public static class PopupView {

        private final AlertDialog.Builder builder;

        PopupView(AlertDialog.Builder builder) {
            this.builder = builder;
        }

        public void show() {
            builder.show();
        }
    }
}
