/*
 * Binds view_sysmptom_item_layout, a RelativeLayout root with a diagnosisTag ImageView and a
 * TextView title. bind resolves diagnosis_tag and then view_diagnose_tv_title, throwing on the
 * first one that is absent, so the private constructor sees only found views. Both inflate
 * overloads end in bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ViewSysmptomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.diagnosis_tag, the only ID in this layout without the view_ prefix. The field
   * name follows the ID, not the layout name.
   */
  @NonNull
  public final ImageView diagnosisTag;

  @NonNull
  public final TextView viewDiagnoseTvTitle;

  private ViewSysmptomItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView diagnosisTag, @NonNull TextView viewDiagnoseTvTitle) {
    this.rootView = rootView;
    this.diagnosisTag = diagnosisTag;
    this.viewDiagnoseTvTitle = viewDiagnoseTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSysmptomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSysmptomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_sysmptom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSysmptomItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView diagnosisTag = (ImageView) rootView.findViewById(R.id.diagnosis_tag);
      if (diagnosisTag == null) {
        missingId = "diagnosisTag";
        break missingId;
      }

      TextView viewDiagnoseTvTitle = (TextView) rootView.findViewById(R.id.view_diagnose_tv_title);
      if (viewDiagnoseTvTitle == null) {
        missingId = "viewDiagnoseTvTitle";
        break missingId;
      }

      // Both lookups succeeded at this point. The root is cast to RelativeLayout and the three
      // views are stored as found.
      return new ViewSysmptomItemLayoutBinding((RelativeLayout) rootView, diagnosisTag,
          viewDiagnoseTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
