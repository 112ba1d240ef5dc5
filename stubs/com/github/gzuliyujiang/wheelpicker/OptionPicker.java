// Stand-in for OptionPicker (com.github.gzuliyujiang.wheelpicker): a small working replacement written from this app's calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * An AlertDialog listing the options as single-choice items (each shown by its toString()),
 * the default one checked; the positive button ("确定") reports the checked option.
 */
public class OptionPicker {

    private final Activity activity;
    private CharSequence title;
    private int bodyWidth;
    private List<?> data = new ArrayList<>();
    private int defaultPosition = -1;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /** Minimum width of the option list, in dp. */
    public void setBodyWidth(int bodyWidth) {
        this.bodyWidth = bodyWidth;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        CharSequence[] items = new CharSequence[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(data.get(i));
        }
        int checked = defaultPosition >= 0 && defaultPosition < items.length ? defaultPosition : -1;
        // A plain AlertDialog with a radio list is shown. The library instead shows its options on
        // a scrolling wheel in a bottom dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(items, checked, null)
                .setPositiveButton("确定", (d, which) -> {
                    int position = ((AlertDialog) d).getListView().getCheckedItemPosition();
                    // With no row checked, 确定 reports nothing. The library's wheel always has a
                    // current item, so it always reports one.
                    if (listener != null && position >= 0 && position < data.size()) {
                        listener.onOptionPicked(position, data.get(position));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.getListView().setMinimumWidth(
                Math.round(bodyWidth * activity.getResources().getDisplayMetrics().density));
        dialog.show();
    }
}
