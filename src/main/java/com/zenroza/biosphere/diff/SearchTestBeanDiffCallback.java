/*
 * Gives DiffUtil its identity and content rules for test-question search results. Identity is the
 * item id, and content is the && of seven Objects.equals checks.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.search.SearchTestBean;

import java.util.Objects;

/**
 * 试题搜索结果的条目对比规则
 */
public class SearchTestBeanDiffCallback extends DiffUtil.ItemCallback<SearchTestBean.ListItem> {
    /**
     * Two items whose ids are both null count as the same question.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SearchTestBean.ListItem oldItem, @NonNull SearchTestBean.ListItem newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    /**
     * answerArr and names are compared with Objects.equals, so their result depends on the equals
     * method of their types.
     */
    @Override
    public boolean areContentsTheSame(@NonNull SearchTestBean.ListItem oldItem, @NonNull SearchTestBean.ListItem newItem) {
        return Objects.equals(oldItem.cateId, newItem.cateId) &&
                Objects.equals(oldItem.answer, newItem.answer) &&
                Objects.equals(oldItem.names, newItem.names) &&
                Objects.equals(oldItem.problem, newItem.problem) &&
                Objects.equals(oldItem.name, newItem.name) &&
                Objects.equals(oldItem.answerArr, newItem.answerArr) &&
                Objects.equals(oldItem.image, newItem.image);
    }
}
