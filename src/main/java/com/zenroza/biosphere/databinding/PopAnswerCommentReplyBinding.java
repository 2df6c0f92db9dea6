/*
 * Gives typed access to the thirteen views of the pop_answer_comment_reply layout: an
 * EmojiEditText, eight ImageViews, an EaseEmojiconMenu, two TextViews, and the root LinearLayout
 * itself under the name llParent. The inflate methods build the view tree and pass it to bind.
 * bind resolves the twelve children by id in a fixed order and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find.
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
import androidx.emoji2.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;

public final class PopAnswerCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText eetComment;

  @NonNull
  public final ImageView ivBlowKiss;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivGrinning;

  @NonNull
  public final ImageView ivGrinningSweat;

  @NonNull
  public final ImageView ivInsertImage;

  @NonNull
  public final ImageView ivShowEmojiList;

  @NonNull
  public final ImageView ivTearsJoy;

  @NonNull
  public final ImageView ivUpsideDown;

  /**
   * The same object as the private rootView and as getRoot's result, so changes made through
   * either name affect one view.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Resolved through the generic findChildViewById, so if the menu_emoji id belongs to a view of
   * another class, the assignment throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final EaseEmojiconMenu menuEmoji;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvSendComment;

  private PopAnswerCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText eetComment, @NonNull ImageView ivBlowKiss,
      @NonNull ImageView ivExpand, @NonNull ImageView ivGrinning,
      @NonNull ImageView ivGrinningSweat, @NonNull ImageView ivInsertImage,
      @NonNull ImageView ivShowEmojiList, @NonNull ImageView ivTearsJoy,
      @NonNull ImageView ivUpsideDown, @NonNull LinearLayout llParent,
      @NonNull EaseEmojiconMenu menuEmoji, @NonNull TextView tvImageNum,
      @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.eetComment = eetComment;
    this.ivBlowKiss = ivBlowKiss;
    this.ivExpand = ivExpand;
    this.ivGrinning = ivGrinning;
    this.ivGrinningSweat = ivGrinningSweat;
    this.ivInsertImage = ivInsertImage;
    this.ivShowEmojiList = ivShowEmojiList;
    this.ivTearsJoy = ivTearsJoy;
    this.ivUpsideDown = ivUpsideDown;
    this.llParent = llParent;
    this.menuEmoji = menuEmoji;
    this.tvImageNum = tvImageNum;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnswerCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, while attaching is left to the addView
    // below. Passing attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_answer_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each sets id first, so a break carries the failing id out of
    // the block. If, say, iv_grinning is absent, the exception names iv_grinning, and the emoji
    // menu and the two TextViews are never searched.
    missingId: {
      id = R.id.eet_comment;
      EmojiEditText eetComment = ViewBindings.findChildViewById(rootView, id);
      if (eetComment == null) {
        break missingId;
      }

      id = R.id.iv_blow_kiss;
      ImageView ivBlowKiss = ViewBindings.findChildViewById(rootView, id);
      if (ivBlowKiss == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_grinning;
      ImageView ivGrinning = ViewBindings.findChildViewById(rootView, id);
      if (ivGrinning == null) {
        break missingId;
      }

      id = R.id.iv_grinning_sweat;
      ImageView ivGrinningSweat = ViewBindings.findChildViewById(rootView, id);
      if (ivGrinningSweat == null) {
        break missingId;
      }

      id = R.id.iv_insert_image;
      ImageView ivInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInsertImage == null) {
        break missingId;
      }

      id = R.id.iv_show_emoji_list;
      ImageView ivShowEmojiList = ViewBindings.findChildViewById(rootView, id);
      if (ivShowEmojiList == null) {
        break missingId;
      }

      id = R.id.iv_tears_joy;
      ImageView ivTearsJoy = ViewBindings.findChildViewById(rootView, id);
      if (ivTearsJoy == null) {
        break missingId;
      }

      id = R.id.iv_upside_down;
      ImageView ivUpsideDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsideDown == null) {
        break missingId;
      }

      // llParent is taken from rootView by a cast because findChildViewById searches only below
      // the root and cannot return it. This step leaves id untouched, and a root that is not a
      // LinearLayout throws ClassCastException here, before menu_emoji is looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.menu_emoji;
      EaseEmojiconMenu menuEmoji = ViewBindings.findChildViewById(rootView, id);
      if (menuEmoji == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, so every public field of the
      // new instance is set.
      return new PopAnswerCommentReplyBinding((LinearLayout) rootView, eetComment, ivBlowKiss,
          ivExpand, ivGrinning, ivGrinningSweat, ivInsertImage, ivShowEmojiList, ivTearsJoy,
          ivUpsideDown, llParent, menuEmoji, tvImageNum, tvSendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
