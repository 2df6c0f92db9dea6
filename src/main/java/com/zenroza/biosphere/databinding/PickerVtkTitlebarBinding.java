/*
 * Binds picker_vtk_titlebar: a RelativeLayout root with two ImageViews and three TextViews found
 * by id, and the root itself doubling as titleBar. inflate passes the tree to bind, which either
 * returns all views or throws naming the first id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class PickerVtkTitlebarBinding implements ViewBinding {
  /**
   * The same object as titleBar, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mArrowImg;

  @NonNull
  public final ImageView mBackImg;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvSelectNum;

  @NonNull
  public final TextView mTvSetName;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private; bind is the only caller, and it calls this only after all five lookups returned a
   * view.
   */
  private PickerVtkTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mArrowImg,
      @NonNull ImageView mBackImg, @NonNull TextView mTvNext, @NonNull TextView mTvSelectNum,
      @NonNull TextView mTvSetName, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.mArrowImg = mArrowImg;
    this.mBackImg = mBackImg;
    this.mTvNext = mTvNext;
    this.mTvSelectNum = mTvSelectNum;
    this.mTvSetName = mTvSetName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerVtkTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerVtkTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the explicit addView below controls attachment.
    View root = inflater.inflate(R.layout.picker_vtk_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerVtkTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block, with id holding the id
    // that was not found.
    missingId: {
      // These R.id names match the field names exactly, so each lookup pairs with the field of the
      // same name.
      id = R.id.mArrowImg;
      ImageView mArrowImg = (ImageView) rootView.findViewById(id);
      if (mArrowImg == null) {
        break missingId;
      }

      id = R.id.mBackImg;
      ImageView mBackImg = (ImageView) rootView.findViewById(id);
      if (mBackImg == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = (TextView) rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvSelectNum;
      TextView mTvSelectNum = (TextView) rootView.findViewById(id);
      if (mTvSelectNum == null) {
        break missingId;
      }

      id = R.id.mTvSetName;
      TextView mTvSetName = (TextView) rootView.findViewById(id);
      if (mTvSetName == null) {
        break missingId;
      }

      // titleBar is the root cast, not a lookup. It comes after all id checks, does not change id,
      // and cannot break out of the block.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      // The root must be a RelativeLayout for this cast and for titleBar.
      return new PickerVtkTitlebarBinding((RelativeLayout) rootView, mArrowImg, mBackImg, mTvNext,
          mTvSelectNum, mTvSetName, titleBar);
    }
    // Example: if mTvSelectNum is missing, the three lookups before it pass, id is
    // R.id.mTvSelectNum at the break, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
