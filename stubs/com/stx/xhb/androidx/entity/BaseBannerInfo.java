// Stand-in for BaseBannerInfo (com.stx.xhb.androidx.entity): a small working replacement written from this app's calls.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
