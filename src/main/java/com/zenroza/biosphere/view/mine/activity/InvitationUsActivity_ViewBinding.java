/*
 * Connects three views of an InvitationUsActivity to its fields and disconnects them again. Each
 * constructor looks the views up by id inside a source view and casts each one to its expected
 * type. The one-argument form searches the activity window's decor view.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

public class InvitationUsActivity_ViewBinding implements Unbinder {
    private InvitationUsActivity target;

    public InvitationUsActivity_ViewBinding(InvitationUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvitationUsActivity_ViewBinding(InvitationUsActivity target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, naming the field given in the quoted string.
        target.tablayoutWorks = Utils.findRequiredViewAsType(source, R.id.tablayout_works, "field 'tablayoutWorks'", CommonTabLayout.class);
        target.vpWorks = Utils.findRequiredViewAsType(source, R.id.vp_works, "field 'vpWorks'", ViewPager.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        InvitationUsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayoutWorks = null;
        target.vpWorks = null;
        target.rightTitle = null;
    }
}
