/*
 * Wires ContactUsActivity's view fields to its layout and routes taps on the copy and phone text
 * views to the activity's onViewClicked. The constructor finds each view under the source, also
 * stores the two clickable ones in view7f0906aa and view7f0906ab, and attaches a debouncing
 * listener to each. unbind may run only once: it nulls every field and then detaches both
 * listeners through the kept references.
 */
package com.zenroza.biosphere.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    /**
     * Kept only so unbind can remove the listener from the phone view. view7f0906aa plays the same
     * role for the copy view.
     */
    private View view7f0906ab;
    private View view7f0906aa;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the
        // untyped view is needed for the listener as well as for the field.
        view = Utils.findRequiredView(source, R.id.tv_contact_copy, "field 'tvContactCopy' and method 'onViewClicked'");
        target.tvContactCopy = Utils.castView(view, R.id.tv_contact_copy, "field 'tvContactCopy'", TextView.class);
        view7f0906aa = view;
        // The listener passes the tapped view through, so one onViewClicked serves both text views
        // and receives whichever was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onViewClicked'");
        target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        view7f0906ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound for display only and get no listeners.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.tvContactWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_contact_work_time, "field 'tvContactWorkTime'", TextView.class);
        target.tvContactWechat = Utils.findRequiredViewAsType(source, R.id.tv_contact_wechat, "field 'tvContactWechat'", TextView.class);
        target.civTop = Utils.findRequiredViewAsType(source, R.id.civ_top, "field 'civTop'", CornerImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvContactCopy = null;
        target.tvContactPhone = null;
        target.llParent = null;
        target.tvContactWorkTime = null;
        target.tvContactWechat = null;
        target.civTop = null;
        target.tvPhone = null;
        target.tvEmail = null;

        // Listeners are removed after the fields are cleared. Each listener holds the activity, so
        // leaving them attached would keep the activity reachable from its views.
        view7f0906aa.setOnClickListener(null);
        view7f0906aa = null;
        view7f0906ab.setOnClickListener(null);
        view7f0906ab = null;
    }
}
