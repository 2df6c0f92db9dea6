/*
 * Row model for a multi-type RecyclerView adapter. Each item holds an id and name plus optional
 * circle details, and getItemType returns the type passed to the constructor, which picks the row
 * layout.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiSocialCircleItem implements MultiItemEntity {

    public int id;

    public String name;

    public int type;

    public String thumb;
    //    加入人数
    public int joinNum;
    //    资料数量
    public int worksNum;

    //是否加入圈子
    public int isJoin;
    //是否为圈子
    public int isCircle;
    //    备注
    public String remark;

    public MultiSocialCircleItem(int id, String name, int type, String thumb, int joinNum, int worksNum, int isJoin, int isCircle, String remark) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.thumb = thumb;
        this.joinNum = joinNum;
        this.worksNum = worksNum;
        this.isJoin = isJoin;
        this.isCircle = isCircle;
        this.remark = remark;
    }

    /**
     * Short form that SocialCircleSquareBean.convert uses for its type 1 group row; thumb and
     * remark stay null, and the counters and flags stay 0.
     */
    public MultiSocialCircleItem(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
