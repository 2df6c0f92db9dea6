// Small working replacement for library YImagePicker (not served): lets a presenter replace the picker's
// selection.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

public interface IReloadExecutor {
    void reloadPickerWithList(List<ImageItem> selectedList);
}
