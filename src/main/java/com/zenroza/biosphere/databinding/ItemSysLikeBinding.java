/*
 * Binds the system "like" notification item: an avatar, a name, a time, content text and an image
 * inside a card. inflate builds item_sys_like, and bind resolves all six children under the
 * RelativeLayout root. If any child is absent, bind throws instead of returning a partial binding,
 * so every public field is non-null once construction succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemSysLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CardView is looked up in its own right even though imgView may sit inside it.
   * findChildViewById searches the whole subtree, so nesting depth does not matter.
   */
  @NonNull
  public final CardView cvView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemSysLikeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvView,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgView, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.imgHeader = imgHeader;
    this.imgView = imgView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_sys_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysLikeBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried from cv_view through tv_time. The first one missing stops the search and
    // is the one reported.
    missingId: {
      id = R.id.cv_view;
      CardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A layout with a
      // different root type fails here rather than earlier.
      return new ItemSysLikeBinding((RelativeLayout) rootView, cvView, imgHeader, imgView, tvContent,
          tvName, tvTime);
    }
    // Looks up the readable resource name of the id that failed so the exception text identifies
    // the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
