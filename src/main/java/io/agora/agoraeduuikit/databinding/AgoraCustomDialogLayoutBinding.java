/*
 * Wraps an inflated dialog layout with a ConstraintLayout root and gives typed access to its title
 * text, negative and positive buttons, custom-content container and two line views. Both inflate
 * overloads end in bind, which looks up each required child by resource ID and fails on the first
 * one that is absent. The dialog layout reference is the root view itself, so agoraDialogLayout
 * and getRoot return the same object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraCustomDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance later stored in agoraDialogLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout agoraDialogCustomLayout;

  @NonNull
  public final ConstraintLayout agoraDialogLayout;

  @NonNull
  public final AppCompatTextView agoraDialogNegativeButton;

  @NonNull
  public final AppCompatTextView agoraDialogPositiveButton;

  @NonNull
  public final AppCompatTextView agoraDialogTitleText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AgoraCustomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout agoraDialogCustomLayout, @NonNull ConstraintLayout agoraDialogLayout,
      @NonNull AppCompatTextView agoraDialogNegativeButton,
      @NonNull AppCompatTextView agoraDialogPositiveButton,
      @NonNull AppCompatTextView agoraDialogTitleText, @NonNull View line1, @NonNull View line2) {
    this.rootView = rootView;
    this.agoraDialogCustomLayout = agoraDialogCustomLayout;
    this.agoraDialogLayout = agoraDialogLayout;
    this.agoraDialogNegativeButton = agoraDialogNegativeButton;
    this.agoraDialogPositiveButton = agoraDialogPositiveButton;
    this.agoraDialogTitleText = agoraDialogTitleText;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.agora_custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraCustomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out to the error path, and id still holds the ID that
    // failed. For example, if the title is absent, the first three lookups succeed and id is
    // R.id.agora_dialog_title_text when the exception is thrown.
    missingId: {
      id = R.id.agora_dialog_custom_layout;
      RelativeLayout agoraDialogCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogCustomLayout == null) {
        break missingId;
      }

      // This view is not searched for by ID; the root itself serves as the dialog layout. The cast
      // throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout agoraDialogLayout = (ConstraintLayout) rootView;

      id = R.id.agora_dialog_negative_button;
      AppCompatTextView agoraDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.agora_dialog_positive_button;
      AppCompatTextView agoraDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.agora_dialog_title_text;
      AppCompatTextView agoraDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (agoraDialogTitleText == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      return new AgoraCustomDialogLayoutBinding((ConstraintLayout) rootView,
          agoraDialogCustomLayout, agoraDialogLayout, agoraDialogNegativeButton,
          agoraDialogPositiveButton, agoraDialogTitleText, line1, line2);
    }
    // Turns the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
