/*
 * Gives DiffUtil its identity and content rules for square entries that each hold a list of
 * circles. Identity is id compared with ==. Content requires equal child lists, compared position
 * by position with Objects.equals, and an equal name.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;

import java.util.List;
import java.util.Objects;

/**
 * 广场中的圈子条目规则
 */
public class SocialCircleSquareBeanDiffCallback extends DiffUtil.ItemCallback<SocialCircleSquareBean> {
    /**
     * Identity uses == on id instead of Objects.equals.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SocialCircleSquareBean oldItem, @NonNull SocialCircleSquareBean newItem) {
        return oldItem.id == newItem.id;
    }

    /**
     * res carries the child-list outcome forward, so name is only checked once the lists are known
     * to be equal.
     */
    @Override
    public boolean areContentsTheSame(@NonNull SocialCircleSquareBean oldItem, @NonNull SocialCircleSquareBean newItem) {
        List<SocialCircleSquareBean.SocialCircleItem> oldCircleItems = oldItem.socialCircleItems;
        List<SocialCircleSquareBean.SocialCircleItem> newCircleItems = newItem.socialCircleItems;
        boolean res = true;
        // When both lists are present, sizes must match before the loop indexes both lists. The
        // loop breaks at the first unequal pair, which leaves res false.
        if (oldCircleItems != null && newCircleItems != null) {
            if (oldCircleItems.size() != newCircleItems.size()) {
                return false;
            }
            for (int i = 0; i < oldCircleItems.size(); i++) {
                res = Objects.equals(oldCircleItems.get(i), newCircleItems.get(i));
                if (!res) {
                    break;
                }
            }
        } else {
            // Both null gives true, and a null on only one side gives false.
            res = oldCircleItems == null && newCircleItems == null;
        }

        res = res && Objects.equals(oldItem.name, newItem.name);
        return res;
    }
}
