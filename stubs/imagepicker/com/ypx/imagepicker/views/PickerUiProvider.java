// Small working replacement for library YImagePicker (not served): hands the picker its title bar, bottom
// bar, grid item and folder item views; an app overrides the ones it draws itself. With no
// override there is no title or bottom bar, no custom item view, and the WeChat-style folder item.
package com.ypx.imagepicker.views;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;

import java.io.Serializable;

public class PickerUiProvider implements Serializable {
    /**
     * The title bar, bottom bar and grid item are null in this stub, whereas YImagePicker's
     * default provider returns its WeChat-style views.
     */
    public PickerControllerView getTitleBar(Context context) {
        return null;
    }

    public PickerControllerView getBottomBar(Context context) {
        return null;
    }

    public PickerItemView getItemView(Context context) {
        return null;
    }

    public PickerFolderItemView getFolderItemView(Context context) {
        return new WXFolderItemView(context);
    }
}
