/*
 * Binds and releases the fragment's list view. The constructor finds rlv_currency in the given
 * root view and casts it to RecyclerView, failing if it is missing or of another type; unbind
 * clears that field and the saved target, so a second unbind throws IllegalStateException.
 */
package com.zenroza.biosphere.view.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class LiveDetailTimeTableFragment_ViewBinding implements Unbinder {
    private LiveDetailTimeTableFragment target;

    @UiThread
    public LiveDetailTimeTableFragment_ViewBinding(LiveDetailTimeTableFragment target, View source) {
        this.target = target;

        target.rlvCurrency = Utils.findRequiredViewAsType(source, R.id.rlv_currency, "field 'rlvCurrency'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDetailTimeTableFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a later unbind call fail.
        this.target = null;

        target.rlvCurrency = null;

    }
}
