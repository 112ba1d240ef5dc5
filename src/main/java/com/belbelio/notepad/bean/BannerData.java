/*
 * Banner entry for the XBanner library; its URL and title are both empty strings.
 */
package com.belbelio.notepad.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

/**
 * 轮播图
 */

public class BannerData implements Serializable, BaseBannerInfo {

    @Override
    public Object getXBannerUrl() {
        return "";
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
