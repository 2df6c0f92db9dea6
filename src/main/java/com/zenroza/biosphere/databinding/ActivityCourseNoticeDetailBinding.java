/*
 * Gives typed access to the six views of the activity_course_notice_detail layout, rooted in a
 * LinearLayout. inflate creates the layout and passes the new view to bind; bind may also be used
 * on a view inflated elsewhere. bind looks up each child by id in a fixed order. It returns a
 * binding only when all six are present; otherwise it throws naming the first absent id, so each
 * field of an instance is non-null.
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
import androidx.viewbinding.ViewBindings;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;

public final class ActivityCourseNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridImageView ngivNotice;

  /**
   * An RView from the ruffian widget library, not a RecyclerView.
   */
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

  /**
   * Private; instances come only from bind, after every argument has been null-checked.
   */
  private ActivityCourseNoticeDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCourseNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. A non-null parent is still
    // needed when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_course_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves it naming the first missing view, which
    // the code after this block turns into the error message.
    missingId: {
      id = R.id.ngiv_notice;
      NineGridImageView ngivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ngivNotice == null) {
        break missingId;
      }

      id = R.id.rv_dot;
      RView rvDot = ViewBindings.findChildViewById(rootView, id);
      if (rvDot == null) {
        break missingId;
      }

      id = R.id.tv_notice_text;
      TextView tvNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeText == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_user;
      TextView tvReadUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReadUser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityCourseNoticeDetailBinding((LinearLayout) rootView, ngivNotice, rvDot,
          tvNoticeText, tvNoticeTitle, tvReadUser, tvTime);
    }
    // For example, if tv_read_user is absent, the four earlier lookups succeed and the message
    // ends with a resource name ending in id/tv_read_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
