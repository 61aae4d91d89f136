/*
 * Wraps the adapter_live_playback_expand_child_item_layout resource in an object holding its root
 * RelativeLayout and eight child views. Inflation goes through the three-argument inflate, which
 * calls bind on the new root. Bind looks up the same eight IDs as the list-row binding, in the
 * same order, and only returns once all of them are present. A missing ID makes bind throw a
 * NullPointerException that carries the name recorded just before the failing lookup. The fields
 * are final, so the held references cannot be swapped after construction.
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

public final class AdapterLivePlaybackExpandChildItemLayoutBinding implements ViewBinding {
  /**
   * Top of the child-item tree; bind casts to RelativeLayout, so the resource's root element must
   * be of that type.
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
   * Only bind calls this, after each view has passed its null check, so every field holds a
   * non-null reference.
   */
  private AdapterLivePlaybackExpandChildItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterLivePlaybackExpandChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the row without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivePlaybackExpandChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false gives the root proper layout params without
    // adding it; the branch below adds it only on request, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adapter_live_playback_expand_child_item_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLivePlaybackExpandChildItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block lets any failed lookup skip straight to the throw, with missingId naming
    // the view that failed; earlier lookups in the order win, so if sectionLl and sectionNameTv
    // are both missing, sectionLl is reported.
    missingId: {
      missingId = "sectionDurationTv";
      TextView sectionDurationTv = rootView.findViewById(R.id.section_duration_tv);
      if (sectionDurationTv == null) {
        break missingId;
      }

      missingId = "sectionLayout";
      // sectionLayout is a nested RelativeLayout looked up by ID, distinct from the root view.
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

      // Returning from inside the block is the only way past it without throwing; the cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      return new AdapterLivePlaybackExpandChildItemLayoutBinding((RelativeLayout) rootView,
          sectionDurationTv, sectionLayout, sectionLl, sectionNameTv, sectionRightLl, sectionShowTv,
          sectionTypeIv, sectionTypeTv);
    }
    // The text joins the fixed prefix with the stored name, e.g. "Missing required view with ID:
    // sectionTypeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
