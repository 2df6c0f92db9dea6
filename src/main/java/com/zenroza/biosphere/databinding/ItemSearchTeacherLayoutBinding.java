/*
 * Gives typed access to the views of the item_search_teacher_layout layout. inflate builds the
 * tree and bind looks up each required child by ID. The private constructor then stores the
 * resolved views in final, never-null fields. The root LinearLayout is kept twice, as rootView and
 * as llItemUser. ll is a separate child found by ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;

public final class ItemSearchTeacherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llItemUser;

  @NonNull
  public final RView rvDivider;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final BLTextView tvIsFollow;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and supplies views it has already verified.
   */
  private ItemSearchTeacherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivQualification, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull LinearLayout llItemUser, @NonNull RView rvDivider,
      @NonNull TextView tvFansNum, @NonNull BLTextView tvIsFollow, @NonNull TextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQualification = ivQualification;
    this.line = line;
    this.ll = ll;
    this.llItemUser = llItemUser;
    this.rvDivider = rvDivider;
    this.tvFansNum = tvFansNum;
    this.tvIsFollow = tvIsFollow;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the item root
    // even when a parent is passed.
    View root = inflater.inflate(R.layout.item_search_teacher_layout, parent, false);
    // A true flag with a null parent fails on addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTeacherLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it still holds the first ID that was
    // not found; the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget under this ID satisfies the lookup; typed fields like
      // rvDivider need the matching class or the assignment throws ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Unlike ll, this is not looked up: the root is cast directly, which fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llItemUser = (LinearLayout) rootView;

      id = R.id.rv_divider;
      RView rvDivider = rootView.findViewById(id);
      if (rvDivider == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      BLTextView tvIsFollow = rootView.findViewById(id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed.
      return new ItemSearchTeacherLayoutBinding((LinearLayout) rootView, ivAvatar, ivQualification,
          line, ll, llItemUser, rvDivider, tvFansNum, tvIsFollow, tvLabel, tvName);
    }
    // The numeric ID is turned into its package:type/entry name so the exception points at the
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
