/*
 * Holds a typed reference to the single TextView of the view_drugs_list_item_layout layout, under
 * a RelativeLayout root. inflate creates the layout and bind looks the text view up by id,
 * throwing a NullPointerException that names the field when it is absent.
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

public final class ViewDrugsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewDrugsListItemTvTitle;

  private ViewDrugsListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewDrugsListItemTvTitle) {
    this.rootView = rootView;
    this.viewDrugsListItemTvTitle = viewDrugsListItemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrugsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater itself. Attaching happens only through addView,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.view_drugs_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. With one required view, a miss throws
   * directly with the field name viewDrugsListItemTvTitle.
   */
  @NonNull
  public static ViewDrugsListItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.view_drugs_list_item_tv_title;
    TextView viewDrugsListItemTvTitle = rootView.findViewById(id);
    if (viewDrugsListItemTvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewDrugsListItemTvTitle"));
    }

    // The cast to RelativeLayout throws ClassCastException for a root of any other type, after the
    // text view has been found.
    return new ViewDrugsListItemLayoutBinding((RelativeLayout) rootView,
        viewDrugsListItemTvTitle);
  }
}
