// Stand-in for the Aliyun player demo module's seek thumbnail (not served): a picture with the
// time under it, shown in the middle of the player while seeking.
package com.aliyun.player.alivcplayerexpand.view.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ThumbnailView extends LinearLayout {

    private final ImageView mThumbnailImageView;
    private final TextView mPositionTextView;

    public ThumbnailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mThumbnailImageView = new ImageView(context);
        mThumbnailImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mThumbnailImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mPositionTextView = new TextView(context);
        mPositionTextView.setTextColor(Color.WHITE);
        addView(mPositionTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setThumbnailPicture(Bitmap bitmap) {
        mThumbnailImageView.setImageBitmap(bitmap);
    }

    public void setTime(String time) {
        mPositionTextView.setText(time);
    }

    public ImageView getThumbnailImageView() {
        return mThumbnailImageView;
    }

    public void showThumbnailView() {
        setVisibility(VISIBLE);
    }

    public void hideThumbnailView() {
        setVisibility(GONE);
    }
}
