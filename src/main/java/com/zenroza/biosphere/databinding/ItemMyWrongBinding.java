/*
 * Binds the item_my_wrong layout to typed fields: two recycler views, one of them a
 * CustomRecyclerView, and five text views under a LinearLayout root. The inflate overloads inflate
 * the layout, attach it only when asked, and then delegate to bind. bind looks up the seven
 * children in a fixed order and returns a binding only when every one of them is present;
 * otherwise it throws with the resource name of the first view it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

public final class ItemMyWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvAnswer;

  @NonNull
  public final CustomRecyclerView rlvImage;

  @NonNull
  public final TextView tvCorrectWrong;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReallyAnswer;

  @NonNull
  public final TextView tvWrongName;

  @NonNull
  public final TextView tvWrongTitle;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private ItemMyWrongBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvAnswer,
      @NonNull CustomRecyclerView rlvImage, @NonNull TextView tvCorrectWrong,
      @NonNull TextView tvDelete, @NonNull TextView tvReallyAnswer, @NonNull TextView tvWrongName,
      @NonNull TextView tvWrongTitle) {
    this.rootView = rootView;
    this.rlvAnswer = rlvAnswer;
    this.rlvImage = rlvImage;
    this.tvCorrectWrong = tvCorrectWrong;
    this.tvDelete = tvDelete;
    this.tvReallyAnswer = tvReallyAnswer;
    this.tvWrongName = tvWrongName;
    this.tvWrongTitle = tvWrongTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching during inflation, but keeps the returned root equal to the item's own view, which
    // bind expects.
    View root = inflater.inflate(R.layout.item_my_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWrongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order here fixes which view is named when several are missing: rlv_answer is
      // checked first, so a layout lacking both rlv_answer and tv_delete reports rlv_answer.
      id = R.id.rlv_answer;
      RecyclerView rlvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlvAnswer == null) {
        break missingId;
      }

      id = R.id.rlv_image;
      CustomRecyclerView rlvImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.tv_correct_wrong;
      TextView tvCorrectWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectWrong == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_really_answer;
      TextView tvReallyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvReallyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_wrong_name;
      TextView tvWrongName = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongName == null) {
        break missingId;
      }

      id = R.id.tv_wrong_title;
      TextView tvWrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTitle == null) {
        break missingId;
      }

      // Runs only if no lookup broke out of the block; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemMyWrongBinding((LinearLayout) rootView, rlvAnswer, rlvImage, tvCorrectWrong,
          tvDelete, tvReallyAnswer, tvWrongName, tvWrongTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
