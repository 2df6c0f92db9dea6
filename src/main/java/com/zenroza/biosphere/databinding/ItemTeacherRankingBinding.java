/*
 * Binds the teacher ranking list item: an avatar, a divider line, a rank, a name, a fan count and
 * a user label. inflate builds item_teacher_ranking and bind resolves each child by id. The root
 * LinearLayout itself is bound as llAll, while ll is a separate inner LinearLayout that must be
 * found by lookup.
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
import com.zenroza.biosphere.widget.CircleImageView;

public final class ItemTeacherRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as a plain View, since bind only needs it to exist and expects no particular subclass.
   */
  @NonNull
  public final View line;

  /**
   * An inner container found by id. It is distinct from llAll, which is the root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserLabel;

  private ItemTeacherRankingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAll, @NonNull TextView tvFans, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvUserLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.ll = ll;
    this.llAll = llAll;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvUserLabel = tvUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      // findChildViewById returns whatever view carries this id, and the assignment to
      // LinearLayout relies on the layout declaring it as one.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root doubles as llAll. The lookup only searches children, so the root is cast instead,
      // and the constructor later receives this same object twice.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      // rootView and llAll are the same view here, so getRoot and llAll always return one object.
      return new ItemTeacherRankingBinding((LinearLayout) rootView, ivAvatar, line, ll, llAll,
          tvFans, tvName, tvRank, tvUserLabel);
    }
    // Reached only after a break, so id is the first of the seven looked-up ids that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
