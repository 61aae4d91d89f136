/*
 * Binds one hospital search-result row from add_hospital_adapter, whose only bound child is the
 * TextView for the hospital name. With a single child, bind needs no labelled block and throws
 * directly when that view is missing.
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

/**
 * 添加医院 查找医院 搜索结果显示 view binding
 */
public final class AddHospitalAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hospitalNameTv;

  private AddHospitalAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hospitalNameTv) {
    this.rootView = rootView;
    this.hospitalNameTv = hospitalNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddHospitalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row; until addView below, the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.add_hospital_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHospitalAdapterBinding bind(@NonNull View rootView) {
    TextView hospitalNameTv = rootView.findViewById(R.id.add_hospital_adpter_hospital_name);
    if (hospitalNameTv == null) {
      // The reported name "addHospitalAdpterHospitalName" matches the id
      // add_hospital_adpter_hospital_name as it is spelled in the layout.
      throw new NullPointerException("Missing required view with ID: ".concat("addHospitalAdpterHospitalName"));
    }
    return new AddHospitalAdapterBinding((LinearLayout) rootView, hospitalNameTv);
  }
}
