/*
 * Holds direct references to the views of a comment item layout, whose root is a LinearLayout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree from
 * item_comment_us and pass it to bind. bind finds each required child by id and hands them to the
 * private constructor. If any required child is absent, bind throws instead of returning a partly
 * filled binding. The root also serves as llytComment.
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
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleRelativelayout;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * Instances come only from inflate or bind. Every public field is final and set at construction,
 * so the references stay tied to the one tree they were found in.
 */
public final class ItemCommentUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civCommentImage;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final CircleRelativelayout clHeader;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout llytComment;

  @NonNull
  public final TextView tvCommentCentent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  private ItemCommentUsBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civCommentImage, @NonNull CircleImageView civHeader,
      @NonNull CircleRelativelayout clHeader, @NonNull ImageView ivFollow,
      @NonNull LinearLayout llytComment, @NonNull TextView tvCommentCentent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.civCommentImage = civCommentImage;
    this.civHeader = civHeader;
    this.clHeader = clHeader;
    this.ivFollow = ivFollow;
    this.llytComment = llytComment;
    this.tvCommentCentent = tvCommentCentent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so layout_* attributes on the item's root element are not resolved
   * against any parent, and nothing is attached.
   */
  @NonNull
  public static ItemCommentUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attaching is done by hand below. An attachToParent of true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comment_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentUsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in a fixed order, and the first null ends the block with id still holding that
    // view's resource id. Views after it are never checked.
    missingId: {
      id = R.id.civ_comment_image;
      CornerImageView civCommentImage = rootView.findViewById(id);
      if (civCommentImage == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.cl_header;
      CircleRelativelayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout llytComment = (LinearLayout) rootView;

      id = R.id.tv_comment_centent;
      TextView tvCommentCentent = rootView.findViewById(id);
      if (tvCommentCentent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The second cast yields the same object
      // already stored in llytComment.
      return new ItemCommentUsBinding((LinearLayout) rootView, civCommentImage, civHeader,
          clHeader, ivFollow, llytComment, tvCommentCentent, tvCommentName, tvCommentTime,
          tvCommentTitle, tvContent);
    }
    // Reached only through a break. For example, if tv_comment_time is absent, the first four
    // lookups pass, id equals R.id.tv_comment_time, and the message ends with its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
