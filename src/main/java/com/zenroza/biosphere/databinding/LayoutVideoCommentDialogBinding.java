/*
 * Holds typed references to the four required views of the layout_video_comment_dialog layout: the
 * reply field, the list, its refresh container and the comment count. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up each child by id in order, then either
 * constructs the object or throws, naming the first missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

public final class LayoutVideoCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView etvReply;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private LayoutVideoCommentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView etvReply, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.etvReply = etvReply;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done separately so that bind receives
    // the layout's own root, not parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_video_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the id that failed. For example, if
    // etv_reply is found but recyclerview is not, id holds R.id.recyclerview. The refresh_layout
    // and tv_comment_num lookups never run, and the message names recyclerview even if they are
    // absent too.
    missingId: {
      id = R.id.etv_reply;
      EmojiTextView etvReply = ViewBindings.findChildViewById(rootView, id);
      if (etvReply == null) {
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

      // The root is cast to LinearLayout only after all four children were found, so a wrong root
      // type surfaces here as ClassCastException.
      return new LayoutVideoCommentDialogBinding((LinearLayout) rootView, etvReply, recyclerview,
          refreshLayout, tvCommentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
