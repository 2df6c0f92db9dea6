/*
 * Gives DiffUtil its identity and content rules for document search results. Identity is the
 * result id. Content passes three gates in order: applyInfo must match on its first two elements,
 * fileInfo must match element by element through the private isSame helper, and then twelve scalar
 * fields must all be equal. Each gate returns false as soon as it finds a difference.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.bean.search.SearchDataBean;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.List;
import java.util.Objects;

/**
 * 文档搜索结果的条目对比规则
 */
public class SearchDocsBeanDiffCallback extends DiffUtil.ItemCallback<SearchDataBean> {
    /**
     * Identity is decided by id alone, so two results whose ids are both null are treated as the
     * same.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SearchDataBean oldItem, @NonNull SearchDataBean newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(@NonNull SearchDataBean oldItem, @NonNull SearchDataBean newItem) {
        // Both null passes. When either is present, both must be non-null with equal first two
        // elements (or fewer, if a list is shorter).
        List<Object> applyInfo = oldItem.applyInfo;
        List<Object> applyInfo1 = newItem.applyInfo;
        if (applyInfo != null || applyInfo1 != null ) {
            if (applyInfo == null || applyInfo1 == null
                    || !CompareUtil.isSameFirstTwo(applyInfo, applyInfo1)){
                return false;
            }
        }

        List<FileInfoItem> oldList = oldItem.fileInfo;
        List<FileInfoItem> newList = newItem.fileInfo;
        // This block is skipped only when both lists are null. A null list against an empty list
        // returns false.
        if (oldList != null || newList != null) {
            if (oldList != null && newList != null) {
                // The size check guards the indexed loop. Because items are paired by position,
                // reordered files count as a change.
                if (oldList.size() != newList.size()) {
                    return false;
                }
                for (int i = 0; i < oldList.size();i++){
                    if (!isSame(oldList.get(i),newList.get(i))){
                        return false;
                    }
                }
            }else {
                return false;
            }
        }
        // The negated OR means every listed field must be equal. For example, if only likeNum
        // differs, the method returns false.
        return !(!Objects.equals(oldItem.attentionStatus, newItem.attentionStatus) ||
                !Objects.equals(oldItem.cateId, newItem.cateId) ||
                !Objects.equals(oldItem.collectNum, newItem.collectNum) ||
                !Objects.equals(oldItem.headImg, newItem.headImg) ||
                !Objects.equals(oldItem.likeNum, newItem.likeNum) ||
                !Objects.equals(oldItem.price, newItem.price) || !Objects.equals(oldItem.title, newItem.title) ||
                !Objects.equals(oldItem.userId, newItem.userId) || !Objects.equals(oldItem.userName, newItem.userName) ||
                !Objects.equals(oldItem.userLabel, newItem.userLabel) || !Objects.equals(oldItem.userType, newItem.userType) ||
                !Objects.equals(oldItem.isActivity, newItem.isActivity));
    }

    /**
     * List elements are passed in directly, so a null element would throw NullPointerException
     * when a field is read. Five FileInfoItem fields are compared.
     */
    private boolean isSame(FileInfoItem first, FileInfoItem second){
        return Objects.equals(first.id, second.id) &&
                Objects.equals(first.size, second.size) &&
                Objects.equals(first.name, second.name) &&
                Objects.equals(first.success, second.success) &&
                Objects.equals(first.type, second.type);
    }
}
