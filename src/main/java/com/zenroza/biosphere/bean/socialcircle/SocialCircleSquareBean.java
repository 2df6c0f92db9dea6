/*
 * Groups circles under one category. Gson fills id, name and the nested circles, and convert
 * flattens the group into rows for a multi-type adapter: one row of type 1 for the group, then one
 * row of type 2 per circle. getItemType works separately, returning 0 for a bean with id -1 and 1
 * for any other id.
 */
package com.zenroza.biosphere.bean.socialcircle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SocialCircleSquareBean implements Serializable, MultiItemEntity {

    @SerializedName("id")
    public int id;

    public boolean isSelect = false;

    public SocialCircleSquareBean(int id) {
        this.id = id;
    }

    @SerializedName("name")
    public String name;

    /**
     * The nested circle list is read from the JSON key "cate_id".
     */
    @SerializedName("cate_id")
    public List<SocialCircleItem> socialCircleItems;

    /**
     * Example: new SocialCircleSquareBean(-1) reports type 0, while a bean decoded with id 7
     * reports 1.
     */
    @Override
    public int getItemType() {
        return id != -1 ? 1 : 0;
    }


    public static class SocialCircleItem implements Serializable {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("thumb")
        public String thumb;

        @SerializedName("join_num")
        public int joinNum;

        @SerializedName("works_num")
        public int worksNum;

        @SerializedName("remark")
        public String remark;

        @SerializedName("is_join")
        public int isJoin;

        @SerializedName("is_circle")
        public int isCircle;

    }

    /**
     * Builds a new list on each call. For a group with three circles it returns four items: the
     * group row with this id and name, then each circle copied field by field with type 2.
     * socialCircleItems must be non-null, because size() is called on it directly.
     */
    public List<MultiSocialCircleItem> convert() {
        List<MultiSocialCircleItem> lists = new ArrayList<>();
        lists.add(new MultiSocialCircleItem(this.id, this.name, 1));
        for (int i = 0; i < this.socialCircleItems.size(); i++) {
            lists.add(new MultiSocialCircleItem(this.socialCircleItems.get(i).id, this.socialCircleItems.get(i).name, 2,
                    this.socialCircleItems.get(i).thumb,
                    this.socialCircleItems.get(i).joinNum,
                    this.socialCircleItems.get(i).worksNum,
                    this.socialCircleItems.get(i).isJoin,
                    this.socialCircleItems.get(i).isCircle,
                    this.socialCircleItems.get(i).remark));
        }
        return lists;
    }

}
