/*
 * Holds typed references to the views of the layout_video_comment_detail_dialog layout: user
 * header, content, image grid, counts, filter controls, reply field and a refreshable list.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up each of 18
 * required children by id in a fixed order. It either builds the object from all of them or
 * throws, naming the first id it could not find. After construction the instance only holds the
 * references and returns the root from getRoot.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * Every public field is final and non-null once bind succeeds, since bind throws rather than
 * construct with a null view.
 */
public final class LayoutVideoCommentDetailDialogBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so a layout whose root is another type fails
   * with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final EmojiTextView etvReply;

  @NonNull
  public final ImageView ivDiscuss;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivFilterType;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llFilterType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridImageView ngivNoteComment;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Despite its name, this field is typed as the app's ExpandLayout, not a TextView. Callers must
   * use that class's API, and the view with id tv_content must be an instance of it, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ExpandLayout tvContent;

  @NonNull
  public final TextView tvFilterType;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances. It trusts bind to pass non-null views in parameter
   * order, and several parameters share ImageView or TextView types, so a swapped argument would
   * compile without error.
   */
  private LayoutVideoCommentDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull EmojiTextView etvReply,
      @NonNull ImageView ivDiscuss, @NonNull ImageView ivEmoji, @NonNull ImageView ivFilterType,
      @NonNull ImageView ivPraise, @NonNull LinearLayout llFilterType,
      @NonNull NestedScrollView nestedScrollView, @NonNull NineGridImageView ngivNoteComment,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCommentNum, @NonNull ExpandLayout tvContent,
      @NonNull TextView tvFilterType, @NonNull TextView tvLikeNum, @NonNull TextView tvTime,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.etvReply = etvReply;
    this.ivDiscuss = ivDiscuss;
    this.ivEmoji = ivEmoji;
    this.ivFilterType = ivFilterType;
    this.ivPraise = ivPraise;
    this.llFilterType = llFilterType;
    this.nestedScrollView = nestedScrollView;
    this.ngivNoteComment = ngivNoteComment;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFilterType = tvFilterType;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommentDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommentDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be built, and attaching is always false here.
    // Attaching here would make inflate return parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_video_comment_detail_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so breaking out leaves it naming the view that failed.
    // Lookups run in this order and stop at the first absent one. For example, if civ_user_header,
    // etv_reply and iv_discuss are found but iv_emoji is not, id holds R.id.iv_emoji and the
    // remaining 14 lookups are skipped.
    missingId: {
      id = R.id.civ_user_header;
      // Returns null only when no view under rootView has the id. A view with the id but of
      // another class throws ClassCastException on assignment instead.
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.etv_reply;
      EmojiTextView etvReply = ViewBindings.findChildViewById(rootView, id);
      if (etvReply == null) {
        break missingId;
      }

      id = R.id.iv_discuss;
      ImageView ivDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_filter_type;
      ImageView ivFilterType = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterType == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_filter_type;
      LinearLayout llFilterType = ViewBindings.findChildViewById(rootView, id);
      if (llFilterType == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ngiv_note_comment;
      NineGridImageView ngivNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivNoteComment == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandLayout tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_filter_type;
      TextView tvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterType == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded; the root cast happens here, after every child
      // check.
      return new LayoutVideoCommentDetailDialogBinding((LinearLayout) rootView, civUserHeader,
          etvReply, ivDiscuss, ivEmoji, ivFilterType, ivPraise, llFilterType, nestedScrollView,
          ngivNoteComment, recyclerview, refreshLayout, tvCommentNum, tvContent, tvFilterType,
          tvLikeNum, tvTime, tvUserLabel, tvUserName);
    }
    // The numeric id is converted to its package:type/entry resource name for the message; in the
    // trace above it ends in id/iv_emoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
