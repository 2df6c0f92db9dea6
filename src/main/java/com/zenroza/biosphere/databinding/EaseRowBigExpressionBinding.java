/*
 * Binds the big-expression row layout, a LinearLayout holding an image and a name label, to typed
 * fields. inflate creates the views and hands the root to bind. bind looks up each required child
 * by id and builds the binding only when both exist. If either is absent, it throws with that
 * child's resource name.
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

public final class EaseRowBigExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvName;

  private EaseRowBigExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpression, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and adding happens in the next step.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_big_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowBigExpressionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A break jumps past the return to the throw below, taking whichever id was assigned last. For
    // example, if iv_expression is found but tv_name is not, id holds R.id.tv_name and the message
    // names that view.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root class throws
      // ClassCastException.
      return new EaseRowBigExpressionBinding((LinearLayout) rootView, ivExpression, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
