/*
 * Gives DiffUtil the identity and content rules for AllItem rows. Rows are the same when types and
 * id match. Contents are checked in stages, and any stage can return early. First applyInfo and
 * courseApplyInfo go through CompareUtil. Then the fileInfo lists are compared position by
 * position. Last comes a chain of scalar fields.
 */
package com.zenroza.biosphere.diff;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.entity.AllItem;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.List;
import java.util.Objects;

public class AllItemDiffCallback extends DiffUtil.ItemCallback<AllItem> {

    @Override
    public boolean areItemsTheSame(@NonNull AllItem oldItem, @NonNull AllItem newItem) {
        // types is the identity key here, while the field named type is checked only as content
        // further down. A change in types therefore replaces the row instead of rebinding it.
        return Objects.equals(oldItem.types, newItem.types)
                && Objects.equals(oldItem.id, newItem.id);
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(@NonNull AllItem oldItem, @NonNull AllItem newItem) {

        // Both applyInfo and courseApplyInfo are checked by their first two entries only (or
        // fewer, if a list is shorter).
        List<Object> oRoleData = oldItem.applyInfo;
        List<Object> nRoleData = newItem.applyInfo;

        // If both lists are null, checking continues. If only one is null, the else branch reports
        // a change.
        if (oRoleData == null && nRoleData == null) {
            //两个对象都是null，可以认为是同一个对象
        } else if (oRoleData != null && nRoleData != null) {
            if (!CompareUtil.isSameFirstTwo(oRoleData, nRoleData)) {
                return false;
            }
        }else {
            return false;
        }

        // courseApplyInfo follows the same null rules as applyInfo but is checked on its own. It
        // is only reached when applyInfo has already matched.
        List<Object> oRoleData1 = oldItem.courseApplyInfo;
        List<Object> nRoleData1 = newItem.courseApplyInfo;


        if (oRoleData1 == null && nRoleData1 == null) {
            //两个对象都是null，可以认为是同一个对象
        } else if (oRoleData1 != null && nRoleData1 != null) {
            if (!CompareUtil.isSameFirstTwo(oRoleData1, nRoleData1)) {
                return false;
            }
        }else {
            return false;
        }

        // File lists are checked before the scalar chain, so a file change returns early without
        // reading the other fields.
        if(!areFileInfoItemsTheSame(oldItem.fileInfo,newItem.fileInfo)) return false;
        // The && chain stops at the first mismatch. Both image and thumbImage take part, so a
        // change to either one redraws the row.
        return Objects.equals(oldItem.type, newItem.type) &&
                Objects.equals(oldItem.image, newItem.image) &&
                Objects.equals(oldItem.thumbImage, newItem.thumbImage) &&
                Objects.equals(oldItem.userName, newItem.userName) &&
                Objects.equals(oldItem.userLabel, newItem.userLabel) &&
                Objects.equals(oldItem.userId, newItem.userId) &&
                Objects.equals(oldItem.userType, newItem.userType) &&
                Objects.equals(oldItem.attentionStatus, newItem.attentionStatus) &&
                Objects.equals(oldItem.cateId, newItem.cateId) &&
                Objects.equals(oldItem.cateNam, newItem.cateNam) &&
                Objects.equals(oldItem.collectionNum, newItem.collectionNum) &&
                Objects.equals(oldItem.collectNum, newItem.collectNum) &&
                Objects.equals(oldItem.replyNum, newItem.replyNum) &&
                Objects.equals(oldItem.commentNum, newItem.commentNum) &&
                Objects.equals(oldItem.likeNum, newItem.likeNum) &&
                Objects.equals(oldItem.aLikeNum, newItem.aLikeNum) &&
                Objects.equals(oldItem.shareNum, newItem.shareNum) &&
                Objects.equals(oldItem.remark, newItem.remark) &&
                Objects.equals(oldItem.title, newItem.title) &&
                Objects.equals(oldItem.totalSection, newItem.totalSection) &&
                Objects.equals(oldItem.totalTime, newItem.totalTime) &&
                Objects.equals(oldItem.isActivity, newItem.isActivity) &&
                Objects.equals(oldItem.courseLabel, newItem.courseLabel);
    }


    /**
     * Both lists must be null, or both must have the same size with matching entries at every
     * index. Example: sizes 2 and 3 return false before any element is compared.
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
     * Compares the five listed fields of a file entry. A null element would throw here, because
     * its fields are read without a check.
     */
    private boolean isSame(FileInfoItem oldItem ,FileInfoItem newItem){
        return Objects.equals(oldItem.id, newItem.id)
                && Objects.equals(oldItem.size, newItem.size)
                && Objects.equals(oldItem.name, newItem.name)
                && Objects.equals(oldItem.success, newItem.success)
                && Objects.equals(oldItem.type, newItem.type);
    }
}
