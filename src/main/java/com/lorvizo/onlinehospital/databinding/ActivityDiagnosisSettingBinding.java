/*
 * Binds the activity_diagnosis_setting tree, which has a ConstraintLayout root, to two TextViews,
 * a RecyclerView and a nested binding for an included layout. bind resolves the views in field
 * order and wraps the view found at layout_empty_view in LayoutEmptyViewDiagnosisBinding. It then
 * passes everything to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityDiagnosisSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editTv;

  /**
   * Built by passing the view at R.id.layout_empty_view to LayoutEmptyViewDiagnosisBinding.bind,
   * so views inside the included layout are reached through this object rather than through a
   * plain View field.
   */
  @NonNull
  public final LayoutEmptyViewDiagnosisBinding emptyViewBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private ActivityDiagnosisSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editTv, @NonNull LayoutEmptyViewDiagnosisBinding emptyViewBinding,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.emptyViewBinding = emptyViewBinding;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_diagnosis_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "editTv";
      TextView editTv = (TextView) rootView.findViewById(R.id.edit_tv);
      if (editTv == null) {
        break missingId;
      }

      // Reported as layoutEmptyView, the id's name, not as emptyViewBinding, the field the view
      // ends up in.
      missingId = "layoutEmptyView";
      View layoutEmptyView = rootView.findViewById(R.id.layout_empty_view);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never given null. Any
      // exception it throws leaves this method before recyclerView is looked up.
      LayoutEmptyViewDiagnosisBinding emptyViewBinding = LayoutEmptyViewDiagnosisBinding.bind(layoutEmptyView);

      missingId = "recyclerView";
      // This id comes from com.selrero.perfectdoctor.R, not from this package's R.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new ActivityDiagnosisSettingBinding((ConstraintLayout) rootView, editTv,
          emptyViewBinding, recyclerView, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
