// Small working replacement for library XBanner (not served): one banner item, giving the image
// source and the title of its page.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
