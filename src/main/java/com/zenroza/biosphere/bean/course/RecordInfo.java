/*
 * Gson-mapped record of a recording: its URL, group and teacher ids, size and type.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * size and type are ints whose units and values are not defined here. groupId and teacherUserId
 * are strings.
 */
public class RecordInfo implements Serializable {
    @SerializedName("url")
    public String url;

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("teacher_user_id")
    public String teacherUserId;

    @SerializedName("size")
    public int size;

    @SerializedName("type")
    public int type;
}
