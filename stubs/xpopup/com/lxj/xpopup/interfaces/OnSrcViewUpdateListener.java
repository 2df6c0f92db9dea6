// Small working replacement for library XPopup (not served): told when the image viewer pages, so
// the caller can point the viewer at the thumbnail of the new position.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
