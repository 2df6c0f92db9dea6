/*
 * Compares CourseBean rows for DiffUtil. Identity is getId(), and contents are compared through
 * the bean's getters. applyInfo comes last, handled by isApplyInfoSame, so it is only reached when
 * every other compared field already matches.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.course.CourseBean;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.List;
import java.util.Objects;

public class CourseBeanDiffCallback extends DiffUtil.ItemCallback<CourseBean>{
    @Override
    public boolean areItemsTheSame(@NonNull CourseBean oldItem, @NonNull CourseBean newItem) {
        // Only the id decides identity. A course with a new id is treated as a different row.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CourseBean oldItem, @NonNull CourseBean newItem) {
        // The chain short-circuits, so isApplyInfoSame runs only when all eighteen getter
        // comparisons before it are equal.
        return Objects.equals(oldItem.getApplySize(), newItem.getApplySize()) &&
                Objects.equals(oldItem.getAttentionStatus(), newItem.getAttentionStatus()) &&
                Objects.equals(oldItem.getCateId(), newItem.getCateId()) &&
                Objects.equals(oldItem.getCateNam(), newItem.getCateNam()) &&
                Objects.equals(oldItem.getDuration(), newItem.getDuration()) &&
                Objects.equals(oldItem.getHeadImg(), newItem.getHeadImg()) &&
                Objects.equals(oldItem.getLevelName(), newItem.getLevelName()) &&
                Objects.equals(oldItem.getPrice(), newItem.getPrice()) &&
                Objects.equals(oldItem.getSignDown(), newItem.getSignDown()) &&
                Objects.equals(oldItem.getSignUp(), newItem.getSignUp()) &&
                Objects.equals(oldItem.getSignTime(), newItem.getSignTime()) &&
                Objects.equals(oldItem.getTitle(), newItem.getTitle()) &&
                Objects.equals(oldItem.getTotalSection(), newItem.getTotalSection()) &&
                Objects.equals(oldItem.getTotalTime(), newItem.getTotalTime()) &&
                Objects.equals(oldItem.getRemain(), newItem.getRemain()) &&
                Objects.equals(oldItem.getUserId(), newItem.getUserId()) &&
                Objects.equals(oldItem.getUserLabel(), newItem.getUserLabel()) &&
                Objects.equals(oldItem.getUserName(), newItem.getUserName()) &&
                isApplyInfoSame(oldItem.getApplyInfo(), newItem.getApplyInfo());
    }
    /**
     * Starts from true and only compares when both lists are non-null. If either list is null the
     * result stays true, so going from null to, say, a one-entry list does not count as a change.
     * The method is public, so other code can call it directly.
     */
    public boolean isApplyInfoSame(List<Object> oRoleData,List<Object> nRoleData){
        boolean result = true;
        if (oRoleData != null && nRoleData != null) {
            // Only the first two entries are compared (or fewer, if a list is shorter).
            // Number equality depends on type as well as value: an Integer 1 and a Double 1.0 are
            // not equal, so an entry parsed as a different number type counts as a change.
            result = CompareUtil.isSameFirstTwo(oRoleData, nRoleData);
        }
        return result;
    }
}
