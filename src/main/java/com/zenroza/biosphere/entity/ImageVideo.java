/*
 * Preview item that implements the image viewer's IThumbViewInfo contract. It carries a thumbnail
 * URL, an optional video URL and the on-screen bounds of its thumbnail, and it can be passed
 * between components as a Parcelable.
 */
package com.zenroza.biosphere.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImageVideo implements IThumbViewInfo {
    private String url;//每一项item显示的图片url
    private Rect mBounds;  //记录坐标信息
    private String videoUrl;

    /**
     * Image-only entry; videoUrl stays null.
     */
    public ImageVideo(String url) {
        this.url = url;
    }

    /**
     * Argument order is video URL first, image URL second.
     */
    public ImageVideo(String videoUrl, String url) {
        this.url = url;
        this.videoUrl = videoUrl;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes url, bounds and videoUrl in that order. The Parcel constructor must read in the same
     * order, or the two strings come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected ImageVideo(Parcel in) {
        this.url = in.readString();
        // Rect's class loader lets the nested Parcelable be recreated. A null bounds written by
        // writeParcelable reads back as null.
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    public static final Parcelable.Creator<ImageVideo> CREATOR = new Parcelable.Creator<ImageVideo>() {
        @Override
        public ImageVideo createFromParcel(Parcel source) {
            return new ImageVideo(source);
        }

        @Override
        public ImageVideo[] newArray(int size) {
            return new ImageVideo[size];
        }
    };
}
