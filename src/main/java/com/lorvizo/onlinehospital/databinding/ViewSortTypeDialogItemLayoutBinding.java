/*
 * Binds view_sort_type_dialog_item_layout, a LinearLayout root holding an arrow ImageView and a
 * content TextView. The inflate overloads produce the tree and call bind, which resolves the image
 * first and the text second. It aborts with a NullPointerException naming the first absent field,
 * so a constructed binding always holds both children.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewSortTypeDialogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewSortTypeIvArrow;

  @NonNull
  public final TextView viewSortTypeTvContent;

  private ViewSortTypeDialogItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewSortTypeIvArrow, @NonNull TextView viewSortTypeTvContent) {
    this.rootView = rootView;
    this.viewSortTypeIvArrow = viewSortTypeIvArrow;
    this.viewSortTypeTvContent = viewSortTypeTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortTypeDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortTypeDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sort_type_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortTypeDialogItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order decides the error. If both children are absent, the message names
    // viewSortTypeIvArrow because the second lookup never runs.
    missingId: {
      ImageView viewSortTypeIvArrow = (ImageView) rootView.findViewById(R.id.view_sort_type_iv_arrow);
      if (viewSortTypeIvArrow == null) {
        missingId = "viewSortTypeIvArrow";
        break missingId;
      }

      TextView viewSortTypeTvContent = (TextView) rootView.findViewById(R.id.view_sort_type_tv_content);
      if (viewSortTypeTvContent == null) {
        missingId = "viewSortTypeTvContent";
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ViewSortTypeDialogItemLayoutBinding((LinearLayout) rootView, viewSortTypeIvArrow,
          viewSortTypeTvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
