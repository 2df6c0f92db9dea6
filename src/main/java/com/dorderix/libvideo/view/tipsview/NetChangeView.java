/*
 * Empty RelativeLayout subclass. Its constructors pass straight to the superclass, and it inflates
 * no layout and adds no behaviour of its own.
 */
package com.dorderix.libvideo.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NetChangeView extends RelativeLayout {
    public NetChangeView(Context context) {
        super(context);
    }

    public NetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
