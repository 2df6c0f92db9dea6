/*
 * Binds a LinearLayoutCompat layout that holds three RecyclerViews (top, center and bottom) and
 * two divider views. inflate creates the view tree and passes its root to bind. bind resolves the
 * five children by ID and then builds the binding. The root is reached only through getRoot and is
 * not kept in a public field.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduApplicanceComponetBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayoutCompat; this is the only place the type is
   * checked.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View agoraOptionDivider1;

  @NonNull
  public final View agoraOptionDivider2;

  @NonNull
  public final RecyclerView agoraOptionsBottomList;

  @NonNull
  public final RecyclerView agoraOptionsCenterList;

  @NonNull
  public final RecyclerView agoraOptionsTopList;

  /**
   * Private. Every argument has already been checked as non-null in bind.
   */
  private AgoraEduApplicanceComponetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View agoraOptionDivider1, @NonNull View agoraOptionDivider2,
      @NonNull RecyclerView agoraOptionsBottomList, @NonNull RecyclerView agoraOptionsCenterList,
      @NonNull RecyclerView agoraOptionsTopList) {
    this.rootView = rootView;
    this.agoraOptionDivider1 = agoraOptionDivider1;
    this.agoraOptionDivider2 = agoraOptionDivider2;
    this.agoraOptionsBottomList = agoraOptionsBottomList;
    this.agoraOptionsCenterList = agoraOptionsCenterList;
    this.agoraOptionsTopList = agoraOptionsTopList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduApplicanceComponetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduApplicanceComponetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater, so the parent supplies only layout params.
    // Attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_applicance_componet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduApplicanceComponetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: divider1, divider2, bottom, center, top. The first one that
    // returns null stops the search. So if both dividers are missing, only agora_option_divider1
    // is reported.
    missingId: {
      id = R.id.agora_option_divider1;
      View agoraOptionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (agoraOptionDivider1 == null) {
        break missingId;
      }

      id = R.id.agora_option_divider2;
      View agoraOptionDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (agoraOptionDivider2 == null) {
        break missingId;
      }

      id = R.id.agora_options_bottom_list;
      RecyclerView agoraOptionsBottomList = ViewBindings.findChildViewById(rootView, id);
      if (agoraOptionsBottomList == null) {
        break missingId;
      }

      id = R.id.agora_options_center_list;
      RecyclerView agoraOptionsCenterList = ViewBindings.findChildViewById(rootView, id);
      if (agoraOptionsCenterList == null) {
        break missingId;
      }

      id = R.id.agora_options_top_list;
      RecyclerView agoraOptionsTopList = ViewBindings.findChildViewById(rootView, id);
      if (agoraOptionsTopList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, not the missing-view exception.
      return new AgoraEduApplicanceComponetBinding((LinearLayoutCompat) rootView,
          agoraOptionDivider1, agoraOptionDivider2, agoraOptionsBottomList, agoraOptionsCenterList,
          agoraOptionsTopList);
    }
    // id still holds the failed lookup's ID, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
