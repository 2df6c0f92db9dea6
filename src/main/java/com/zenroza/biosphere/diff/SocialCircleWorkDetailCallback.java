/*
 * Decides, for RecyclerView's DiffUtil, whether two Work entries are the same list row and whether
 * that row must be redrawn. Identity is the pair of types and id. Content equality checks
 * applyInfo first, then courseApplyInfo, then fileInfo, and last a chain of scalar and string
 * fields. It returns false at the first difference it finds. DiffUtil calls areContentsTheSame
 * only for pairs whose areItemsTheSame returned true.
 */
package com.zenroza.biosphere.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.bean.socialcircle.SocialCircleWorkDetailBean;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.List;
import java.util.Objects;

public class SocialCircleWorkDetailCallback extends DiffUtil.ItemCallback<SocialCircleWorkDetailBean.Work> {

    @Override
    public boolean areItemsTheSame(SocialCircleWorkDetailBean.Work oldItem, SocialCircleWorkDetailBean.Work newItem) {
        // Both types and id must match. So types 1 with id 7 and types 3 with id 7 are two
        // different rows, shown as a removal plus an insertion rather than a change.
        return Objects.equals(oldItem.types, newItem.types) && Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(SocialCircleWorkDetailBean.Work oldItem, SocialCircleWorkDetailBean.Work newItem) {
        // If applyInfo is null on one side and non-null on the other, the code falls through to
        // the final return false, so null and an empty list count as different.
        List<Object> oldApplyInfo = oldItem.applyInfo;
        List<Object> newApplyInfo = newItem.applyInfo;
        // Only the first two entries of applyInfo are compared, so entries past the second
        // never count as a change.
        if ((oldApplyInfo == null && newApplyInfo == null)
                || (oldApplyInfo != null && newApplyInfo != null
                && CompareUtil.isSameFirstTwo(oldApplyInfo, newApplyInfo))) {
            // Same two-entry rule as applyInfo.
            List<Object> oldCourseApplyInfo = oldItem.courseApplyInfo;
            List<Object> newCourseApplyInfo = newItem.courseApplyInfo;
            // Same null rule as applyInfo: one null and one non-null list skips to the final
            // return false.
            if ((oldCourseApplyInfo == null && newCourseApplyInfo == null)
                    || (oldCourseApplyInfo != null && newCourseApplyInfo != null
                    && CompareUtil.isSameFirstTwo(oldCourseApplyInfo, newCourseApplyInfo))) {
                List<FileInfoItem> oldFileInfo = oldItem.fileInfo;
                List<FileInfoItem> newFileInfo = newItem.fileInfo;
                // When both lists are null the file check is skipped. Otherwise sizes must match
                // and each pair at the same index must pass isSame, so the same files in a new
                // order count as a change.
                if (oldFileInfo != null || newFileInfo != null) {
                    if (oldFileInfo == null || newFileInfo == null || oldFileInfo.size() != newFileInfo.size())
                        return false;
                    for (int i = 0; i < oldFileInfo.size(); i++) {
                        if (!isSame(oldFileInfo.get(i), newFileInfo.get(i))) return false;
                    }
                }
                // Reached only after both apply lists and the file lists match. Objects.equals
                // treats two nulls as equal, so a field missing on both sides is no change.
                return Objects.equals(oldItem.type, newItem.type)
                        && Objects.equals(oldItem.collectionNum, newItem.collectionNum)
                        && Objects.equals(oldItem.collectNum, newItem.collectNum)
                        && Objects.equals(oldItem.alikeNum, newItem.alikeNum)
                        && Objects.equals(oldItem.attentionStatus, newItem.attentionStatus)
                        && Objects.equals(oldItem.commentNum, newItem.commentNum)
                        && Objects.equals(oldItem.createTime, newItem.createTime)
                        && Objects.equals(oldItem.headImg, newItem.headImg)
                        && Objects.equals(oldItem.image, newItem.image)
                        && Objects.equals(oldItem.likeNum, newItem.likeNum)
                        && Objects.equals(oldItem.remark, newItem.remark)
                        && Objects.equals(oldItem.replyNum, newItem.replyNum)
                        && Objects.equals(oldItem.title, newItem.title)
                        && Objects.equals(oldItem.userId, newItem.userId)
                        && Objects.equals(oldItem.userLabel, newItem.userLabel)
                        && Objects.equals(oldItem.userType, newItem.userType)
                        && Objects.equals(oldItem.userName, newItem.userName)
                        && Objects.equals(oldItem.videoPath, newItem.videoPath)
                        && Objects.equals(oldItem.isActivity, newItem.isActivity)
                        && Objects.equals(oldItem.courseLabel, newItem.courseLabel);
            }
        }
        // Reached when the applyInfo pair or the courseApplyInfo pair failed its null or first-two
        // check.
        return false;
    }

    /**
     * Compares the five listed fields of a FileInfoItem. Both arguments are dereferenced directly,
     * so a null element in either fileInfo list throws rather than comparing.
     */
    private boolean isSame(FileInfoItem oldItem, FileInfoItem newItem) {
        return Objects.equals(oldItem.id, newItem.id)
                && Objects.equals(oldItem.size, newItem.size)
                && Objects.equals(oldItem.name, newItem.name)
                && Objects.equals(oldItem.success, newItem.success)
                && Objects.equals(oldItem.type, newItem.type);
    }
}
