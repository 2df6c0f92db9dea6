/*
 * Diff callback for like-list items: itemType together with id decides identity, and content
 * comparison is delegated to the item's own isSameAs method.
 */
package com.zenroza.biosphere.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.user.UserLikeList;

public class UserLikeItemDiffCallback extends DiffUtil.ItemCallback<UserLikeList.UserLikeItem> {

    @Override
    public boolean areItemsTheSame(UserLikeList.UserLikeItem oldItem, UserLikeList.UserLikeItem newItem) {
        // A matching id alone is not enough. The same id under a different itemType is treated as
        // a separate row.
        return oldItem.itemType == newItem.itemType && oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(UserLikeList.UserLikeItem oldItem, UserLikeList.UserLikeItem newItem) {
        return oldItem.isSameAs(newItem);
    }
}
