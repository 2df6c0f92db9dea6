/*
 * Gives typed access to the views of the item_search_note layout, so callers get its children from
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind finds each
 * required child by ID and hands the set to the private constructor, and throws at the first one
 * that is absent. Every field is set exactly once and is never null. The rootView and llItem
 * fields hold the same LinearLayout.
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

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemSearchNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final RImageView ivNoteImage;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final LinearLayout llItem;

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
   * Private, so the only way in is bind, which has checked every view before calling here.
   */
  private ItemSearchNoteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull RImageView ivNoteImage,
      @NonNull ImageView ivQualification, @NonNull LinearLayout llItem,
      @NonNull TextView tvNoteCollectNum, @NonNull TextView tvNoteCommentNum,
      @NonNull TextView tvNoteRemark, @NonNull TextView tvNoteShareNum,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivNoteImage = ivNoteImage;
    this.ivQualification = ivQualification;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for adding the root
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching on its own, so this call returns the item
    // root, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_search_note, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are tried in a fixed order and id is updated before every search. The first null
    // breaks out with id still naming that view, so only one missing view is ever reported,
    // starting from civ_user_header.
    missingId: {
      id = R.id.civ_user_header;
      // The assignment casts the found view to CircleImageView, so a view of another class under
      // this ID raises ClassCastException instead of reaching the null check.
      CircleImageView civUserHeader = rootView.findViewById(id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_note_image;
      RImageView ivNoteImage = rootView.findViewById(id);
      if (ivNoteImage == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      // The root is reused as llItem without any search; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_note_collect_num;
      TextView tvNoteCollectNum = rootView.findViewById(id);
      if (tvNoteCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_note_comment_num;
      TextView tvNoteCommentNum = rootView.findViewById(id);
      if (tvNoteCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_note_remark;
      TextView tvNoteRemark = rootView.findViewById(id);
      if (tvNoteRemark == null) {
        break missingId;
      }

      id = R.id.tv_note_share_num;
      TextView tvNoteShareNum = rootView.findViewById(id);
      if (tvNoteShareNum == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = rootView.findViewById(id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only when every one of the ten lookups returned a view.
      return new ItemSearchNoteBinding((LinearLayout) rootView, civUserHeader, ivNoteImage,
          ivQualification, llItem, tvNoteCollectNum, tvNoteCommentNum, tvNoteRemark, tvNoteShareNum,
          tvNoteTitle, tvUserLabel, tvUserName);
    }
    // Converts the saved numeric ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
