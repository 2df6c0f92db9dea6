/*
 * Binds the views of the fcr_send_img_message_item layout and exposes them as final, typed fields.
 * inflate builds the tree and passes its root to bind, while bind alone serves roots inflated
 * elsewhere. bind looks up seven required children in a fixed order and either returns a fully
 * populated binding or throws naming the first absent id. Most child fields use AppCompat view
 * types, so the layout must declare those exact classes or compatible subclasses for the lookups
 * to succeed.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrSendImgMessageItemBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRole;

  private FcrSendImgMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivImg,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView resend,
      @NonNull LinearLayout title, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.progressBar = progressBar;
    this.resend = resend;
    this.title = title;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: no layout params from a container and no attachment.
   */
  @NonNull
  public static FcrSendImgMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrSendImgMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which is what bind
    // needs; the parent, when given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fcr_send_img_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrSendImgMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id just before each lookup keeps it pointing at the view being checked, so the
      // error below names exactly the child that failed, iv_avatar first, then iv_img and onward.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resend;
      AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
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

      // The root must itself be a RelativeLayout; if the top element has another type this cast
      // throws ClassCastException after all children were found.
      return new FcrSendImgMessageItemBinding((RelativeLayout) rootView, ivAvatar, ivImg,
          progressBar, resend, title, tvName, tvRole);
    }
    // Only a break lands here; the resource name includes package and type, for example a missing
    // iv_img gives a message ending in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
