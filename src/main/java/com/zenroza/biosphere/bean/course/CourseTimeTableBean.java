/*
 * A serializable list entity with no fields that always reports adapter item type 1.
 */
package com.zenroza.biosphere.bean.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CourseTimeTableBean implements Serializable, MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
