/*
 * Wraps the views of the item_multiple_note row layout in one object whose final fields give
 * direct, typed access to each child. Each inflate overload inflates that layout and defers to
 * bind. bind resolves nine child ids one after another and throws with the first missing id's
 * name, or it builds the binding from them. The root also serves as llItem, so both references
 * point to a single view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMultipleNoteBinding implements ViewBinding {
  /**
   * getRoot returns this field, and this field is the same instance stored in llItem.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final RImageView ivNoteImage;

  /**
   * This field is filled by casting the root, not by an id lookup, so it cannot differ from
   * getRoot().
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final TextView tvNoteCollectNum;

  @NonNull
  public final TextView tvNoteCommentNum;

  @NonNull
  public final TextView tvNoteRemark;

  @NonNull
  public final TextView tvNoteShareNum;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ItemMultipleNoteBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull RImageView ivNoteImage,
      @NonNull RLinearLayout llItem, @NonNull TextView tvNoteCollectNum,
      @NonNull TextView tvNoteCommentNum, @NonNull TextView tvNoteRemark,
      @NonNull TextView tvNoteShareNum, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivNoteImage = ivNoteImage;
    this.llItem = llItem;
    this.tvNoteCollectNum = tvNoteCollectNum;
    this.tvNoteCommentNum = tvNoteCommentNum;
    this.tvNoteRemark = tvNoteRemark;
    this.tvNoteShareNum = tvNoteShareNum;
    this.tvNoteTitle = tvNoteTitle;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row's root and not the parent.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_multiple_note, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The labeled block lets any failed lookup leave with id still set to that view's id. Only a
    // complete pass reaches the return inside it.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_note_image;
      RImageView ivNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteImage == null) {
        break missingId;
      }

      // The cast comes after the header and image lookups, so a missing civ_user_header or
      // iv_note_image is reported before a wrong root type would raise ClassCastException.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.tv_note_collect_num;
      // Lookup is by id under rootView. A match of another class throws ClassCastException here
      // instead of being reported as missing.
      TextView tvNoteCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_note_comment_num;
      TextView tvNoteCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_note_remark;
      TextView tvNoteRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteRemark == null) {
        break missingId;
      }

      id = R.id.tv_note_share_num;
      TextView tvNoteShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteShareNum == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. It is the same object as
      // llItem, so that cast cannot fail once the earlier one passed.
      return new ItemMultipleNoteBinding((RLinearLayout) rootView, civUserHeader, ivNoteImage,
          llItem, tvNoteCollectNum, tvNoteCommentNum, tvNoteRemark, tvNoteShareNum, tvNoteTitle,
          tvUserLabel, tvUserName);
    }
    // getResourceName gives the full package:type/entry form of the id, which goes into the
    // exception text. A missing tv_note_title, for example, is named in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
