/*
 * Binds the pop_test_answer layout, exposing an EmojiEditText, an ImageView, a TextView and the
 * LinearLayout root itself, which appears both as rootView and as llParent. inflate passes the new
 * root to bind, which resolves the three children by ID and throws an exception naming the first
 * one that is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopTestAnswerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmojiEditText eetAnswer;

  public final ImageView ivExpand;

  /**
   * The same object as rootView; bind sets it from the root, not from a child lookup.
   */
  public final LinearLayout llParent;

  public final TextView tvSaveAnswer;

  private PopTestAnswerBinding(LinearLayout rootView, EmojiEditText eetAnswer, ImageView ivExpand,
      LinearLayout llParent, TextView tvSaveAnswer) {
    this.rootView = rootView;
    this.eetAnswer = eetAnswer;
    this.ivExpand = ivExpand;
    this.llParent = llParent;
    this.tvSaveAnswer = tvSaveAnswer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopTestAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopTestAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_test_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopTestAnswerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.eet_answer;
      EmojiEditText eetAnswer = ViewBindings.findChildViewById(rootView, id);
      if (eetAnswer == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // There is no ID lookup here, so id keeps R.id.iv_expand until the next step overwrites it;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_save_answer;
      TextView tvSaveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAnswer == null) {
        break missingId;
      }

      return new PopTestAnswerBinding((LinearLayout) rootView, eetAnswer, ivExpand, llParent,
          tvSaveAnswer);
    }
    // id holds the ID of the lookup that returned null, and getResourceName turns it into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
