/*
 * Binds the views of the layout_ensure_login layout: a back icon, a round header image, the title
 * bar, a user name text and two RTextView actions. inflate creates the tree and passes it to bind,
 * which looks up each id among rootView's descendants in a fixed order. bind builds the binding
 * only when all of them are found, and otherwise throws with the name of the first missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class LayoutEnsureLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivUserHeader;

  /**
   * A RelativeLayout found as a child of the root. It is a different object from rootView, which
   * is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RTextView tvCancelLogin;

  @NonNull
  public final RTextView tvEnsureLogin;

  @NonNull
  public final TextView userName;

  /**
   * Reachable only from bind, after every reference has been checked for null.
   */
  private LayoutEnsureLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivUserHeader, @NonNull RelativeLayout titleBar,
      @NonNull RTextView tvCancelLogin, @NonNull RTextView tvEnsureLogin,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUserHeader = ivUserHeader;
    this.titleBar = titleBar;
    this.tvCancelLogin = tvCancelLogin;
    this.tvEnsureLogin = tvEnsureLogin;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnsureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnsureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when the flag is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ensure_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnsureLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      RTextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.tv_ensure_login;
      RTextView tvEnsureLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsureLogin == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. If an earlier lookup failed, for example
      // tv_cancel_login, the code below instead reports id/tv_cancel_login.
      return new LayoutEnsureLoginBinding((RelativeLayout) rootView, ivBack, ivUserHeader, titleBar,
          tvCancelLogin, tvEnsureLogin, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means an id was missing. The NullPointerException carries the full
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
