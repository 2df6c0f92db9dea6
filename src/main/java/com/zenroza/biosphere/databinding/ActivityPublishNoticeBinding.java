/*
 * Binds the R.layout.activity_publish_notice layout to final, typed view fields over a
 * LinearLayout root. inflate inflates the layout and hands its root to bind. bind finds ten child
 * views by ID in turn and builds the instance through the private constructor only if all of them
 * are present. The first ID that is absent ends the search and raises an exception naming it.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.FixedCursorEditText;

public final class ActivityPublishNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EmojiEditText edtNotice;

  @NonNull
  public final FixedCursorEditText edtTitle;

  @NonNull
  public final LinearLayout llImage;

  /**
   * The root itself, filled by cast in bind, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvAddImage;

  /**
   * The view under sl_notice must be a NestedScrollView; a view of a different type fails with
   * ClassCastException in bind rather than the missing-view exception.
   */
  @NonNull
  public final NestedScrollView slNotice;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPublishNotice;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ActivityPublishNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EmojiEditText edtNotice,
      @NonNull FixedCursorEditText edtTitle, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvAddImage, @NonNull NestedScrollView slNotice,
      @NonNull TextView tvNoticeNum, @NonNull TextView tvOne, @NonNull TextView tvPublishNotice) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.edtNotice = edtNotice;
    this.edtTitle = edtTitle;
    this.llImage = llImage;
    this.llParent = llParent;
    this.llTitle = llTitle;
    this.rvAddImage = rvAddImage;
    this.slNotice = slNotice;
    this.tvNoticeNum = tvNoticeNum;
    this.tvOne = tvOne;
    this.tvPublishNotice = tvPublishNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no container LayoutParams, and the returned root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root for bind rather than the parent.
    // Attaching, if requested, is done by hand just below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Any break lands after this block, at the exception; only the return inside it yields a
    // binding.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.edt_notice;
      EmojiEditText edtNotice = ViewBindings.findChildViewById(rootView, id);
      if (edtNotice == null) {
        break missingId;
      }

      id = R.id.edt_title;
      FixedCursorEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // The root needs no lookup, so id is untouched; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.sl_notice;
      NestedScrollView slNotice = ViewBindings.findChildViewById(rootView, id);
      if (slNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_num;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_publish_notice;
      TextView tvPublishNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishNotice == null) {
        break missingId;
      }

      return new ActivityPublishNoticeBinding((LinearLayout) rootView, clInput, edtNotice,
          edtTitle, llImage, llParent, llTitle, rvAddImage, slNotice, tvNoticeNum, tvOne,
          tvPublishNotice);
    }
    // Converts the numeric ID held in id to its resource name. For example, if cl_input was found
    // but edt_notice is absent, the message names edt_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
