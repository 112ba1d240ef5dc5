/*
 * Keeps one process-wide list of open activities so they can be finished together. Activities join
 * through addActivity and leave through removeActivity, and removeAllActivity finishes every
 * activity still listed and then empties the list.
 */
package com.belbelio.notepad.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 管理打开的Activity
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void removeAllActivity() {
        // Looping over a copy keeps the loop valid even if removeActivity runs while the
        // activities are being finished.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
