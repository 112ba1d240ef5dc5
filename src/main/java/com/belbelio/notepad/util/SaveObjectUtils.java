/*
 * Stores objects as JSON text in a private SharedPreferences file named at construction. setObject
 * writes or removes a key, and getObject reads it back as a list or as a single object, depending
 * on the stored JSON.
 */
package com.belbelio.notepad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * @description: 以JSON保存对象或列表到指定的SharedPreferences文件
 */
public class SaveObjectUtils {
    private final SharedPreferences sharedPreferences;

    public SaveObjectUtils(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * null 清除该键
     */
    public void setObject(String key, Object object) {
        if (object == null) {
            // commit writes synchronously and blocks until the change is saved.
            sharedPreferences.edit().remove(key).commit();
        } else {
            sharedPreferences.edit().putString(key, JSON.toJSONString(object)).commit();
        }
    }

    /**
     * 保存的是列表时返回该类的List，否则返回一个对象；没有保存时返回null
     */
    public Object getObject(String key, Class<?> clazz) {
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // Collections are saved as JSON arrays, so a leading bracket marks a stored list; clazz
        // then names the element type, not the list type.
        if (json.startsWith("[")) {
            return JSON.parseArray(json, clazz);
        }
        return JSON.parseObject(json, clazz);
    }
}
