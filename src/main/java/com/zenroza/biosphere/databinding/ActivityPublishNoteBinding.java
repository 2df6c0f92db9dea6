/*
 * Resolves the views of the R.layout.activity_publish_note layout into final typed fields and
 * requires a LinearLayout root. Both inflate overloads inflate that layout and pass its root to
 * bind, which can also be called directly on an existing root. bind looks up thirteen child IDs
 * and then calls the private constructor. A missing ID stops the lookup and throws, so any
 * instance that is returned has every field set.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.FixedCursorEditText;

public final class ActivityPublishNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EmojiEditText edtNote;

  @NonNull
  public final FixedCursorEditText edtTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llytQuestionBelow;

  /**
   * Holds the root itself, not a child: bind casts rootView into this field, so it is the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final ScrollView slNote;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvNoteNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final RTextView tvSendNote;

  /**
   * Only bind calls this, after all lookups have succeeded; the arguments are stored unchecked.
   */
  private ActivityPublishNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EmojiEditText edtNote,
      @NonNull FixedCursorEditText edtTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCate, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llytQuestionBelow, @NonNull LinearLayout rlParent,
      @NonNull RecyclerView rvAddImage, @NonNull ScrollView slNote, @NonNull TextView tvChoose,
      @NonNull TextView tvNoteNum, @NonNull TextView tvOne, @NonNull RTextView tvSendNote) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.edtNote = edtNote;
    this.edtTitle = edtTitle;
    this.ivBack = ivBack;
    this.llCate = llCate;
    this.llTitle = llTitle;
    this.llytQuestionBelow = llytQuestionBelow;
    this.rlParent = rlParent;
    this.rvAddImage = rvAddImage;
    this.slNote = slNote;
    this.tvChoose = tvChoose;
    this.tvNoteNum = tvNoteNum;
    this.tvOne = tvOne;
    this.tvSendNote = tvSendNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container LayoutParams and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root instead of the parent, which bind
    // needs; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_publish_note, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // A break out of this block signals a missing view; falling through to the return means every
    // required child was found.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.edt_note;
      EmojiEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edt_title;
      FixedCursorEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llyt_question_below;
      LinearLayout llytQuestionBelow = ViewBindings.findChildViewById(rootView, id);
      if (llytQuestionBelow == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is not changed. A root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view message.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.sl_note;
      ScrollView slNote = ViewBindings.findChildViewById(rootView, id);
      if (slNote == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_note_num;
      TextView tvNoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_send_note;
      RTextView tvSendNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNote == null) {
        break missingId;
      }

      return new ActivityPublishNoteBinding((LinearLayout) rootView, clInput, edtNote, edtTitle,
          ivBack, llCate, llTitle, llytQuestionBelow, rlParent, rvAddImage, slNote, tvChoose,
          tvNoteNum, tvOne, tvSendNote);
    }
    // Only the first ID that failed is named. For example, a layout missing both sl_note and
    // tv_choose reports sl_note, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
