/*
 * Binds an answer option row: a choice indicator image beside the answer text, under a
 * LinearLayout root. inflate builds item_test_answer and bind resolves both children, throwing
 * with the missing id if either is absent.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemTestAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance goes through bind and receives two non-null children.
   */
  private ItemTestAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent used only for layout params. Attachment happens only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_test_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestAnswerBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, iv_choose is checked first. If both are missing, the message names
    // iv_choose.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children are found.
      return new ItemTestAnswerBinding((LinearLayout) rootView, ivChoose, tvContent);
    }
    // The failing id is turned into its resource name, for example
    // com.zenroza.biosphere:id/tv_content when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
