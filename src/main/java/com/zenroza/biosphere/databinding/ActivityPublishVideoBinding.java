/*
 * Binds the views of the activity_publish_video layout to typed final fields. inflate builds the
 * tree and defers to bind, which resolves thirteen children by id in a fixed order. bind creates
 * the binding only after every child has been found; otherwise it throws, naming the first id that
 * failed. The root must be a LinearLayout and is held twice, as rootView and llParent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

/**
 * Immutable once built: the private constructor assigns every final field, and nothing reassigns
 * them.
 */
public final class ActivityPublishVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CornerImageView civThumb;

  @NonNull
  public final CornerImageView civVideo;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Taken from the root by a cast, never looked up, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final RTextView tvPublish;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWords;

  /**
   * Reached only from bind, after all thirteen lookups have produced non-null views.
   */
  private ActivityPublishVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CornerImageView civThumb, @NonNull CornerImageView civVideo,
      @NonNull EditText etRemark, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPlay, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSelectCategory, @NonNull TextView tvAddImage,
      @NonNull RTextView tvPublish, @NonNull TextView tvType, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.civThumb = civThumb;
    this.civVideo = civVideo;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.llParent = llParent;
    this.llSelectCategory = llSelectCategory;
    this.tvAddImage = tvAddImage;
    this.tvPublish = tvPublish;
    this.tvType = tvType;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout parameters
    // for that parent, while the result stays the inflated root. If attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id set to the failing resource, skipping the
    // constructor.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.civ_thumb;
      CornerImageView civThumb = ViewBindings.findChildViewById(rootView, id);
      if (civThumb == null) {
        break missingId;
      }

      id = R.id.civ_video;
      CornerImageView civVideo = ViewBindings.findChildViewById(rootView, id);
      if (civVideo == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Cast directly because findChildViewById searches only beneath the root and cannot return
      // the root itself.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_select_category;
      LinearLayout llSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCategory == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      RTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      return new ActivityPublishVideoBinding((LinearLayout) rootView, cardView, civThumb, civVideo,
          etRemark, etTitle, ivBack, ivDelete, ivPlay, llParent, llSelectCategory, tvAddImage,
          tvPublish, tvType, tvWords);
    }
    // Turns the failing id into its package:type/entry name. For example, a missing tv_words
    // yields a message ending in that entry's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
