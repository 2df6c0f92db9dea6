/*
 * Gives DiffUtil its identity and content rules for document list entries. Identity is the entry
 * id. Content first compares the fileInfo lists element by element with the private isSame helper.
 * It then checks the scalar fields and applyInfo, which goes through isApplyInfoSame and
 * CompareUtil.isSameFirstTwo.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.docs.DocsListBean;
import com.zenroza.biosphere.bean.docs.FileInfoItem;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.List;
import java.util.Objects;

/**
 * 文档列表的对比规则
 */
public class DocsDiffCallback extends DiffUtil.ItemCallback<DocsListBean.DocsListItem> {
    /**
     * Identity is decided by id alone, so two entries whose ids are both null are treated as the
     * same.
     */
    @Override
    public boolean areItemsTheSame(@NonNull DocsListBean.DocsListItem oldItem, @NonNull DocsListBean.DocsListItem newItem) {
        return Objects.equals(oldItem.id,newItem.id);
    }

    /**
     * The attached file list is checked before the scalar fields, and any mismatch returns early.
     */
    @Override
    public boolean areContentsTheSame(@NonNull DocsListBean.DocsListItem oldItem, @NonNull DocsListBean.DocsListItem newItem) {
        List<FileInfoItem> oldList = oldItem.fileInfo;
        List<FileInfoItem> newList = newItem.fileInfo;
        // This block is skipped only when both lists are null. A null list against an empty list
        // reaches the else branch and returns false.
        if (oldList != null || newList != null) {
            if (oldList != null && newList != null) {
                // The size check comes first so that the loop can index newList with the same i
                // without going out of bounds. For example, three files against two returns false.
                if (oldList.size() != newList.size()) {
                    return false;
                }
                // Files are paired by position, so the same files in a different order count as a
                // change.
                for (int i = 0; i < oldList.size();i++){
                    if (!isSame(oldList.get(i),newList.get(i))){
                        return false;
                    }
                }
            }else {
                return false;
            }
        }

        // applyInfo is the only field here whose nulls are handled by a helper instead of by
        // Objects.equals.
        return Objects.equals(oldItem.headImg,newItem.headImg) &&
                Objects.equals(oldItem.likeNum,newItem.likeNum) &&
                Objects.equals(oldItem.userId,newItem.userId) &&
                Objects.equals(oldItem.collectNum,newItem.collectNum) &&
                Objects.equals(oldItem.fileId,newItem.fileId) &&
                Objects.equals(oldItem.title,newItem.title) &&
                Objects.equals(oldItem.userLabel,newItem.userLabel) &&
                Objects.equals(oldItem.userName,newItem.userName) &&
                Objects.equals(oldItem.userType,newItem.userType) &&
                isApplyInfoSame(oldItem.applyInfo,newItem.applyInfo) &&
                Objects.equals(oldItem.price,newItem.price) &&
                Objects.equals(oldItem.viewNum,newItem.viewNum) &&
                Objects.equals(oldItem.isActivity,newItem.isActivity);
    }

    /**
     * Null applyInfo on either side counts as the same. When both are present, only their first
     * two elements (or fewer, if a list is shorter) are compared.
     */
    public boolean isApplyInfoSame(List<Object> oldList,List<Object> newList){
        boolean res = true;
        if (oldList != null && newList != null){
            res = CompareUtil.isSameFirstTwo(oldList, newList);
        }
        return res;
    }

    /**
     * Both arguments come straight from the lists, so a null element would throw
     * NullPointerException when a field is read. Five FileInfoItem fields are compared.
     */
    private boolean isSame(FileInfoItem first, FileInfoItem second){
        return Objects.equals(first.id,second.id) &&
                Objects.equals(first.size,second.size) &&
                Objects.equals(first.name,second.name) &&
                Objects.equals(first.success,second.success) &&
                Objects.equals(first.type,second.type);
    }
}
