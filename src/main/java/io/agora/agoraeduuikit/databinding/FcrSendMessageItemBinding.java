/*
 * Gives typed access to the fcr_send_message_item layout, which carries a tvRecall view where the
 * received item carries tvMute. inflate creates the tree and delegates to bind; bind can also wrap
 * a root that was inflated by other means. bind requires all eight listed children and throws on
 * the first one not found, so no partially filled binding is ever returned. The fields are final,
 * tying each binding to the single tree it was built from.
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

public final class FcrSendMessageItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout so callers need no cast.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvRole;

  private FcrSendMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ProgressBar progressBar, @NonNull ImageView resend, @NonNull LinearLayout title,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRecall,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.resend = resend;
    this.title = title;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRecall = tvRecall;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FcrSendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrSendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so it returns the layout
    // root rather than the parent; attaching then happens separately and bind always receives the
    // root.
    View root = inflater.inflate(R.layout.fcr_send_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrSendMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Because id is reassigned before each findChildViewById, the break leaves id on the failing
      // view; with several absent, the earliest in this sequence wins, so a missing tv_recall is
      // reported only if the five checks before it pass.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Casting the root enforces that the layout's top element is a RelativeLayout; a different
      // root type throws ClassCastException here.
      return new FcrSendMessageItemBinding((RelativeLayout) rootView, ivAvatar, progressBar, resend,
          title, tvContent, tvName, tvRecall, tvRole);
    }
    // Runs only after a break and turns the int id into its full resource name, so a missing
    // tv_recall produces a message ending in id/tv_recall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
