/*
 * String keys naming toolbar button groups, such as the heading group the H buttons share, plus an
 * invalid sentinel.
 */
package com.renvaza.editor.common;

public interface EditorConstant {
    String BUTTON_GROUP_H = "BUTTON_GROUP_H";
    String BUTTON_GROUP_LIST = "BUTTON_GROUP_LIST";
    String BUTTON_GROUP_ALIGN = "BUTTON_GROUP_ALIGN";
    String BUTTON_GROUP_MENU_ACTIVE = "BUTTON_GROUP_MENU_ACTIVE";
    public static final int EDITOR_INVALID = -1;
}
