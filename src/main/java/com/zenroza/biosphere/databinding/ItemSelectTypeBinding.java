/*
 * Wraps the item_select_type layout: a LinearLayout root, also exposed as llCustom, holding one
 * BLTextView. inflate creates the views and calls bind. bind checks that tv_hot_content exists and
 * returns both references, or throws naming that id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

/**
 * 选择器选项
 */
public final class ItemSelectTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final BLTextView tvHotContent;

    private ItemSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCustom,
            @NonNull BLTextView tvHotContent) {
        this.rootView = rootView;
        this.llCustom = llCustom;
        this.tvHotContent = tvHotContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the item root that bind needs.
        // Attaching to parent happens afterward if requested.
        View root = inflater.inflate(R.layout.item_select_type, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so parent must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only one id is looked up, so a break always leaves id as R.id.tv_hot_content.
        missingId: {
            // The root cast comes before any lookup. A non-LinearLayout root throws
            // ClassCastException without the child ever being searched.
            LinearLayout llCustom = (LinearLayout) rootView;

            id = R.id.tv_hot_content;
            BLTextView tvHotContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHotContent == null) {
                break missingId;
            }

            return new ItemSelectTypeBinding((LinearLayout) rootView, llCustom, tvHotContent);
        }
        // Turns R.id.tv_hot_content into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
