/*
 * Binds the views of the activity_teacher_list layout to typed fields. Both inflate overloads
 * inflate that layout and hand its root to bind, which looks up eight descendants by id in a fixed
 * order and builds the binding only after every lookup succeeds, so each public field is non-null
 * on any instance. The first id not found is reported by a NullPointerException, and a root that
 * is not a LinearLayout fails with ClassCastException when the instance is built.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final BLLinearLayout llTeacher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserName;

  private ActivityTeacherListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull LoadingLayout llLoading, @NonNull BLLinearLayout llTeacher,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTeacher,
      @NonNull TextView tvRank, @NonNull TextView tvUserFans, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llLoading = llLoading;
    this.llTeacher = llTeacher;
    this.refreshLayout = refreshLayout;
    this.rvTeacher = rvTeacher;
    this.tvRank = tvRank;
    this.tvUserFans = tvUserFans;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent instead of the new
    // root, and bind would then search the wrong view. parent is still passed so the root's layout
    // params are generated for it.
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // iv_avatar is found but ll_loading is not, the block is left with id equal to
    // R.id.ll_loading.
    missingId: {
      id = R.id.iv_avatar;
      // This is null when no view under rootView has this id. The first null ends the search, so
      // later ids are never checked.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      BLLinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_fans;
      TextView tvUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFans == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityTeacherListBinding((LinearLayout) rootView, ivAvatar, llLoading, llTeacher,
          refreshLayout, rvTeacher, tvRank, tvUserFans, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
