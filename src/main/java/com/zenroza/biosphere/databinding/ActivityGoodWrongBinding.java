/*
 * Binds the activity_good_wrong layout to an ImageView, a TabLayout and a ViewPager2 under a
 * LinearLayout root. The inflate overloads produce the tree and pass it to bind. bind checks each
 * child and either returns a holder whose fields are all non-null or throws.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

public final class ActivityGoodWrongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewpager2;

    private ActivityGoodWrongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodWrongBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodWrongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. When attachToParent is true the root is added to parent here,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_good_wrong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodWrongBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The labeled block lets every failed lookup share one error path without nesting: break
        // skips the return and lands on the message code.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            // A view with this id that is not a ViewPager2 fails the inferred cast with
            // ClassCastException rather than producing the missing-id error.
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            return new ActivityGoodWrongBinding((LinearLayout) rootView, ivBack, tabLayout,
                    viewpager2);
        }
        // Example: a layout with iv_back and tab_layout but no viewpager2 reaches the third check
        // and breaks, so the message ends with viewpager2's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
