/*
 * Binds the bad-post layout: a root RelativeLayout with an input ConstraintLayout, an EditText, a
 * bottom RelativeLayout and two TextViews. inflate creates the tree from
 * R.layout.activity_bad_post and passes it to bind. bind looks up the five children in order and
 * throws on the first absent one, so no binding is built with a null field.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ActivityBadPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText edtBadPost;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBadInputNum;

  @NonNull
  public final TextView tvSubmitBadPost;

  private ActivityBadPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText edtBadPost,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvBadInputNum,
      @NonNull TextView tvSubmitBadPost) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.edtBadPost = edtBadPost;
    this.rlBottom = rlBottom;
    this.tvBadInputNum = tvBadInputNum;
    this.tvSubmitBadPost = tvSubmitBadPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both flag values.
    // addView needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_bad_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadPostBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor and lands on the throw with id set
    // to the failing lookup. For example, a missing edt_bad_post leaves id equal to
    // R.id.edt_bad_post.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = rootView.findViewById(id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.edt_bad_post;
      EditText edtBadPost = rootView.findViewById(id);
      if (edtBadPost == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_bad_input_num;
      TextView tvBadInputNum = rootView.findViewById(id);
      if (tvBadInputNum == null) {
        break missingId;
      }

      id = R.id.tv_submit_bad_post;
      TextView tvSubmitBadPost = rootView.findViewById(id);
      if (tvSubmitBadPost == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout matches getRoot's return type; the cast fails if the
      // layout's root element differs.
      return new ActivityBadPostBinding((RelativeLayout) rootView, clInput, edtBadPost, rlBottom,
          tvBadInputNum, tvSubmitBadPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
