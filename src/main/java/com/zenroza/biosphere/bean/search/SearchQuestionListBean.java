/*
 * Holds one page of question search results: Gson reads count, page and pageSize, and decodes list
 * into QuestionBean entries. Java serialization also needs QuestionBean to be Serializable.
 */
package com.zenroza.biosphere.bean.search;

import com.google.gson.annotations.SerializedName;
import com.zenroza.biosphere.bean.question.QuestionBean;

import java.io.Serializable;
import java.util.List;

public class SearchQuestionListBean implements Serializable {
    @SerializedName("count")
    public int count;

    @SerializedName("page")
    public int page;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("list")
    public List<QuestionBean> questionBeans;
}
