/*
 * Holds unread counts per category from JSON as public ints, except new_class, which arrives as a
 * string. The key class maps to classNum because class is a Java keyword.
 */
package com.zenroza.biosphere.bean.message;

import com.google.gson.annotations.SerializedName;

public class TypeMessageUnreadBean {
    @SerializedName("comment")
    public int comment;

    @SerializedName("like")
    public int like;

    @SerializedName("new_class")
    public String newClassInfo;

    @SerializedName("class")
    public int classNum;

    @SerializedName("system")
    public int system;

    @SerializedName("answer")
    public int answer;
}
