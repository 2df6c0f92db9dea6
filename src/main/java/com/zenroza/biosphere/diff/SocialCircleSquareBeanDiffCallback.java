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
     * Compared with ==, so this relies on id being a primitive; with a boxed type it would compare
     * references.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SocialCircleSquareBean oldItem, @NonNull SocialCircleSquareBean newItem) {
        return oldItem.id == newItem.id;
    }

    /**
     * Both lists null passes, exactly one null fails, and otherwise sizes must match and elements
     * must be equal in order by their own equals.
     */
    @Override
    public boolean areContentsTheSame(@NonNull SocialCircleSquareBean oldItem, @NonNull SocialCircleSquareBean newItem) {
        List<SocialCircleSquareBean.SocialCircleItem> socialCircleItems = oldItem.socialCircleItems;
        List<SocialCircleSquareBean.SocialCircleItem> socialCircleItems1 = newItem.socialCircleItems;
        boolean res = true;
        if (socialCircleItems != null && socialCircleItems1 != null) {
            if (socialCircleItems.size() != socialCircleItems1.size()) {
                return false;
            }
            // The loop stops at the first unequal pair, leaving res false.
            for (int i = 0; i < socialCircleItems.size(); i++) {
                res = Objects.equals(socialCircleItems.get(i), socialCircleItems1.get(i));
                if (!res) {
                    break;
                }
            }
        } else {
            res = socialCircleItems == null && socialCircleItems1 == null;
        }

        // The name is checked only after the list, and only if the list matched.
        res = res && Objects.equals(oldItem.name, newItem.name);
        return res;
    }
}
