/*
 * Shows text in one shared Toast, reusing it so each new message replaces the current text instead
 * of adding another toast to the queue.
 */
package com.belbelio.notepad.util;

import android.widget.Toast;

import com.belbelio.notepad.BaseApplication;

/**
 * @description: Toast
 */
public class ToastUtils {
    private static Toast toast;

    public ToastUtils() {
    }

    public static void showToast(String text) {
        showToast(text, false);
    }

    public static void showToast(String text, boolean isLong) {
        // The duration is fixed when the toast is built, so isLong counts only on the first call,
        // and later calls keep that first duration.
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getAppContext(), "", (isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
            toast.setText(text);
        } else {
            toast.setText(text);
        }
        toast.show();
    }
}
