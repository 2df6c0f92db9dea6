/*
 * Gives typed access to the seven child views of the item_see_reply layout, under a LinearLayout
 * root. The inflate overloads build the tree and pass it to bind. bind finds each child by ID,
 * checks it for null, and only then builds the binding. The root has no second field of its own
 * and is reached through getRoot.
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
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemSeeReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCollectionImage;

  @NonNull
  public final ImageView ivCollectionChoose;

  @NonNull
  public final ImageView ivReplyMore;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyPraiseNum;

  @NonNull
  public final TextView tvReplyTime;

  /**
   * Private; bind calls it after every view has been found, so no field can be null.
   */
  private ItemSeeReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCollectionImage, @NonNull ImageView ivCollectionChoose,
      @NonNull ImageView ivReplyMore, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyPraiseNum,
      @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.civCollectionImage = civCollectionImage;
    this.ivCollectionChoose = ivCollectionChoose;
    this.ivReplyMore = ivReplyMore;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyPraiseNum = tvReplyPraiseNum;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the item root; when a parent is given it
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_see_reply, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id receives the ID being looked up, so the first failed lookup leaves id
    // pointing at the missing view when control jumps past the block.
    missingId: {
      id = R.id.civ_collection_image;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException rather than being treated as missing.
      CircleImageView civCollectionImage = rootView.findViewById(id);
      if (civCollectionImage == null) {
        break missingId;
      }

      id = R.id.iv_collection_choose;
      ImageView ivCollectionChoose = rootView.findViewById(id);
      if (ivCollectionChoose == null) {
        break missingId;
      }

      id = R.id.iv_reply_more;
      ImageView ivReplyMore = rootView.findViewById(id);
      if (ivReplyMore == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_praise_num;
      TextView tvReplyPraiseNum = rootView.findViewById(id);
      if (tvReplyPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-LinearLayout root still
      // passes every ID check and then fails with ClassCastException.
      return new ItemSeeReplyBinding((LinearLayout) rootView, civCollectionImage, ivCollectionChoose,
          ivReplyMore, tvReplyContent, tvReplyName, tvReplyPraiseNum, tvReplyTime);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
