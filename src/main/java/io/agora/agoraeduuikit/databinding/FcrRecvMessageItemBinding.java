/*
 * Gives typed access to the views of the fcr_recv_message_item layout so callers avoid repeated id
 * lookups. The layout can be built by inflate, which hands the new root to bind, or an already
 * inflated root can be passed to bind directly. bind resolves eight required children and stops at
 * the first one missing, so any binding it returns holds only non-null views. Every field is final
 * and set once in the private constructor, so one binding always refers to one view tree.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrRecvMessageItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resend;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private FcrRecvMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ProgressBar progressBar, @NonNull ImageView resend, @NonNull LinearLayout title,
      @NonNull TextView tvContent, @NonNull TextView tvMute, @NonNull TextView tvName,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.resend = resend;
    this.title = title;
    this.tvContent = tvContent;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FcrRecvMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrRecvMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from the
    // parent but still return the inflated root; with true it would return the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.fcr_recv_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrRecvMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is assigned before every lookup so the break carries the right value; checks run in
      // this order, so if several views are missing only the first, iv_avatar ahead of the rest,
      // is reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend;
      ImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a RelativeLayout; any other root
      // type throws ClassCastException here even when all eight children were found.
      return new FcrRecvMessageItemBinding((RelativeLayout) rootView, ivAvatar, progressBar, resend,
          title, tvContent, tvMute, tvName, tvRole);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name, so a
    // tree lacking tv_mute yields a message ending in id/tv_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
