/*
 * Models one watch-history entry. Gson fills the annotated fields from the server's snake_case
 * JSON keys. The object also carries list-only state (type, label, checked, enableEdit) used when
 * showing and editing the list. getItemType returns type, so a multi-type adapter can pick the row
 * layout from it.
 */
package com.zenroza.biosphere.bean.video;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class VideoWatchHistory implements MultiItemEntity, Serializable {

    /**
     * Defaults to 1, so every entry reports item type 1 unless code assigns another value.
     */
    public int type = 1;

    @SerializedName("thumb_image")
    public String thumbImage;
    @SerializedName("title")
    public String title;
    @SerializedName("alike_status")
    public int alikeStatus;
    @SerializedName("alike_num")
    public int alikeNum;
    @SerializedName("create_time")
    public long createTime;

    @SerializedName("video_id")
    public int videoId;

    public String label = "";

    public boolean checked = false;
    public boolean enableEdit = false;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Compares every field to decide whether a row changed. It includes checked and enableEdit, so
     * toggling edit mode or a check box counts as a change. other must not be null, because its
     * fields are read directly.
     */
    public boolean isSameAs(VideoWatchHistory other) {
        return Objects.equals(other.label, label)
                && Objects.equals(other.title, title)
                && Objects.equals(other.thumbImage, thumbImage)
                && other.type == type
                && other.checked == checked
                && other.enableEdit == enableEdit
                && other.videoId == videoId
                && other.alikeNum == alikeNum
                && other.createTime == createTime
                && other.alikeStatus == alikeStatus;
    }
}
