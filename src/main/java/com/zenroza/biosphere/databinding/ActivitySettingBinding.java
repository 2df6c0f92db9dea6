/*
 * Holds typed references to the views of the activity_setting layout so callers need no repeated
 * findViewById calls. Both inflate overloads create the layout and pass the new root to bind. bind
 * can also be called directly on a view that was inflated elsewhere. It looks up each required
 * child by id in a fixed order and builds a binding whose fields never change afterwards. The
 * first required child that is missing stops the lookup and raises a NullPointerException naming
 * that resource id.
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

/**
 * The constructor is private, so instances come only from bind, after every lookup has returned a
 * view.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Filled by bind from the root itself rather than from a lookup, so it and rootView are one
   * object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvHistorySetting;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacySetting;

  @NonNull
  public final TextView tvPushReg;

  @NonNull
  public final TextView tvSetPersonality;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind once all lookups have succeeded, so no argument here is null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llVersionUpdate, @NonNull TextView tvBindAccount,
      @NonNull TextView tvCache, @NonNull TextView tvChangePhone,
      @NonNull TextView tvHistorySetting, @NonNull TextView tvLogout,
      @NonNull TextView tvPrivacySetting, @NonNull TextView tvPushReg,
      @NonNull TextView tvSetPersonality, @NonNull TextView tvUnregister,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llClearCache = llClearCache;
    this.llParent = llParent;
    this.llVersionUpdate = llVersionUpdate;
    this.tvBindAccount = tvBindAccount;
    this.tvCache = tvCache;
    this.tvChangePhone = tvChangePhone;
    this.tvHistorySetting = tvHistorySetting;
    this.tvLogout = tvLogout;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvPushReg = tvPushReg;
    this.tvSetPersonality = tvSetPersonality;
    this.tvUnregister = tvUnregister;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the layout root and
    // not the parent; the parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the exception can name it.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if tv_cache is absent, the three lookups before it pass and the message names
    // tv_cache.
    missingId: {
      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own reference comes from a
      // cast. A root that is not a LinearLayout fails here with ClassCastException, before any
      // later lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_history_setting;
      TextView tvHistorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySetting == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting;
      TextView tvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.tv_push_reg;
      TextView tvPushReg = ViewBindings.findChildViewById(rootView, id);
      if (tvPushReg == null) {
        break missingId;
      }

      id = R.id.tv_set_personality;
      TextView tvSetPersonality = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPersonality == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, llClearCache, llParent,
          llVersionUpdate, tvBindAccount, tvCache, tvChangePhone, tvHistorySetting, tvLogout,
          tvPrivacySetting, tvPushReg, tvSetPersonality, tvUnregister, tvVersion);
    }
    // getResourceName returns the full package:type/entry form, so the message shows exactly which
    // layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
