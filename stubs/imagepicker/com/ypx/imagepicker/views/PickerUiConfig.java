// Small working replacement for library YImagePicker (not served): the picker's colours, folder list and
// the provider of its custom views.
package com.ypx.imagepicker.views;

import java.io.Serializable;

public class PickerUiConfig implements Serializable {
    /**
     * These settings are only stored, as this stub has no getters for them and nothing reads them;
     * YImagePicker's picker applies them to its screens.
     */
    private int themeColor;
    private boolean showStatusBar;
    private int statusBarColor;
    private int pickerBackgroundColor;
    /** 0: the folder list opens from the top, 1: from the bottom. */
    private int folderListOpenDirection;
    private int folderListOpenMaxMargin;
    private PickerUiProvider pickerUiProvider;

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setPickerBackgroundColor(int pickerBackgroundColor) {
        this.pickerBackgroundColor = pickerBackgroundColor;
    }

    public void setFolderListOpenDirection(int folderListOpenDirection) {
        this.folderListOpenDirection = folderListOpenDirection;
    }

    public void setFolderListOpenMaxMargin(int folderListOpenMaxMargin) {
        this.folderListOpenMaxMargin = folderListOpenMaxMargin;
    }

    public void setPickerUiProvider(PickerUiProvider pickerUiProvider) {
        this.pickerUiProvider = pickerUiProvider;
    }

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider != null ? pickerUiProvider : new PickerUiProvider();
    }
}
