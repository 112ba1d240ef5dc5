/*
 * Data model for notes. The outer object holds the note items, and each item holds an identifier,
 * a time text, a title, a category given as both number and name, and HTML content. Only the items
 * are Serializable.
 */
package com.belbelio.notepad.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 记事本
 */
public class NotePadBean {
    /**
     * The list starts empty, so getDatas returns null only after setDatas(null) and callers can
     * add items without a null check.
     */
    private List<NotePadItemBean> datas = new ArrayList<>();

    public List<NotePadItemBean> getDatas() {
        return datas;
    }

    public void setDatas(List<NotePadItemBean> datas) {
        this.datas = datas;
    }

    public static class NotePadItemBean implements Serializable {
        private String uuid;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String times;
        private String title;
        /**
         * type and typeName sit side by side, and nothing here keeps them matched, so both must be
         * set together.
         */
        private int type;
        private String typeName;
        /**
         * 内容（HTML）
         */
        private String des;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
