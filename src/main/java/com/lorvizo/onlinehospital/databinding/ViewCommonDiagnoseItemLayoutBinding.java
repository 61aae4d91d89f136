/*
 * Binds view_common_diagnose_item_layout, whose RelativeLayout root holds one required TextView
 * stored as viewCommonDiagnoseTvTitle. Both inflate overloads finish in bind. The lookup and null
 * check there therefore apply to every instance, whether the root is freshly inflated or supplied
 * by the caller.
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

public final class ViewCommonDiagnoseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewCommonDiagnoseTvTitle;

  private ViewCommonDiagnoseItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewCommonDiagnoseTvTitle) {
    this.rootView = rootView;
    this.viewCommonDiagnoseTvTitle = viewCommonDiagnoseTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDiagnoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDiagnoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params. The addView below attaches the root
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_common_diagnose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDiagnoseItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.view_common_diagnose_tv_title;
    TextView viewCommonDiagnoseTvTitle = (TextView) rootView.findViewById(id);
    // A missing title view stops binding with a NullPointerException whose message names the
    // field, for example Missing required view with ID: viewCommonDiagnoseTvTitle.
    if (viewCommonDiagnoseTvTitle == null) {
      String missingId = "viewCommonDiagnoseTvTitle";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCommonDiagnoseItemLayoutBinding((RelativeLayout) rootView,
        viewCommonDiagnoseTvTitle);
  }
}
