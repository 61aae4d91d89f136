/*
 * Binds the adapter_part_shadow_popup_layout tree: a RelativeLayout root with one text view and
 * one plain View. It follows the same inflate-then-bind path, where bind finds both children by ID
 * and builds the binding, or throws naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterPartShadowPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView incomeFromText;

  /**
   * Typed only as View, so any view class under the line_list ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineListView;

  private AdapterPartShadowPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView incomeFromText, @NonNull View lineListView) {
    this.rootView = rootView;
    this.incomeFromText = incomeFromText;
    this.lineListView = lineListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartShadowPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartShadowPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_part_shadow_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartShadowPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.income_from_text;
      missingId = "incomeFromText";
      TextView incomeFromText = rootView.findViewById(id);
      if (incomeFromText == null) {
        break missingId;
      }

      id = R.id.line_list;
      // The name reported here is lineList, not the field name lineListView.
      missingId = "lineList";
      View lineListView = rootView.findViewById(id);
      if (lineListView == null) {
        break missingId;
      }

      // Needs a RelativeLayout root, and another root class fails this cast.
      return new AdapterPartShadowPopupLayoutBinding((RelativeLayout) rootView, incomeFromText,
          lineListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
