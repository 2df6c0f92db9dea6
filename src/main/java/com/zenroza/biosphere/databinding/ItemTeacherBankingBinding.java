/*
 * Gives typed access to the views of the item_teacher_banking layout, so callers get its children
 * from final fields. The inflate overloads build the tree and pass it to bind. bind finds each of
 * the eleven required children by ID and stops at the first one missing. The private constructor
 * then stores them. The root LinearLayout appears twice, as rootView and as llytAll. ll is a
 * distinct child found by ID.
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
import com.zenroza.biosphere.R;

public final class ItemTeacherBankingBinding implements ViewBinding {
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
  public final LinearLayout llytAll;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSpeak;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ItemTeacherBankingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivQualification, @NonNull View line,
      @NonNull LinearLayout ll, @NonNull LinearLayout llytAll, @NonNull TextView tvCourse,
      @NonNull TextView tvFans, @NonNull TextView tvLable, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull TextView tvRank, @NonNull TextView tvSpeak) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQualification = ivQualification;
    this.line = line;
    this.ll = ll;
    this.llytAll = llytAll;
    this.tvCourse = tvCourse;
    this.tvFans = tvFans;
    this.tvLable = tvLable;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvRank = tvRank;
    this.tvSpeak = tvSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container layout params are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root even when a parent is passed, and the parent still
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_teacher_banking, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherBankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first, so a break carries out the first absent ID. If tv_fans
    // and tv_rank were both missing, only tv_fans would be named.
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
      // Declared as plain View, so any widget type is accepted under this ID, while the typed
      // lookups throw ClassCastException on a class mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root serves as llytAll without a search; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      LinearLayout llytAll = (LinearLayout) rootView;

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      TextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = rootView.findViewById(id);
      if (tvSpeak == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have found their views.
      return new ItemTeacherBankingBinding((LinearLayout) rootView, ivAvatar, ivQualification, line,
          ll, llytAll, tvCourse, tvFans, tvLable, tvName, tvQuestion, tvRank, tvSpeak);
    }
    // Maps the saved ID to its package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
