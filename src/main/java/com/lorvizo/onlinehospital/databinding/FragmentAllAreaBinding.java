/*
 * Holds typed references to the views of the fragment_all_area layout: a RelativeLayout root with
 * two RecyclerViews, an empty-state group and three text views. Both inflate overloads end in
 * bind. bind looks up every child by ID once and passes them to the private constructor, so a
 * caller gets either a binding whose fields are all non-null or an exception. Fields are final and
 * set only there, so they keep pointing at the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentAllAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvMoreArea;

  @NonNull
  public final TextView tvAllEmpty;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmptyTips;

  private FragmentAllAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvMoreArea, @NonNull TextView tvAllEmpty, @NonNull TextView tvEdit,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutEmpty = layoutEmpty;
    this.rvArea = rvArea;
    this.rvMoreArea = rvMoreArea;
    this.tvAllEmpty = tvAllEmpty;
    this.tvEdit = tvEdit;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is never
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent. parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_all_area, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null despite its annotation, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAreaBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId before calling findViewById, so when one returns null the
    // break leaves the block with missingId naming that field. Views are checked in field order
    // and only the first absent one is reported.
    missingId: {
      id = R.id.iv_empty_icon;
      missingId = "ivEmptyIcon";
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class makes the cast throw ClassCastException instead of reaching the null check.
      ImageView ivEmptyIcon = (ImageView) rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      missingId = "layoutEmpty";
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_area;
      missingId = "rvArea";
      RecyclerView rvArea = (RecyclerView) rootView.findViewById(id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_more_area;
      missingId = "rvMoreArea";
      RecyclerView rvMoreArea = (RecyclerView) rootView.findViewById(id);
      if (rvMoreArea == null) {
        break missingId;
      }

      id = R.id.tv_all_empty;
      missingId = "tvAllEmpty";
      TextView tvAllEmpty = (TextView) rootView.findViewById(id);
      if (tvAllEmpty == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      missingId = "tvEmptyTips";
      TextView tvEmptyTips = (TextView) rootView.findViewById(id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new FragmentAllAreaBinding((RelativeLayout) rootView, ivEmptyIcon, layoutEmpty,
          rvArea, rvMoreArea, tvAllEmpty, tvEdit, tvEmptyTips);
    }
    // For example, if tv_edit is absent the message ends in tvEdit, the field name rather than the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
