/*
 * Binds the layout_publish_pop layout, whose top-level view is a RelativeLayout, to an ImageView,
 * four LinearLayouts and a TextView. inflate builds the tree and calls bind. bind finds the six
 * children in order and throws, naming the first missing id, or else passes them to the private
 * constructor. Because the root type is RelativeLayout, getRoot and the cast in bind both use that
 * type rather than LinearLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class LayoutPublishPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPublishDocs;

  @NonNull
  public final LinearLayout llPublishNote;

  @NonNull
  public final LinearLayout llPublishQuestion;

  @NonNull
  public final LinearLayout llPublishVideo;

  @NonNull
  public final TextView tvPublishCourse;

  /**
   * The constructor is private, so only bind creates instances, after every view has been checked
   * for null. The four LinearLayout parameters share a type, so their order must match the call in
   * bind or fields would point at the wrong rows.
   */
  private LayoutPublishPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPublishDocs, @NonNull LinearLayout llPublishNote,
      @NonNull LinearLayout llPublishQuestion, @NonNull LinearLayout llPublishVideo,
      @NonNull TextView tvPublishCourse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPublishDocs = llPublishDocs;
    this.llPublishNote = llPublishNote;
    this.llPublishQuestion = llPublishQuestion;
    this.llPublishVideo = llPublishVideo;
    this.tvPublishCourse = tvPublishCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, typed narrower than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutPublishPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are left to the
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-param creation; attaching is done below. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_publish_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run iv_close, ll_publish_docs, ll_publish_note, ll_publish_question,
      // ll_publish_video, tv_publish_course. If both ll_publish_note and tv_publish_course are
      // absent, the block breaks at ll_publish_note, so only that id is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_publish_docs;
      LinearLayout llPublishDocs = ViewBindings.findChildViewById(rootView, id);
      if (llPublishDocs == null) {
        break missingId;
      }

      id = R.id.ll_publish_note;
      LinearLayout llPublishNote = ViewBindings.findChildViewById(rootView, id);
      if (llPublishNote == null) {
        break missingId;
      }

      id = R.id.ll_publish_question;
      LinearLayout llPublishQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llPublishQuestion == null) {
        break missingId;
      }

      id = R.id.ll_publish_video;
      LinearLayout llPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (llPublishVideo == null) {
        break missingId;
      }

      id = R.id.tv_publish_course;
      TextView tvPublishCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishCourse == null) {
        break missingId;
      }

      // Unlike the other pop layouts bound in this package, this cast expects a RelativeLayout.
      // Changing the layout's top-level view type would make it throw ClassCastException.
      return new LayoutPublishPopBinding((RelativeLayout) rootView, ivClose, llPublishDocs,
          llPublishNote, llPublishQuestion, llPublishVideo, tvPublishCourse);
    }
    // id holds the failed lookup's id, and getResourceName expands it to its full package:id/entry
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
