/*
 * Supplies DiffUtil rules for AllWorks rows. Identity is itemType plus id. Contents compare
 * applyInfo through CompareUtil, the fileInfo lists position by position, a chain of scalar
 * fields, and then the isEnableEdit and isSelect flags. No change payload is produced, so any
 * detected change leads to a full rebind of that row.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.entity.AllWorks;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.List;
import java.util.Objects;

public class AllWorksDiffCallback extends DiffUtil.ItemCallback<AllWorks> {
    @Override
    public boolean areItemsTheSame(@NonNull AllWorks oldItem, @NonNull AllWorks newItem) {
        // Both keys must agree. The same id under another itemType counts as a different row.
        return Objects.equals(oldItem.itemType, newItem.itemType) && Objects.equals(oldItem.id, newItem.id);
    }
    @Override
    public boolean areContentsTheSame(@NonNull AllWorks oldItem, @NonNull AllWorks newItem) {
        List<Object> oRoleData = oldItem.applyInfo;
        List<Object> nRoleData = newItem.applyInfo;
        // Only the first two entries of applyInfo (or fewer, if a list is shorter) are compared;
        // null on one side only is a change.
        if (oRoleData == null && nRoleData == null) {
            //两个对象都是null，可以认为是同一个对象
        } else if (oRoleData != null && nRoleData != null) {
            if (!CompareUtil.isSameFirstTwo(oRoleData, nRoleData)) {
                return false;
            }
        }else {
            return false;
        }

        // Evaluation stops at the first difference. The fileInfo check runs first. courseApplyInfo
        // is compared with Objects.equals, so every element counts, unlike the partial applyInfo
        // check above. The two flags are primitives, so a selection or edit-mode toggle also
        // redraws the row.
        return areFileInfoItemsTheSame(oldItem.fileInfo, newItem.fileInfo) &&
                Objects.equals(oldItem.title, newItem.title) &&
                Objects.equals(oldItem.cateName, newItem.cateName) &&
                Objects.equals(oldItem.cateId, newItem.cateId) &&
                Objects.equals(oldItem.applySize, newItem.applySize) &&
                Objects.equals(oldItem.collectNum, newItem.collectNum) &&
                Objects.equals(oldItem.commentNum, newItem.commentNum) &&
                Objects.equals(oldItem.collectionNum, newItem.collectionNum) &&
                Objects.equals(oldItem.shareNum, newItem.shareNum) &&
                Objects.equals(oldItem.replyNum, newItem.replyNum) &&
                Objects.equals(oldItem.likeNum, newItem.likeNum) &&
                Objects.equals(oldItem.alikeNum, newItem.alikeNum) &&
                Objects.equals(oldItem.answerId, newItem.answerId) &&
                Objects.equals(oldItem.image, newItem.image) &&
                Objects.equals(oldItem.price, newItem.price) &&
                Objects.equals(oldItem.remark, newItem.remark) &&
                Objects.equals(oldItem.signTime, newItem.signTime) &&
                Objects.equals(oldItem.totalSection, newItem.totalSection) &&
                Objects.equals(oldItem.totalTime, newItem.totalTime) &&
                Objects.equals(oldItem.courseApplyInfo, newItem.courseApplyInfo) &&
                oldItem.isEnableEdit == newItem.isEnableEdit &&
                oldItem.isSelect == newItem.isSelect;
    }
    /**
     * The lists match when both are null, or when both have the same size and each index passes
     * isSame. Reordered files, for example [a, b] against [b, a], count as a change.
     */
    private boolean areFileInfoItemsTheSame(List<FileInfoItem> oldList, List<FileInfoItem> newList) {
        if (oldList == null && newList == null) {
            return true;
        }
        if (oldList == null || newList == null) {
            return false;
        }
        if (oldList.size() != newList.size()) {
            return false;
        }
        for (int i = 0; i < oldList.size(); i++) {
            if (!isSame(oldList.get(i), newList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only these five fields are compared. A null element in either list would throw when its
     * fields are read.
     */
    private boolean isSame(FileInfoItem oldItem ,FileInfoItem newItem){
        return Objects.equals(oldItem.id, newItem.id)
                && Objects.equals(oldItem.size, newItem.size)
                && Objects.equals(oldItem.name, newItem.name)
                && Objects.equals(oldItem.success, newItem.success)
                && Objects.equals(oldItem.type, newItem.type);
    }
    /**
     * super returns null here, so DiffUtil passes no payload. The adapter then binds the changed
     * row through the plain onBindViewHolder path.
     */
    @Nullable
    @Override
    public Object getChangePayload(@NonNull AllWorks oldItem, @NonNull AllWorks newItem) {
        return super.getChangePayload(oldItem, newItem);
    }
}
