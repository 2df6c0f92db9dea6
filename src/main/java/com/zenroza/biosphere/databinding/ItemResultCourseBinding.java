/*
 * Holds typed references to the views of the item_result_course layout so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and
 * passes the root to bind, or from calling bind on an already inflated view. bind looks up fifteen
 * required children by id in a fixed order. It builds the binding only when every lookup succeeds;
 * otherwise it throws an exception that names the first missing id. All fields are final, so a
 * binding keeps pointing at the same view objects.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemResultCourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCollectionImage;

  @NonNull
  public final ImageView ivCollectChoose;

  @NonNull
  public final ImageView ivCollectionChoose;

  @NonNull
  public final ImageView ivCoutseType;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final LinearLayout llytPraise;

  @NonNull
  public final TextView tvCollectCourseQuota;

  @NonNull
  public final TextView tvCollectCurrencyNum;

  @NonNull
  public final TextView tvCollectName;

  @NonNull
  public final TextView tvCollectNameType;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvWorksCourseNum;

  @NonNull
  public final TextView tvWorksCourseTime;

  @NonNull
  public final TextView tvWorksStartTime;

  /**
   * Private, so instances come only from bind, after each argument has been found as a non-null
   * view under the root.
   */
  private ItemResultCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCollectionImage, @NonNull ImageView ivCollectChoose,
      @NonNull ImageView ivCollectionChoose, @NonNull ImageView ivCoutseType,
      @NonNull ImageView ivQualification, @NonNull LinearLayout llytPraise,
      @NonNull TextView tvCollectCourseQuota, @NonNull TextView tvCollectCurrencyNum,
      @NonNull TextView tvCollectName, @NonNull TextView tvCollectNameType,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvWorksCourseNum, @NonNull TextView tvWorksCourseTime,
      @NonNull TextView tvWorksStartTime) {
    this.rootView = rootView;
    this.civCollectionImage = civCollectionImage;
    this.ivCollectChoose = ivCollectChoose;
    this.ivCollectionChoose = ivCollectionChoose;
    this.ivCoutseType = ivCoutseType;
    this.ivQualification = ivQualification;
    this.llytPraise = llytPraise;
    this.tvCollectCourseQuota = tvCollectCourseQuota;
    this.tvCollectCurrencyNum = tvCollectCurrencyNum;
    this.tvCollectName = tvCollectName;
    this.tvCollectNameType = tvCollectNameType;
    this.tvCommentTitle = tvCommentTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvWorksCourseNum = tvWorksCourseNum;
    this.tvWorksCourseTime = tvWorksCourseTime;
    this.tvWorksStartTime = tvWorksStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static ItemResultCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to inflate with attach set to false so the root gets layout parameters for
   * that parent type, and the addView below does the attaching; a true attachToParent therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ItemResultCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout edit that drops or retypes a view surfaces here
    // as an exception rather than later as a broken field.
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path while id still holds
   * the id that failed.
   */
  @NonNull
  public static ItemResultCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view. For example, if iv_qualification is absent, the four
    // earlier views are found, id is left at R.id.iv_qualification, the message names that id, and
    // the remaining ten are never searched.
    missingId: {
      id = R.id.civ_collection_image;
      CircleImageView civCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (civCollectionImage == null) {
        break missingId;
      }

      id = R.id.iv_collect_choose;
      ImageView ivCollectChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectChoose == null) {
        break missingId;
      }

      id = R.id.iv_collection_choose;
      ImageView ivCollectionChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionChoose == null) {
        break missingId;
      }

      id = R.id.iv_coutse_type;
      ImageView ivCoutseType = ViewBindings.findChildViewById(rootView, id);
      if (ivCoutseType == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.llyt_praise;
      LinearLayout llytPraise = ViewBindings.findChildViewById(rootView, id);
      if (llytPraise == null) {
        break missingId;
      }

      id = R.id.tv_collect_course_quota;
      TextView tvCollectCourseQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCourseQuota == null) {
        break missingId;
      }

      id = R.id.tv_collect_currency_num;
      TextView tvCollectCurrencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCurrencyNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_name;
      TextView tvCollectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectName == null) {
        break missingId;
      }

      id = R.id.tv_collect_name_type;
      TextView tvCollectNameType = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNameType == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_works_course_num;
      TextView tvWorksCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_works_course_time;
      TextView tvWorksCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_works_start_time;
      TextView tvWorksStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksStartTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new ItemResultCourseBinding((LinearLayout) rootView, civCollectionImage,
          ivCollectChoose, ivCollectionChoose, ivCoutseType, ivQualification, llytPraise,
          tvCollectCourseQuota, tvCollectCurrencyNum, tvCollectName, tvCollectNameType,
          tvCommentTitle, tvPriceUnit, tvWorksCourseNum, tvWorksCourseTime, tvWorksStartTime);
    }
    // Runs only after a break; id is the resource id that was not found, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
