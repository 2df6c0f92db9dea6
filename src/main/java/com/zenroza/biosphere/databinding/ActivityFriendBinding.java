/*
 * Binds the activity_friend layout under a LinearLayout root: an EditText, two image views, a
 * header LinearLayout, a LoadingLayout, a SmartRefreshLayout, a RecyclerView and an included title
 * bar. Both inflate overloads reach bind, which performs eight lookups in the alphabetical order
 * of their id names. The title bar is the only child not stored as a view. Its view is passed to
 * CommonTitleBarBinding.bind and the nested binding is kept, so its own children are reached
 * through titleBar.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNickName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFriend;

    /**
     * Built from the view with id title_bar. This field holds a nested binding, so it is not
     * itself a View.
     */
    @NonNull
    public final CommonTitleBarBinding titleBar;

    /**
     * Takes nine arguments in the same order as the fields; bind is its only caller.
     */
    private ActivityFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickName,
            @NonNull ImageView ivBack, @NonNull ImageView ivClean, @NonNull LinearLayout llHeader,
            @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvFriend, @NonNull CommonTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.etNickName = etNickName;
        this.ivBack = ivBack;
        this.ivClean = ivClean;
        this.llHeader = llHeader;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.rvFriend = rvFriend;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. The parent, when given, only shapes layout parameters, and addView on
        // it requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Eight checks run here. The first null breaks out with id naming that view, so earlier
        // successes are discarded and later views are never looked up.
        missingId: {
            id = R.id.et_nick_name;
            EditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clean;
            ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_friend;
            RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvFriend == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Kept as a plain View until it is wrapped by the nested binding below.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs only after every other lookup has succeeded. Any exception it throws leaves
            // this method directly and does not pass through the missing-id message below.
            CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

            return new ActivityFriendBinding((LinearLayout) rootView, etNickName, ivBack, ivClean,
                    llHeader, loadingLayout, refreshLayout, rvFriend, binding_titleBar);
        }
        // Example: if ll_header is absent, et_nick_name, iv_back and iv_clean succeed, the fourth
        // check breaks, and the message names ll_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
