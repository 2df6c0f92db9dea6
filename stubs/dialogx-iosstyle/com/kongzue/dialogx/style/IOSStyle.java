// Small working replacement for the DialogX iOS style (not served): DialogX's own Material style
// with the buttons of a message dialog laid out the iOS way - cancel first, each button split from
// the next by a 1px line - and a fade-in instead of the Material pop-in.
package com.kongzue.dialogx.style;

import com.kongzue.dialogx.R;

public class IOSStyle extends MaterialStyle {
    public IOSStyle() {
    }

    @Override
    public int[] horizontalButtonOrder() {
        return new int[]{BUTTON_CANCEL, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_OK};
    }

    @Override
    public int[] verticalButtonOrder() {
        return new int[]{BUTTON_OK, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_CANCEL};
    }

    @Override
    public int splitWidthPx() {
        return 1;
    }

    @Override
    public int splitColorRes(boolean light) {
        return light ? R.color.black10 : R.color.white10;
    }

    @Override
    public int enterAnimResId() {
        return R.anim.anim_dialogx_alpha_enter;
    }
}
