/*
 * Binds the item_all_works_note layout to typed view fields. Either inflate overload inflates the
 * layout and then relies on bind, which can also be called on any already-inflated root with this
 * structure. bind fetches seven children by id in a fixed order and reports the first missing one
 * through a NullPointerException. After that it builds the immutable holder. The root is cast into
 * llItem, so llItem and getRoot share one LinearLayout.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;

public final class ItemAllWorksNoteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorksNoteChoose;

  @NonNull
  public final RImageView ivWorksNoteImage;

  /**
   * Not a separate child: bind assigns the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNoteCollectNum;

  @NonNull
  public final TextView tvNoteCommentNum;

  @NonNull
  public final TextView tvNoteShareNum;

  /**
   * Must be an EmojiTextView at runtime: if the view under tv_works_note_content has another type,
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EmojiTextView tvWorksNoteContent;

  @NonNull
  public final EmojiTextView tvWorksNoteTitle;

  private ItemAllWorksNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorksNoteChoose, @NonNull RImageView ivWorksNoteImage,
      @NonNull LinearLayout llItem, @NonNull TextView tvNoteCollectNum,
      @NonNull TextView tvNoteCommentNum, @NonNull TextView tvNoteShareNum,
      @NonNull EmojiTextView tvWorksNoteContent, @NonNull EmojiTextView tvWorksNoteTitle) {
    this.rootView = rootView;
    this.ivWorksNoteChoose = ivWorksNoteChoose;
    this.ivWorksNoteImage = ivWorksNoteImage;
    this.llItem = llItem;
    this.tvNoteCollectNum = tvNoteCollectNum;
    this.tvNoteCommentNum = tvNoteCommentNum;
    this.tvNoteShareNum = tvNoteShareNum;
    this.tvWorksNoteContent = tvWorksNoteContent;
    this.tvWorksNoteTitle = tvWorksNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWorksNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllWorksNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params while still returning the
    // item root. Attaching is done manually afterwards, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_works_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWorksNoteBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The block ends either in the return, when all seven children exist, or in a break to the
    // throw below.
    missingId: {
      id = R.id.iv_works_note_choose;
      ImageView ivWorksNoteChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksNoteChoose == null) {
        break missingId;
      }

      id = R.id.iv_works_note_image;
      RImageView ivWorksNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksNoteImage == null) {
        break missingId;
      }

      // The root is cast, not looked up. This runs after both image views were found, so a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_note_collect_num;
      TextView tvNoteCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_note_comment_num;
      TextView tvNoteCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_note_share_num;
      TextView tvNoteShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteShareNum == null) {
        break missingId;
      }

      id = R.id.tv_works_note_content;
      EmojiTextView tvWorksNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_works_note_title;
      EmojiTextView tvWorksNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksNoteTitle == null) {
        break missingId;
      }

      return new ItemAllWorksNoteBinding((LinearLayout) rootView, ivWorksNoteChoose,
          ivWorksNoteImage, llItem, tvNoteCollectNum, tvNoteCommentNum, tvNoteShareNum,
          tvWorksNoteContent, tvWorksNoteTitle);
    }
    // id still names the lookup that broke out. For example, a missing tv_note_share_num yields a
    // message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
