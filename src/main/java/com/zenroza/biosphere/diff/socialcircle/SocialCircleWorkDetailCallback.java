/*
 * Diffs SocialCircleWorkDetailBean.Work entries for a RecyclerView. A row's identity is the pair
 * of types and id, so the same id under a different types value is a separate row. Contents are
 * compared in three stages, and each stage can return false early: first the applyInfo lists, then
 * the fileInfo attachment lists element by element through isSame, and finally a chain of
 * Objects.equals over the scalar fields.
 */
package com.zenroza.biosphere.diff.socialcircle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.List;
import java.util.Objects;

public class SocialCircleWorkDetailCallback extends DiffUtil.ItemCallback<SocialCircleWorkDetailBean.Work> {

    /**
     * Both keys go through Objects.equals, so boxed or null values are handled, and two nulls
     * match.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SocialCircleWorkDetailBean.Work oldItem, @NonNull SocialCircleWorkDetailBean.Work newItem) {
        // 比较两个对象是否表示同一项
        return Objects.equals(oldItem.types, newItem.types) && Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(@NonNull SocialCircleWorkDetailBean.Work oldItem, @NonNull SocialCircleWorkDetailBean.Work newItem) {
        // 比较两个项的内容是否相同
        List<Object> oldList = oldItem.applyInfo;
        List<Object> newList = newItem.applyInfo;
        // When both lists are present, only their first two entries (or fewer, if a list is
        // shorter) are compared. One null list and one non-null list count as
        // changed.
        if ((oldList == null && newList == null) || (oldList != null && newList != null && CompareUtil.isSameFirstTwo(oldList, newList))) {
        } else {
            return false;
        }
        // Attachments: both lists null means unchanged, and exactly one null is a change.
        // Otherwise the lists must have the same length and match pairwise in order, so reordering
        // the same files counts as a change; for example, [a, b] against [b, a] fails at index 0.
        List<FileInfoItem> oldFileInfo = oldItem.fileInfo;
        List<FileInfoItem> newFileInfo = newItem.fileInfo;
        if (oldFileInfo == null && newFileInfo == null) {

        } else if (oldFileInfo == null || newFileInfo == null) {
            return false;
        } else {
            if (oldFileInfo.size() != newFileInfo.size()) return false;
            for (int i = 0; i < oldFileInfo.size(); i++) {
                if (!isSame(oldFileInfo.get(i), newFileInfo.get(i))) return false;
            }
        }
        // Reached only when both list checks passed. Each remaining field uses Objects.equals, so
        // values compare by value whether boxed or not, and a null on one side only counts as a
        // difference.
        return Objects.equals(oldItem.type, newItem.type) &&
                Objects.equals(oldItem.collectionNum, newItem.collectionNum) &&
                Objects.equals(oldItem.collectNum, newItem.collectNum) &&
                Objects.equals(oldItem.alikeNum, newItem.alikeNum) &&
                Objects.equals(oldItem.attentionStatus, newItem.attentionStatus) &&
                Objects.equals(oldItem.commentNum, newItem.commentNum) &&
                Objects.equals(oldItem.createTime, newItem.createTime) &&
                Objects.equals(oldItem.headImg, newItem.headImg) &&
                Objects.equals(oldItem.image, newItem.image) &&
                Objects.equals(oldItem.likeNum, newItem.likeNum) &&
                Objects.equals(oldItem.remark, newItem.remark) &&
                Objects.equals(oldItem.replyNum, newItem.replyNum) &&
                Objects.equals(oldItem.title, newItem.title) &&
                Objects.equals(oldItem.userId, newItem.userId) &&
                Objects.equals(oldItem.userLabel, newItem.userLabel) &&
                Objects.equals(oldItem.userType, newItem.userType) &&
                Objects.equals(oldItem.userName, newItem.userName) &&
                Objects.equals(oldItem.videoPath, newItem.videoPath);
    }

    /**
     * Compares two attachments by id, size, name, success and type. Both elements must be
     * non-null, because their fields are read directly.
     */
    private boolean isSame(FileInfoItem oldItem, FileInfoItem newItem) {
        return Objects.equals(oldItem.id, newItem.id) &&
                Objects.equals(oldItem.size, newItem.size) &&
                Objects.equals(oldItem.name, newItem.name) &&
                Objects.equals(oldItem.success, newItem.success) &&
                Objects.equals(oldItem.type, newItem.type);

    }

}
