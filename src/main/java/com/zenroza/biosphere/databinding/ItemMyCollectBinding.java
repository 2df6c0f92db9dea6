/*
 * Binds the item_my_collect layout: a LinearLayout root with a circular header image, a second
 * image and four text views. inflate builds the tree from the layout and passes it to bind. bind
 * finds the six children by id in a fixed order and builds the binding through the private
 * constructor, or throws naming the first child not found.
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

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Every argument has already passed bind's null check, so the fields are non-null from
   * construction on.
   */
  private ItemMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgView,
      @NonNull TextView tvContent, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgView = imgView;
    this.tvContent = tvContent;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams for the root. A true attachToParent with a
    // null parent reaches addView below with no container.
    View root = inflater.inflate(R.layout.item_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The order is img_header, img_view, tv_content, tv_job, tv_name, tv_time, and the first null
    // stops the search.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemMyCollectBinding((LinearLayout) rootView, imgHeader, imgView, tvContent, tvJob,
          tvName, tvTime);
    }
    // For example, if both tv_job and tv_time are missing, the lookup stops at tv_job, and only
    // id/tv_job appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
