/*
 * Wraps one app-private SharedPreferences file for primitive flags, and hands list and object
 * storage to SaveObjectUtils. Callers get the singleton and call initSP once to open the file and
 * create the shared editor. After that they use the typed putSP and getSPValue overloads, which
 * the login, first-run and coupon flags build on. The static list and user methods skip that
 * setup. Each of them builds a fresh SaveObjectUtils on the app context, with lists under
 * USER_TABLE and the logged-in user under OBJECT_TABLE, each under its own EventTag key.
 */
package com.belbelio.notepad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbelio.notepad.BaseApplication;
import com.belbelio.notepad.EventTag;
import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.bean.InternetCafeBeam;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: sp工具类
 */
public class SharedPreferencesUtil {

    /**
     * Created lazily by getInstance. It holds no state of its own, because the preferences and
     * editor below are static.
     */
    private static SharedPreferencesUtil instance;

    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (SharedPreferencesUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so every instance shares them. Both stay null until initSP runs, and any put or get
     * before that throws NullPointerException.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * 初始化SharedPreferences
     */
    public void initSP() {
        // The file is opened only once, and repeated calls keep the same SharedPreferences.
        if (sharedPreferences == null) {
            sharedPreferences = BaseApplication.getAppContext().getSharedPreferences(EventTag.SP_TABLE, Context.MODE_PRIVATE);
        }
        // A fresh editor is taken on every call and replaces the previous one.
        editor = sharedPreferences.edit();
    }

    /**
     * 快捷保存SP
     *
     * @param key
     * @param value
     */
    public void putSP(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so the value is stored by the time
        // the method returns.
        editor.commit();
    }

    /**
     * 快捷保存SP
     *
     * @param key
     * @param value
     */
    public void putSP(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putSP(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }


    public String getSPValue(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public boolean getSPValue(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public int getSPValue(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * 获取SharedPreferences
     *
     * @return 创建好的SP
     */
    public SharedPreferences getSP() {
        return sharedPreferences;
    }

    /**
     * 设置是否登录
     *
     * @param isLogin
     */
    public void setLogin(boolean isLogin) {
        putSP(EventTag.IS_LOGIN, isLogin);
    }

    public boolean isLogin() {
        // Defaults to false, so a fresh install reads as logged out.
        return getSPValue(EventTag.IS_LOGIN, false);
    }

    public static void putUserList(List<UserBean> bean) {
        // Every call builds a new SaveObjectUtils on the application context, so these static
        // methods do not depend on initSP having run.
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        objectUtil.setObject(EventTag.USET_INFO, bean);
    }

    public static List<UserBean> getUserList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        // The element class goes to getObject along with the key, and the cast of its result to a
        // typed list is unchecked.
        return (List<UserBean>) objectUtil.getObject(EventTag.USET_INFO, UserBean.class);
    }

    public static void putYYUserList(List<InternetCafeBeam.InternetCafeDataBean> bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        objectUtil.setObject(EventTag.USET_YUYUE, bean);
    }

    public static void reastYYUserList() {
        // Writes an empty list under the same key that putYYUserList uses, which is how those
        // saved entries are cleared.
        List<InternetCafeBeam.InternetCafeDataBean> bean = new ArrayList<>();
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        objectUtil.setObject(EventTag.USET_YUYUE, bean);
    }

    public static List<InternetCafeBeam.InternetCafeDataBean> getYYUserList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        return (List<InternetCafeBeam.InternetCafeDataBean>) objectUtil.getObject(EventTag.USET_YUYUE, InternetCafeBeam.InternetCafeDataBean.class);
    }


    public static void putClassifyList(List<ClassifyBean> bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        objectUtil.setObject(EventTag.USET_TYPE, bean);
    }

    public static List<ClassifyBean> getClassifyList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        return (List<ClassifyBean>) objectUtil.getObject(EventTag.USET_TYPE, ClassifyBean.class);
    }


    public static void putNotePadList(List<NotePadBean.NotePadItemBean> bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        objectUtil.setObject(EventTag.USET_NOTE, bean);
    }

    public static List<NotePadBean.NotePadItemBean> getNotePadList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.USER_TABLE);
        return (List<NotePadBean.NotePadItemBean>) objectUtil.getObject(EventTag.USET_NOTE, NotePadBean.NotePadItemBean.class);
    }

    public static void putUserInfo(UserBean bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.OBJECT_TABLE);
        // The logged-in user is kept in OBJECT_TABLE, apart from the user list in USER_TABLE, even
        // though both hold UserBean data.
        objectUtil.setObject(EventTag.LOGIN_INFO, bean);
    }

    public static UserBean getUserInfo() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , EventTag.OBJECT_TABLE);
        return (UserBean) objectUtil.getObject(EventTag.LOGIN_INFO, UserBean.class);
    }


    public void setFirst(boolean isFirst) {
        putSP(EventTag.IS_First, isFirst);
    }

    public boolean isFirst() {
        // Defaults to false, so this reads false until setFirst(true) has been stored.
        return getSPValue(EventTag.IS_First, false);
    }

    /**
     * 以当前登录用户名为键保存优惠券标记
     *
     * @param isCoupons
     */
    public void setIsCoupons(boolean isCoupons) {
        // The key is the stored user's username, so each account keeps its own flag. A user must
        // already be saved, because a null getUserInfo result throws NullPointerException here.
        putSP(getUserInfo().getUsername(), isCoupons);
    }

    public boolean isCoupons() {
        // Reads the same per-username key and returns false for a user who has no stored flag.
        return getSPValue(getUserInfo().getUsername(), false);
    }
}
