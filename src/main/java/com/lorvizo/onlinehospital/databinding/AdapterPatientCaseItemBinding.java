/*
 * Holds typed references to the four TextViews of the adapter_patient_case_item layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up the views
 * in declaration order and stops at the first absent one with a NullPointerException.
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

public final class AdapterPatientCaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 诊断
   */
  @NonNull
  public final TextView diagnosisTv;

  /**
   * Filled from id gone_tv. Nothing in this class changes its visibility or text.
   */
  @NonNull
  public final TextView goneTv;

  /**
   * 姓名
   */
  @NonNull
  public final TextView nameTv;

  /**
   * 时间
   */
  @NonNull
  public final TextView timeTv;

  private AdapterPatientCaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diagnosisTv, @NonNull TextView goneTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.diagnosisTv = diagnosisTv;
    this.goneTv = goneTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPatientCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatientCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. That way inflate returns the layout's
    // root for bind, and addView attaches it once.
    View root = inflater.inflate(R.layout.adapter_patient_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatientCaseItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.diagnosis_tv;
      missingId = "diagnosisTv";
      TextView diagnosisTv = rootView.findViewById(id);
      if (diagnosisTv == null) {
        break missingId;
      }

      id = R.id.gone_tv;
      missingId = "goneTv";
      TextView goneTv = rootView.findViewById(id);
      if (goneTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R, not this module's R. If time_tv is renamed
      // or removed there, this lookup returns null and bind throws.
      id = com.selrero.perfectdoctor.R.id.time_tv;
      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters. All four are TextViews, so swapping
      // two would compile and bind the wrong views.
      return new AdapterPatientCaseItemBinding((LinearLayout) rootView, diagnosisTv, goneTv,
          nameTv, timeTv);
    }
    // missingId holds the name set just before the failed lookup, for example timeTv when time_tv
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
