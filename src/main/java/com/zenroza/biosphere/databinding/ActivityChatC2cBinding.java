/*
 * Exposes the thirteen views of the activity_chat_c2c layout as typed fields, among them an
 * EditText, an EaseEmojiconMenu, a RecyclerView, a SmartRefreshLayout and an RTextView. inflate
 * builds the hierarchy and passes its root to bind, which may also wrap a root from elsewhere.
 * bind resolves each id in turn and creates the instance only once all thirteen are found. The
 * first one missing ends the search and is named in the thrown NullPointerException. All fields
 * are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;

public final class ActivityChatC2cBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final EaseEmojiconMenu menuEmoji;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView rtvSend;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCenter;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private ActivityChatC2cBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmoji, @NonNull ImageView ivImage,
      @NonNull ImageView ivMore, @NonNull LinearLayout llUser, @NonNull EaseEmojiconMenu menuEmoji,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RTextView rtvSend, @NonNull TextView tvPlaceHolder, @NonNull TextView tvTitle,
      @NonNull TextView tvUserCenter) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.llUser = llUser;
    this.menuEmoji = menuEmoji;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rtvSend = rtvSend;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvTitle = tvTitle;
    this.tvUserCenter = tvUserCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatC2cBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatC2cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate hands back this layout's root, which bind needs; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_chat_c2c, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatC2cBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so when the block is left by break it holds the id whose
    // view was missing.
    missingId: {
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.menu_emoji;
      // The view is matched only by id; if the view under this id is of another type, this
      // assignment throws ClassCastException rather than breaking out.
      EaseEmojiconMenu menuEmoji = ViewBindings.findChildViewById(rootView, id);
      if (menuEmoji == null) {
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

      id = R.id.rtv_send;
      RTextView rtvSend = ViewBindings.findChildViewById(rootView, id);
      if (rtvSend == null) {
        break missingId;
      }

      id = R.id.tv_place_holder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_center;
      TextView tvUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCenter == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ActivityChatC2cBinding((LinearLayout) rootView, etMessage, ivBack, ivEmoji,
          ivImage, ivMore, llUser, menuEmoji, recyclerview, refreshLayout, rtvSend, tvPlaceHolder,
          tvTitle, tvUserCenter);
    }
    // Example: with every view present except tv_user_center, each check passes until the last, id
    // holds R.id.tv_user_center, and the message ends in id/tv_user_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
