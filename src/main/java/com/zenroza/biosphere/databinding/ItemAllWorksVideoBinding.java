/*
 * Binds the item_all_works_video layout to typed view fields. The inflate overloads inflate the
 * layout and delegate to bind, which can also be called on an already-inflated root. bind looks up
 * seven children by id in a fixed order. It throws NullPointerException naming the first id it
 * can't find, and otherwise builds the holder. llItem is not looked up: it is the root, shared
 * with getRoot.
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
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;

public final class ItemAllWorksVideoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorksSpeakChoose;

  @NonNull
  public final RImageView ivWorksSpeakImage;

  /**
   * Same object as rootView, because bind assigns the cast root rather than finding a child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvWorksSpeakContent;

  @NonNull
  public final TextView tvWorksSpeakTitle;

  private ItemAllWorksVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorksSpeakChoose, @NonNull RImageView ivWorksSpeakImage,
      @NonNull LinearLayout llItem, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvShareNum,
      @NonNull TextView tvWorksSpeakContent, @NonNull TextView tvWorksSpeakTitle) {
    this.rootView = rootView;
    this.ivWorksSpeakChoose = ivWorksSpeakChoose;
    this.ivWorksSpeakImage = ivWorksSpeakImage;
    this.llItem = llItem;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvShareNum = tvShareNum;
    this.tvWorksSpeakContent = tvWorksSpeakContent;
    this.tvWorksSpeakTitle = tvWorksSpeakTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWorksVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllWorksVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the item root and uses parent only for
    // layout params. The manual addView below runs only for a true attachToParent, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_works_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWorksVideoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Control leaves this block either through the return, once all seven children are found, or
    // through a break to the throw.
    missingId: {
      id = R.id.iv_works_speak_choose;
      ImageView ivWorksSpeakChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksSpeakChoose == null) {
        break missingId;
      }

      id = R.id.iv_works_speak_image;
      RImageView ivWorksSpeakImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksSpeakImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after both image views were found. A
      // non-LinearLayout root fails here with ClassCastException instead of the missing-view
      // error.
      LinearLayout llItem = (LinearLayout) rootView;

      // The lookup is limited to this root's views, so the same tv_collect_num id used by
      // ItemAllWorksDataBinding's layout does not conflict.
      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_works_speak_content;
      TextView tvWorksSpeakContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksSpeakContent == null) {
        break missingId;
      }

      id = R.id.tv_works_speak_title;
      TextView tvWorksSpeakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksSpeakTitle == null) {
        break missingId;
      }

      return new ItemAllWorksVideoBinding((LinearLayout) rootView, ivWorksSpeakChoose,
          ivWorksSpeakImage, llItem, tvCollectNum, tvCommentNum, tvShareNum, tvWorksSpeakContent,
          tvWorksSpeakTitle);
    }
    // id still holds the failed lookup. For example, a missing tv_share_num produces a message
    // ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
