/*
 * Binds the about-app screen layout to typed fields. inflate builds the view tree, and bind finds
 * each required child by id. bind either returns a holder of all eight views or throws, naming the
 * first one that is absent. The root must be a LinearLayout, because bind casts it. Every field is
 * final and is set once in the private constructor, so a binding can only come from inflate or
 * bind.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBeian;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvCourseIssue;

  @NonNull
  public final TextView tvDocsIssue;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBeian,
      @NonNull TextView tvAboutUs, @NonNull TextView tvBeian, @NonNull TextView tvContactUs,
      @NonNull TextView tvCourseIssue, @NonNull TextView tvDocsIssue,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.llBeian = llBeian;
    this.tvAboutUs = tvAboutUs;
    this.tvBeian = tvBeian;
    this.tvContactUs = tvContactUs;
    this.tvCourseIssue = tvCourseIssue;
    this.tvDocsIssue = tvDocsIssue;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent's layout params are applied but adding
    // happens below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so at the first missing view the break leaves id
    // holding that view's id. For example, if ll_beian and tv_about_us are found but tv_beian is
    // not, the message names tv_beian and the later views are never searched.
    missingId: {
      id = R.id.ll_beian;
      LinearLayout llBeian = ViewBindings.findChildViewById(rootView, id);
      if (llBeian == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_course_issue;
      TextView tvCourseIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIssue == null) {
        break missingId;
      }

      id = R.id.tv_docs_issue;
      TextView tvDocsIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsIssue == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActivityAboutAppBinding((LinearLayout) rootView, llBeian, tvAboutUs, tvBeian,
          tvContactUs, tvCourseIssue, tvDocsIssue, tvPrivacyPolicy, tvUserAgreement);
    }
    // Reached only by a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
