/*
 * Pairs `now` with a TestResultBean list. It can be built through the constructor or parsed by
 * Gson from "now" and "info"; Gson skips the constructor because there is no no-argument one.
 */
package com.zenroza.biosphere.bean.test;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaperTestResultBean implements Serializable {
    @SerializedName("now")
    public int now;

    @SerializedName("info")
    public List<TestResultBean> infoList;

    public PaperTestResultBean(int now, List<TestResultBean> infoList) {
        this.now = now;
        this.infoList = infoList;
    }
}
