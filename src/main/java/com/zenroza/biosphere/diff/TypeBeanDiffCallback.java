/*
 * Diff callback for TypeBean rows: id alone decides identity, and a row is redrawn when its name
 * or its isSelect flag changes.
 */
package com.zenroza.biosphere.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.common.TypeBean;

import java.util.Objects;

public class TypeBeanDiffCallback extends DiffUtil.ItemCallback<TypeBean> {

    @Override
    public boolean areItemsTheSame(TypeBean oldItem, TypeBean newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(TypeBean oldItem, TypeBean newItem) {
        // Because isSelect is compared, toggling selection on a row with an unchanged name still
        // reports a change, so the row rebinds.
        return Objects.equals(oldItem.name, newItem.name)
                && oldItem.isSelect == newItem.isSelect;
    }
}
