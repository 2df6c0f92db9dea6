/*
 * Binds the fcr_recv_img_message_item layout, a RelativeLayout root holding two
 * AppCompatImageViews, a LinearLayout and two AppCompatTextViews, each kept in a final field.
 * inflate builds the tree and passes the root to bind. bind resolves iv_avatar, iv_img, title,
 * tv_name and tv_role in that order and returns the holder only if every one is found. A missing
 * id stops the sequence and is reported by its resource name.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

/**
 * 聊天室收到的IMAGE类型的消息
 */
public final class FcrRecvImgMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRole;

  /**
   * Private; bind supplies all five children already checked for null.
   */
  private FcrRecvImgMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivImg,
      @NonNull LinearLayout title, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.title = title;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrRecvImgMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrRecvImgMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fcr_recv_img_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrRecvImgMessageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Five lookups run in order. If tv_name were missing, the first three would succeed, tv_role
      // would never be searched for, and the message would name tv_name.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a different root type throws ClassCastException rather than the
      // missing-view exception.
      return new FcrRecvImgMessageItemBinding((RelativeLayout) rootView, ivAvatar, ivImg, title,
          tvName, tvRole);
    }
    // getResourceName gives the id's package:type/entry string, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
