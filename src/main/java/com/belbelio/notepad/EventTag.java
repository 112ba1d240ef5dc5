/*
 * Shared constants: int codes that tell event kinds apart (logout, note refresh, login, classify
 * refresh and reset, calendar refresh), and string names used for preference tables and keys.
 */
package com.belbelio.notepad;

public class EventTag {
    public static final int LOGOUT=1;//事件选择的标识
    public static final int REFRESH_NOTES=2;//事件选择的标识
    public static final int LOGIN=3;//事件选择的标识
    public static final int REFRESH_CLASSIFY=4;//事件选择的标识
    public static final int RESET_CLASSIFY=5;//事件选择的标识
    public static final int REFRESH_CALENDAR=6;//事件选择的标识
    /**
     * These names must stay unchanged, or values saved under an old name are no longer found.
     */
    public static final String SP_TABLE="notepad_sp";
    public static final String OBJECT_TABLE="object_table";
    public static final String USER_TABLE="user_table";

    public static final String LOGIN_INFO="login_info";
    public static final String IS_LOGIN="is_login";
    public static final String USET_INFO="user_info";
    public static final String USET_TYPE="user_type";
    public static final String USET_YUYUE="user_shoucang";
    public static final String USET_NOTE="user_note";

    public static final String IS_First="is_first";

}
