/*
 * Binds the activity_main layout, whose RelativeLayout root holds a publish area, a RadioGroup
 * with four RadioButtons, a status bar view and a ViewPager2. inflate builds the tree and passes
 * it to bind. bind takes the root itself as llParent and looks up the other eight children by id.
 * The result is handed to the private constructor. Any missing child makes bind throw, naming the
 * id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final RadioGroup mainRadioGroup;

  @NonNull
  public final RadioButton rbMainCourse;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioButton rbMainVideo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llParent,
      @NonNull LinearLayout llPublish, @NonNull RadioGroup mainRadioGroup,
      @NonNull RadioButton rbMainCourse, @NonNull RadioButton rbMainHome,
      @NonNull RadioButton rbMainMine, @NonNull RadioButton rbMainVideo,
      @NonNull View statusBarView, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llPublish = llPublish;
    this.mainRadioGroup = mainRadioGroup;
    this.rbMainCourse = rbMainCourse;
    this.rbMainHome = rbMainHome;
    this.rbMainMine = rbMainMine;
    this.rbMainVideo = rbMainVideo;
    this.statusBarView = statusBarView;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; adding it to
    // parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout, before any lookup runs.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.main_radio_group;
      RadioGroup mainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_main_course;
      RadioButton rbMainCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbMainCourse == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rb_main_video;
      RadioButton rbMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbMainVideo == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llParent.
      return new ActivityMainBinding((RelativeLayout) rootView, llParent, llPublish, mainRadioGroup,
          rbMainCourse, rbMainHome, rbMainMine, rbMainVideo, statusBarView, vpMain);
    }
    // Reached only on a failed lookup; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
