/*
 * Holds the full detail of one question parsed by Gson: ids, type, group flag, problem, answer,
 * images, sub-list, parsing text, sort and right answer.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestBeanDetail implements Serializable {
    @SerializedName("id")
    public int id;

    /**
     * 收藏
     */
    @SerializedName("collect_status")
    public int collectStatus;

    @SerializedName("cate_id")
    public int cateId;

    @SerializedName("type")
    public int type;

    @SerializedName("is_group")
    public int isGroup;

    @SerializedName("problem")
    public String problem;

    /**
     * Untyped, so Gson yields a map, list, string or Double depending on the JSON, and readers
     * must check before casting.
     */
    @SerializedName("answer")
    public Object answer;

    @SerializedName("image")
    public String image;

    @SerializedName("right_answer_image")
    public String rightAnswerImage;

    /**
     * A raw List, so elements arrive as Gson's default shapes, with maps for JSON objects, rather
     * than as typed beans.
     */
    @SerializedName("s_list")
    public List subList;

    @SerializedName("parsing")
    public String parsing;

    @SerializedName("sort")
    public int sort;

    @SerializedName("right_answer")
    public String rightAnswer;
}
