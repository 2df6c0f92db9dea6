/*
 * One course file parsed by Gson, with size held as a long. success has no @SerializedName, so it
 * stays false until code sets it, unless the JSON carries a key named success.
 */
package com.zenroza.biosphere.bean.course;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseFileBean implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("ext")
    public String ext;
    @SerializedName("size")
    public long size;
    @SerializedName("url")
    public String url;
    public boolean success;
}
