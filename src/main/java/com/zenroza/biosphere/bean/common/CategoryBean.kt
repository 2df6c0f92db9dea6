package com.zenroza.biosphere.bean.common

import com.google.gson.annotations.SerializedName

/**
 * A category (circle, course or test direction) with the selection state of the list that shows
 * it. Kotlin callers build it with (id, name) or (id, name, selected); Java callers use the empty
 * constructor and the setters, and Gson fills id and name.
 */
data class CategoryBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    var isSelect: Boolean = false
)
