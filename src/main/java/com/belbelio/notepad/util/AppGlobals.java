/*
 * Returns the running Application by casting the context that BaseApplication.getAppContext
 * provides.
 */
package com.belbelio.notepad.util;

import android.app.Application;

import com.belbelio.notepad.BaseApplication;

public class AppGlobals {
    /**
     * 当前运行的Application
     */
    public static Application getApplication() {
        return (Application) BaseApplication.getAppContext();
    }
}
