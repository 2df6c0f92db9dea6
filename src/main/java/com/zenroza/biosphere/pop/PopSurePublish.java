/*
 * Builds a BasePopupWindow whose content is the pop_publish layout, the same layout PublishPop
 * uses, with no click handling of its own.
 */
package com.zenroza.biosphere.pop;

import android.content.Context;
import android.view.View;

import com.zenroza.biosphere.R;

import razerdp.basepopup.BasePopupWindow;

public class PopSurePublish extends BasePopupWindow {
    public PopSurePublish(Context context){
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return  createPopupById(R.layout.pop_publish);
    }
}
