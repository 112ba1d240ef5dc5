package com.belbelio.notepad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbelio.notepad.BaseApplication;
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

    private static SharedPreferencesUtil instance;

    /**
     * Lazily creates one shared instance; initSP must still be called before any get or put.
     */
    public static SharedPreferencesUtil getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (instance == null) {
                    instance = new SharedPreferencesUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so every caller shares this one preferences file and editor.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * 初始化SharedPreferences
     */
    public void initSP() {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApplication.getAppContext().getSharedPreferences("notepad_sp", Context.MODE_PRIVATE);
        }
        // Runs on every initSP call, but the preferences file is opened only once.
        editor = sharedPreferences.edit();
    }

    /**
     * 快捷保存SP
     *
     * @param key
     * @param value
     */
    public void putSP(String key, String value) {
        // All put and get methods need initSP first, or these static fields are still null.
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so each put waits for the disk.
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
        putSP("is_login", isLogin);
    }

    public boolean isLogin() {
        return getSPValue("is_login", false);
    }

    /**
     * The user list, favourites, classify list and notes all live in the "user_table" file, each
     * under its own key.
     */
    public static void putUserList(List<UserBean> bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        objectUtil.setObject("user_info", bean);
    }

    public static List<UserBean> getUserList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        List<UserBean> userBeans = (List<UserBean>) objectUtil.getObject("user_info", UserBean.class);
        return userBeans;
    }

    public static void putYYUserList(List<InternetCafeBeam.InternetCafeDataBean> bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        objectUtil.setObject("user_shoucang", bean);
    }

    /**
     * Stores an empty list under the favourites key rather than removing that key.
     */
    public static void reastYYUserList() {
        List<InternetCafeBeam.InternetCafeDataBean> bean = new ArrayList<>();
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        objectUtil.setObject("user_shoucang", bean);
    }

    public static List<InternetCafeBeam.InternetCafeDataBean> getYYUserList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        List<InternetCafeBeam.InternetCafeDataBean> userBeans = (List<InternetCafeBeam.InternetCafeDataBean>) objectUtil.getObject("user_shoucang", InternetCafeBeam.InternetCafeDataBean.class);
        return userBeans;
    }


    public static void putClassifyList(List<ClassifyBean> bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        objectUtil.setObject("user_type", bean);
    }

    public static List<ClassifyBean> getClassifyList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        List<ClassifyBean> userBeans = (List<ClassifyBean>) objectUtil.getObject("user_type", ClassifyBean.class);
        return userBeans;
    }


    public static void putNotePadList(List<NotePadBean.NotePadItemBean> bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        objectUtil.setObject("user_note", bean);
    }

    public static List<NotePadBean.NotePadItemBean> getNotePadList() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "user_table");
        List<NotePadBean.NotePadItemBean> userBeans = (List<NotePadBean.NotePadItemBean>) objectUtil.getObject("user_note", NotePadBean.NotePadItemBean.class);
        return userBeans;
    }

    /**
     * Login info is kept apart from the lists, in the "object_table" file.
     */
    public static void putUserInfo(UserBean bean) {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "object_table");
        objectUtil.setObject("login_info", bean);
    }

    public static UserBean getUserInfo() {
        SaveObjectUtils objectUtil = new SaveObjectUtils(BaseApplication.getAppContext()
                , "object_table");
        UserBean bean = (UserBean) objectUtil.getObject("login_info", UserBean.class);
        return bean;
    }


    public void setFirst(boolean isLogin) {
        putSP("is_first", isLogin);
    }

    /**
     * Returns false until setFirst has been called.
     */
    public boolean isFirst() {
        return getSPValue("is_first", false);
    }

    /**
     * 以当前登录用户名为键保存优惠券标记
     *
     * @param isCoupons
     */
    public void setIsCoupons(boolean isCoupons) {
        // The key is the current username, so each user gets a separate flag. Saved login info is
        // required. A username equal to "is_login" or "is_first" would share that flag's entry.
        putSP(getUserInfo().getUsername(), isCoupons);
    }

    public boolean isCoupons() {
        return getSPValue(getUserInfo().getUsername(), false);
    }
}
