/*
 * Binds the adapter_add_diagnosis_item layout, giving callers direct references to its two text
 * views. Both inflate overloads route through bind, which checks both children before building an
 * instance. A returned binding therefore never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterAddDiagnosisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diagnosisNameText;

  @NonNull
  public final TextView tipsText;

  private AdapterAddDiagnosisItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diagnosisNameText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.diagnosisNameText = diagnosisNameText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDiagnosisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes the root's layout parameters and the
    // inflated root, not the parent, is returned and bound. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_diagnosis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDiagnosisItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    missingId: {
      // tips_tv is looked up before tv_diagnosis_name, so when both are absent the exception names
      // tipsTv.
      missingId = "tipsTv";
      TextView tipsText = rootView.findViewById(R.id.tips_tv);
      if (tipsText == null) {
        break missingId;
      }

      missingId = "tvDiagnosisName";
      TextView diagnosisNameText = rootView.findViewById(R.id.tv_diagnosis_name);
      if (diagnosisNameText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order:
      // diagnosisNameText first, then tipsText.
      return new AdapterAddDiagnosisItemBinding((LinearLayout) rootView, diagnosisNameText,
          tipsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
