/*
 * Gives typed access to the eight views of the adapter_live_play_back_list_layout resource, a row
 * whose root is a RelativeLayout. The inflate overloads create the view tree and route it to bind.
 * Bind resolves each child ID in sequence and passes the results to the private constructor. A
 * binding is produced only when every view is found; otherwise bind throws, naming the first view
 * it could not find. Callers keep the returned object and read its public final fields instead of
 * repeating findViewById for each row.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterLivePlayBackListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding contract method, so callers can hand
   * the row to a container or adapter.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sectionDurationTv;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final LinearLayout sectionLl;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final LinearLayout sectionRightLl;

  @NonNull
  public final TextView sectionShowTv;

  @NonNull
  public final ImageView sectionTypeIv;

  @NonNull
  public final TextView sectionTypeTv;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling here.
   */
  private AdapterLivePlayBackListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sectionDurationTv, @NonNull RelativeLayout sectionLayout,
      @NonNull LinearLayout sectionLl, @NonNull TextView sectionNameTv,
      @NonNull LinearLayout sectionRightLl, @NonNull TextView sectionShowTv,
      @NonNull ImageView sectionTypeIv, @NonNull TextView sectionTypeTv) {
    this.rootView = rootView;
    this.sectionDurationTv = sectionDurationTv;
    this.sectionLayout = sectionLayout;
    this.sectionLl = sectionLl;
    this.sectionNameTv = sectionNameTv;
    this.sectionRightLl = sectionRightLl;
    this.sectionShowTv = sectionShowTv;
    this.sectionTypeIv = sectionTypeIv;
    this.sectionTypeTv = sectionTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLivePlayBackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivePlayBackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added explicitly,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_live_play_back_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLivePlayBackListLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run top to bottom, and missingId is overwritten before each one, so after a break it
    // holds the name of the view that came back null; e.g. if sectionShowTv is absent the
    // exception names sectionShowTv even when sectionTypeIv is absent too.
    missingId: {
      missingId = "sectionDurationTv";
      TextView sectionDurationTv = rootView.findViewById(R.id.section_duration_tv);
      if (sectionDurationTv == null) {
        break missingId;
      }

      missingId = "sectionLayout";
      // This is a RelativeLayout found by section_layout inside the tree, separate from the root
      // that getRoot returns.
      RelativeLayout sectionLayout = rootView.findViewById(R.id.section_layout);
      if (sectionLayout == null) {
        break missingId;
      }

      missingId = "sectionLl";
      LinearLayout sectionLl = rootView.findViewById(R.id.section_ll);
      if (sectionLl == null) {
        break missingId;
      }

      missingId = "sectionNameTv";
      TextView sectionNameTv = rootView.findViewById(R.id.section_name_tv);
      if (sectionNameTv == null) {
        break missingId;
      }

      missingId = "sectionRightLl";
      LinearLayout sectionRightLl = rootView.findViewById(R.id.section_right_ll);
      if (sectionRightLl == null) {
        break missingId;
      }

      missingId = "sectionShowTv";
      TextView sectionShowTv = rootView.findViewById(R.id.section_show_tv);
      if (sectionShowTv == null) {
        break missingId;
      }

      missingId = "sectionTypeIv";
      ImageView sectionTypeIv = rootView.findViewById(R.id.section_type_iv);
      if (sectionTypeIv == null) {
        break missingId;
      }

      missingId = "sectionTypeTv";
      TextView sectionTypeTv = rootView.findViewById(R.id.section_type_tv);
      if (sectionTypeTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new AdapterLivePlayBackListLayoutBinding((RelativeLayout) rootView, sectionDurationTv,
          sectionLayout, sectionLl, sectionNameTv, sectionRightLl, sectionShowTv, sectionTypeIv,
          sectionTypeTv);
    }
    // Only a break reaches this line, because a successful pass returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
