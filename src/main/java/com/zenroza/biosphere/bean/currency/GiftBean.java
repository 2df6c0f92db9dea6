/*
 * Holds a gift's id, title, image and price as Gson reads them. price is kept as a string, so code
 * that totals or compares gifts must parse it first.
 */
package com.zenroza.biosphere.bean.currency;

import com.google.gson.annotations.SerializedName;

/**
 * One tip gift (v1/deal/gift_list): its price in coins is sent as is with the tip.
 */
public class GiftBean {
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
