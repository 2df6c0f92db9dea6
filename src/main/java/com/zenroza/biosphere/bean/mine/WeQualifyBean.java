/*
 * Read-only Gson bean for a qualification record: an id, title, code, a list of thumbnail strings,
 * a reason and two int codes whose meanings the block comment lists. Getters return the parsed
 * values directly, so callers read status and authCate as raw ints.
 */
package com.zenroza.biosphere.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeQualifyBean {
    /**
     * status: 0：未认证 1:审核中 2:审核失败  3:审核通过  -1:接口报错其他值显示失败
     * auth_cate: 认证类型 1:学校 2:机构
     */
    
    
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("code")
    private String code;
    /**
     * Null when the thumb key is absent, and the getter hands back this same list reference rather
     * than a copy.
     */
    @SerializedName("thumb")
    private List<String> thumb;
    @SerializedName("reason")
    private String reason;
    @SerializedName("status")
    private int status;
    @SerializedName("auth_cate")
    private int authCate;
    
    public String getReason() {
        return reason;
    }
    
    public String getCode() {
        return code;
    }
    
    public List<String> getThumb() {
        return thumb;
    }
    
    public int getId() {
        return id;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getAuthCate() {
        return authCate;
    }
    
    public int getStatus() {
        return status;
    }
}
