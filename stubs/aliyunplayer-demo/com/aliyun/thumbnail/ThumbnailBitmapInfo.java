// Stand-in for the Aliyun thumbnail module (not served): a seek thumbnail picture.
package com.aliyun.thumbnail;

import android.graphics.Bitmap;

public class ThumbnailBitmapInfo {
    private Bitmap mThumbnailBitmap;

    /**
     * Nothing sets the bitmap in this stub, so this always returns null, unlike the thumbnail
     * module, which returns the fetched picture.
     */
    public Bitmap getThumbnailBitmap() {
        return mThumbnailBitmap;
    }
}
