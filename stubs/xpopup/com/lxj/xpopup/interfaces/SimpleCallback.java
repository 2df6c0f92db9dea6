// Small working replacement for library XPopup (not served): popup lifecycle callback whose
// methods do nothing unless overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onCreated(BasePopupView popupView) {
    }

    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }

    /** Return true to take the back press; the popup then stays open. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
