/*
 * Wraps the item_search_test_bean layout in an object with one field per required view. inflate
 * builds the view tree from the layout and then calls bind, while bind alone works on a view that
 * already exists. bind finds four text views by id, checks that each one is present and casts the
 * root to LinearLayout. Because the only way to get an instance is through bind, a layout that
 * lacks any of these ids fails at bind time rather than on later use.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

/**
 * An instance can only come from bind, so every field is non-null once it exists. llTestBean and
 * rootView refer to the same LinearLayout, not to a parent and a child.
 */
public final class ItemSearchTestBeanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTestBean;

    @NonNull
    public final TextView tvTestAnswer;

    @NonNull
    public final TextView tvTestPCate;

    @NonNull
    public final TextView tvTestSCate;

    @NonNull
    public final TextView tvTestTitle;

    private ItemSearchTestBeanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTestBean,
            @NonNull TextView tvTestAnswer, @NonNull TextView tvTestPCate, @NonNull TextView tvTestSCate,
            @NonNull TextView tvTestTitle) {
        this.rootView = rootView;
        this.llTestBean = llTestBean;
        this.tvTestAnswer = tvTestAnswer;
        this.tvTestPCate = tvTestPCate;
        this.tvTestSCate = tvTestSCate;
        this.tvTestTitle = tvTestTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchTestBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes from the XML are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchTestBeanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout params are built for that container, but
        // attach is always false here. That way the inflater returns the item root rather than the
        // parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.item_search_test_bean, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchTestBeanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // For example, if tv_test_p_cate is absent, tv_test_answer passes, id becomes
        // R.id.tv_test_p_cate, the break skips the remaining lookups, and the message names
        // tv_test_p_cate.
        missingId: {
            // The root doubles as llTestBean. If the root is not a LinearLayout, this throws
            // ClassCastException before any id is checked.
            LinearLayout llTestBean = (LinearLayout) rootView;

            id = R.id.tv_test_answer;
            TextView tvTestAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvTestAnswer == null) {
                break missingId;
            }

            id = R.id.tv_test_p_cate;
            TextView tvTestPCate = ViewBindings.findChildViewById(rootView, id);
            if (tvTestPCate == null) {
                break missingId;
            }

            id = R.id.tv_test_s_cate;
            TextView tvTestSCate = ViewBindings.findChildViewById(rootView, id);
            if (tvTestSCate == null) {
                break missingId;
            }

            id = R.id.tv_test_title;
            TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTitle == null) {
                break missingId;
            }

            return new ItemSearchTestBeanBinding((LinearLayout) rootView, llTestBean, tvTestAnswer,
                    tvTestPCate, tvTestSCate, tvTestTitle);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
