/*
 * Data model for a list of stores. The outer object only wraps the entries, and each nested entry
 * holds the text, rating, image and contact fields for one store. Only the entries are
 * Serializable, so a single entry can go into an Intent or Bundle but the wrapper cannot.
 */
package com.belbelio.notepad.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 门店列表
 */
public class InternetCafeBeam {
    private List<InternetCafeDataBean> items;

    public List<InternetCafeDataBean> getItems() {
        return items;
    }

    public void setItems(List<InternetCafeDataBean> items) {
        this.items = items;
    }

    /**
     * The class is static, so an entry can be created and serialized without any outer instance.
     */
    public static class InternetCafeDataBean implements Serializable {
        private String title;
        private String tag;
        /**
         * 营业时间
         */
        private String ctime;
        private String address;
        /**
         * Stored as a float so fractional scores are kept rather than truncated.
         */
        private float strat_num;
        /**
         * A single image address, kept apart from the imgs list below.
         */
        private String img_url;
        /**
         * No default list is created, so this stays null until setImgs is called.
         */
        private List<String> imgs;
        private String phone;
        /**
         * A plain int count that stays zero until it is set.
         */
        private int comNum;
        private String startTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public float getStrat_num() {
            return strat_num;
        }

        public void setStrat_num(float strat_num) {
            this.strat_num = strat_num;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getComNum() {
            return comNum;
        }

        public void setComNum(int comNum) {
            this.comNum = comNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
