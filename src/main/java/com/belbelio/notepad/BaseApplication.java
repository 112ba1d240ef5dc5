/*
 * Application subclass that keeps a static reference to itself for app-wide Context and Resources
 * access, and loads the classify list at startup. onCreate runs initSP before initClassifyData, so
 * preferences are ready before the list is read; when no list is stored, four defaults are added
 * and saved.
 */
package com.belbelio.notepad;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    public List<ClassifyBean> classifyBeanList = new ArrayList<>();
    private static BaseApplication baseApplication;


    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        SharedPreferencesUtil.getInstance().initSP();
        initClassifyData();
    }

    /**
     * 初始化分类列表数据
     */

    public void initClassifyData() {
        classifyBeanList = SharedPreferencesUtil.getClassifyList();
        // Null and empty results both lead to seeding defaults; the null branch first creates a
        // new list so the adds have a target.
        if (classifyBeanList == null) {
            classifyBeanList = new ArrayList<>();
            savaClassifyInitData();
        } else {
            if (classifyBeanList.size() <= 0) {
                savaClassifyInitData();
            }
        }
    }

    public void savaClassifyInitData() {
        // Default types run from 0 to 3 in this order, and the list is saved once, after all four
        // adds.
        classifyBeanList.add(new ClassifyBean(0, "所有记事"));
        classifyBeanList.add(new ClassifyBean(1, "笔记"));
        classifyBeanList.add(new ClassifyBean(2, "心情"));
        classifyBeanList.add(new ClassifyBean(3, "工作"));
        SharedPreferencesUtil.putClassifyList(classifyBeanList);
    }

    public static Context getAppContext() {
        return baseApplication;
    }

    public static Resources getAppResources() {
        return baseApplication.getResources();
    }



    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
