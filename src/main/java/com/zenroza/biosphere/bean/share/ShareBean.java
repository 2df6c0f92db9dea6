/*
 * Describes one entry of a share and action panel: a numeric type, a label and an icon resource,
 * plus collect, block and join flags. ShareType lists the fixed entries, and each constant wraps a
 * single ShareBean built once when the enum loads. The status setters return this so calls can be
 * chained. Because the enum holds one shared instance per constant, setting a status on a
 * constant's shareBean changes it for every caller that reads that constant.
 */
package com.zenroza.biosphere.bean.share;

import com.zenroza.biosphere.R;

public class ShareBean {

    /**
     * Type codes run from 1 to 13 in declaration order, so the type field and not ordinal()
     * identifies an entry; for example, SHARE_QQ has type 2 but ordinal 1. SHARE_NOT_INTERESTED
     * and SHARE_BAD use the same icon.
     */
    public enum ShareType {
        //        分享
        SHARE_WECHAT(new ShareBean(1, "微信", R.mipmap.icon_share_wechat)),
        SHARE_QQ(new ShareBean(2, "QQ", R.mipmap.icon_share_qq)),
        SHARE_LINK(new ShareBean(3, "复制链接", R.mipmap.icon_copy_link)),

        //        操作
        SHARE_COLLECT(new ShareBean(4, "收藏", R.mipmap.ic_collect_share_no)),
        SHARE_SPEED(new ShareBean(5, "倍速播放", R.mipmap.icon_share_speed_up)),
        SHARE_REPORT(new ShareBean(6, "举报", R.mipmap.icon_share_report)),
        SHARE_NOT_INTERESTED(new ShareBean(7, "不感兴趣", R.mipmap.icon_share_bad)),
        SHARE_BAD(new ShareBean(8, "差评", R.mipmap.icon_share_bad)),

        SHARE_QUIT_CIRCLE(new ShareBean(9, "退出圈子", R.mipmap.ic_quit_circle)),
        SHARE_BLACK(new ShareBean(10, "拉黑", R.mipmap.ic_block)),
        SHARE_WECHAT_CIRCLE(new ShareBean(11, "朋友圈", R.mipmap.icon_share_wechat_circle)),
        SHARE_QQ_ZONE(new ShareBean(12, "QQ空间", R.mipmap.icon_share_qq_zone)),
        SHARE_SINA_WEIBO(new ShareBean(13, "微博", R.mipmap.icon_share_weibo));

        /**
         * Public and non-final, so code can replace a constant's instance at runtime; every later
         * reader then gets the new instance.
         */
        public ShareBean shareBean;

        ShareType(ShareBean shareBean) {
            this.shareBean = shareBean;
        }


    }

    private int type;
    private String name;
    private int resourceId;

    private int collectStatus;
    private int blockStatus;
    private int joinStatus;

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public int getType() {
        return type;
    }

    /**
     * The three status flags are not set here and stay 0 until a setter is called.
     */
    public ShareBean(int type, String name, int resourceId) {
        this.type = type;
        this.name = name;
        this.resourceId = resourceId;
    }

    /**
     * Returns this, so a call such as SHARE_COLLECT.shareBean.setCollectStatus(1) can be chained
     * inline; the change persists on the shared enum instance.
     */
    public ShareBean setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
        return this;
    }

    public ShareBean setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
        return this;
    }

    public ShareBean setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
        return this;
    }
}
