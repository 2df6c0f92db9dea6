/*
 * Gives typed, non-null access to the views of the item_data_group layout. An instance comes from
 * inflate, which builds the layout and hands its root to bind, or from bind called directly on a
 * root the caller already holds. bind resolves twelve child views by ID in a fixed order and
 * throws with the name of the first ID it cannot find, so a constructed instance holds all twelve.
 * Every field is final and set once, which ties the instance to that one view tree.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemDataGroupBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout, so a root of another
   * type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child found beneath the root by its ID in bind, and none is null once
   * the constructor has run.
   */
  @NonNull
  public final RImageView ivThumb;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final RTextView tvInvite;

  @NonNull
  public final TextView tvOp;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemDataGroupBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivThumb,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llDiscount,
      @NonNull RecyclerView rvUsers, @NonNull TextView tvDiscountPrice,
      @NonNull RTextView tvInvite, @NonNull TextView tvOp, @NonNull TextView tvPrice,
      @NonNull TextView tvRemainUser, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.ivUserAvatar = ivUserAvatar;
    this.llDiscount = llDiscount;
    this.rvUsers = rvUsers;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInvite = tvInvite;
    this.tvOp = tvOp;
    this.tvPrice = tvPrice;
    this.tvRemainUser = tvRemainUser;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to build layout params from.
   */
  @NonNull
  public static ItemDataGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params
   * and inflate returns the layout's own root rather than the parent; attaching is then done by
   * addView. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemDataGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child before building the instance; if any is absent it throws
   * NullPointerException instead of returning a partial binding.
   */
  @NonNull
  public static ItemDataGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with break. id is set
    // before each search, so at the break it holds the ID that failed: if iv_thumb and
    // iv_user_avatar are found but ll_discount is not, id is R.id.ll_discount and the message
    // names it.
    missingId: {
      id = R.id.iv_thumb;
      RImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      RTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_op;
      TextView tvOp = ViewBindings.findChildViewById(rootView, id);
      if (tvOp == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remain_user;
      TextView tvRemainUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ItemDataGroupBinding((LinearLayout) rootView, ivThumb, ivUserAvatar, llDiscount,
          rvUsers, tvDiscountPrice, tvInvite, tvOp, tvPrice, tvRemainUser, tvTime, tvTitle,
          tvUsername);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
