// Small working replacement for library XPopup (not served): the options that XPopup.Builder
// collects and a popup reads while it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    /** true: the popup is a view added to the activity's decor view; false: it shows in a Dialog. */
    public boolean isViewMode = false;
    /** Drop the inflated content after dismiss, so a later show() builds it again. */
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public int animationDuration = 250;
    public View atView;
    public int offsetY;
    public SimpleCallback xPopupCallback;
}
