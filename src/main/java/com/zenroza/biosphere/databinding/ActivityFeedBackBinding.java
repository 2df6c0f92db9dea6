/*
 * Binds the activity_feed_back layout, a LinearLayout root, to a TextView, an EditText and a
 * RecyclerView. bind is the single place that resolves views: both inflate overloads call it on
 * the freshly inflated tree, and the result keeps the four references for as long as the holder
 * lives.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnFeedBackSure;

    @NonNull
    public final EditText edtFeedBack;

    @NonNull
    public final RecyclerView rlvFeedBackPhoto;

    private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnFeedBackSure, @NonNull EditText edtFeedBack,
            @NonNull RecyclerView rlvFeedBackPhoto) {
        this.rootView = rootView;
        this.btnFeedBackSure = btnFeedBackSure;
        this.edtFeedBack = edtFeedBack;
        this.rlvFeedBackPhoto = rlvFeedBackPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout, narrowing the View type that ViewBinding
        // declares.
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false, so the inflater never attaches and parent only supplies
        // layout parameters. The explicit addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Checks run in the order btn_feed_back_sure, edt_feed_back, rlv_feed_back_photo. When
        // several are missing, only the first in this order is reported.
        missingId: {
            id = R.id.btn_feed_back_sure;
            TextView btnFeedBackSure = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedBackSure == null) {
                break missingId;
            }

            id = R.id.edt_feed_back;
            EditText edtFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (edtFeedBack == null) {
                break missingId;
            }

            id = R.id.rlv_feed_back_photo;
            RecyclerView rlvFeedBackPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlvFeedBackPhoto == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a root
            // that is not a LinearLayout would raise ClassCastException.
            return new ActivityFeedBackBinding((LinearLayout) rootView, btnFeedBackSure,
                    edtFeedBack, rlvFeedBackPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
