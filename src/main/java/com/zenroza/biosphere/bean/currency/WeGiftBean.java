/*
 * Repeats GiftBean's four Gson-mapped fields in a separate class, so the two types are not
 * interchangeable in code, though the same JSON parses into either.
 */
package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

/**
 * Tip gift of the older tip screens; the same fields as GiftBean.
 */
public class WeGiftBean {
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
