// Small working replacement for library ZoomPreviewPicture (not served): an item the preview shows,
// with its image URL, its video URL if any, and the on-screen bounds of its thumbnail.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
