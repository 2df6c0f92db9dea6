/*
 * Binds the layout_course_notice_detail layout to six typed children under a LinearLayout root: a
 * nine-grid image view, an RView and four text views. The inflate overloads create the tree and
 * forward it to bind, which looks children up in field order and stops at the first one missing.
 * After construction the object only holds these references.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;

public final class LayoutCourseNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridImageView ngivNotice;

  @NonNull
  public final RView rvDot;

  @NonNull
  public final TextView tvNoticeText;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvReadUser;

  @NonNull
  public final TextView tvTime;

  private LayoutCourseNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridImageView ngivNotice, @NonNull RView rvDot, @NonNull TextView tvNoticeText,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvReadUser, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ngivNotice = ngivNotice;
    this.rvDot = rvDot;
    this.tvNoticeText = tvNoticeText;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvReadUser = tvReadUser;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): without a parent no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate would otherwise
    // return the parent; the manual addView afterwards attaches the view while bind still sees the
    // notice layout's root.
    View root = inflater.inflate(R.layout.layout_course_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseNoticeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the view that was not found.
    int id;
    // Lookups run in field order, so when several children are missing the message names only the
    // first, e.g. ngiv_notice before tv_time.
    missingId: {
      id = R.id.ngiv_notice;
      NineGridImageView ngivNotice = rootView.findViewById(id);
      if (ngivNotice == null) {
        break missingId;
      }

      id = R.id.rv_dot;
      RView rvDot = rootView.findViewById(id);
      if (rvDot == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      TextView tvNoticeText = rootView.findViewById(id);
      if (tvNoticeText == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_user;
      TextView tvReadUser = rootView.findViewById(id);
      if (tvReadUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all six lookups return non-null views.
      return new LayoutCourseNoticeDetailBinding((LinearLayout) rootView, ngivNotice, rvDot,
          tvNoticeText, tvNoticeTitle, tvReadUser, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
