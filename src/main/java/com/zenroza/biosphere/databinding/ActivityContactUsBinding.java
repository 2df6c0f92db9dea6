/*
 * Gives the contact screen typed access to its header image, copy buttons, contact text views and
 * title bar, built from the activity_contact_us layout. inflate produces the tree, and bind
 * resolves each view by id, stopping at the first absent one with an exception that names it. The
 * root doubles as llParent. The title bar is wrapped in a nested binding, so its inner views are
 * reached through that object.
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

import com.ruffian.library.widget.RTextView;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civTop;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting instead of searching.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RTextView rtvCopyEmail;

  @NonNull
  public final RTextView rtvCopyQq;

  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final RTextView tvContactPhone;

  @NonNull
  public final TextView tvContactWorkTime;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civTop, @NonNull LinearLayout llParent,
      @NonNull RTextView rtvCopyEmail, @NonNull RTextView rtvCopyQq,
      @NonNull CommonTitleBarBinding titleBar, @NonNull RTextView tvContactPhone,
      @NonNull TextView tvContactWorkTime, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvQq) {
    this.rootView = rootView;
    this.civTop = civTop;
    this.llParent = llParent;
    this.rtvCopyEmail = rtvCopyEmail;
    this.rtvCopyQq = rtvCopyQq;
    this.titleBar = titleBar;
    this.tvContactPhone = tvContactPhone;
    this.tvContactWorkTime = tvContactWorkTime;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the resource it tried, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.civ_top;
      CornerImageView civTop = ViewBindings.findChildViewById(rootView, id);
      if (civTop == null) {
        break missingId;
      }

      // Needs no lookup because this view is the root itself; the cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rtv_copy_email;
      RTextView rtvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (rtvCopyEmail == null) {
        break missingId;
      }

      id = R.id.rtv_copy_qq;
      RTextView rtvCopyQq = ViewBindings.findChildViewById(rootView, id);
      if (rtvCopyQq == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_contact_phone;
      // Typed as RTextView, unlike the other tv views, so the layout element with this id must be
      // that class or the assignment throws ClassCastException.
      RTextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_work_time;
      TextView tvContactWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, civTop, llParent, rtvCopyEmail,
          rtvCopyQq, binding_titleBar, tvContactPhone, tvContactWorkTime, tvEmail, tvPhone, tvQq);
    }
    // For example, if tv_qq is absent, the message reads "Missing required view with ID: "
    // followed by the full resource name, which ends in id/tv_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
