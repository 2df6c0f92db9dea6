/*
 * Binds the agora_edu_whiteboard_options_component layout to non-null fields: an image view, a
 * text view, a FrameLayout, and two views held only as plain View. inflate creates the layout and
 * passes the root to bind. bind checks five child ids, treats the LinearLayout root as
 * optionItemApplianceGroup, and throws naming the first id that is missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduWhiteboardOptionsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView optionItemAppliance;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout optionItemApplianceGroup;

  @NonNull
  public final AppCompatTextView optionItemPenText;

  @NonNull
  public final FrameLayout optionItemPenTextG;

  /**
   * Typed as View, so any view class carrying this id passes the lookup and no cast to a narrower
   * type is made.
   */
  @NonNull
  public final View optionItemWbLine;

  /**
   * Also a plain View; callers need their own cast to use anything beyond View methods.
   */
  @NonNull
  public final View optionItemWbPenColor;

  private AgoraEduWhiteboardOptionsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionItemAppliance,
      @NonNull LinearLayout optionItemApplianceGroup,
      @NonNull AppCompatTextView optionItemPenText, @NonNull FrameLayout optionItemPenTextG,
      @NonNull View optionItemWbLine, @NonNull View optionItemWbPenColor) {
    this.rootView = rootView;
    this.optionItemAppliance = optionItemAppliance;
    this.optionItemApplianceGroup = optionItemApplianceGroup;
    this.optionItemPenText = optionItemPenText;
    this.optionItemPenTextG = optionItemPenTextG;
    this.optionItemWbLine = optionItemWbLine;
    this.optionItemWbPenColor = optionItemWbPenColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduWhiteboardOptionsComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduWhiteboardOptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root instead of the parent; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_whiteboard_options_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduWhiteboardOptionsComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.option_item_appliance;
      AppCompatImageView optionItemAppliance = ViewBindings.findChildViewById(rootView, id);
      if (optionItemAppliance == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so the root is cast here; a root that is not a
      // LinearLayout throws ClassCastException, and only after option_item_appliance has been
      // found.
      LinearLayout optionItemApplianceGroup = (LinearLayout) rootView;

      id = R.id.option_item_pen_text;
      AppCompatTextView optionItemPenText = ViewBindings.findChildViewById(rootView, id);
      if (optionItemPenText == null) {
        break missingId;
      }

      id = R.id.option_item_pen_text_g;
      FrameLayout optionItemPenTextG = ViewBindings.findChildViewById(rootView, id);
      if (optionItemPenTextG == null) {
        break missingId;
      }

      id = R.id.option_item_wb_line;
      // The generic lookup infers View here, so only the view's presence is checked.
      View optionItemWbLine = ViewBindings.findChildViewById(rootView, id);
      if (optionItemWbLine == null) {
        break missingId;
      }

      id = R.id.option_item_wb_pen_color;
      View optionItemWbPenColor = ViewBindings.findChildViewById(rootView, id);
      if (optionItemWbPenColor == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so both it and
      // optionItemApplianceGroup point at one view.
      return new AgoraEduWhiteboardOptionsComponentBinding((LinearLayout) rootView,
          optionItemAppliance, optionItemApplianceGroup, optionItemPenText, optionItemPenTextG,
          optionItemWbLine, optionItemWbPenColor);
    }
    // id still holds the failed lookup; if option_item_pen_text_g is missing, the message names it
    // even when the two later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
