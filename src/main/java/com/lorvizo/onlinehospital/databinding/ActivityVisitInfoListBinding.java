/*
 * Binds the activity_visit_info_list layout to a RelativeLayout root and five typed child views
 * exposed as public final fields. The inflate overloads build the view tree and pass it to bind.
 * bind resolves each id from this module's R, in field order. It leaves its labeled block at the
 * first null result and throws with that field's name, so the constructor only ever receives a
 * complete set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityVisitInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAddHospital;

  @NonNull
  public final RelativeLayout visitInfoListEmptyLay;

  @NonNull
  public final RecyclerView visitInfoListRecyclerview;

  private ActivityVisitInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView text, @NonNull TextView tvAddHospital,
      @NonNull RelativeLayout visitInfoListEmptyLay,
      @NonNull RecyclerView visitInfoListRecyclerview) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.text = text;
    this.tvAddHospital = tvAddHospital;
    this.visitInfoListEmptyLay = visitInfoListEmptyLay;
    this.visitInfoListRecyclerview = visitInfoListRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller is responsible for attaching getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind receives the layout's
    // own root; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_visit_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its name so the exception reports the first missing view.
    String missingName;
    missingId: {
      missingName = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingName = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingName = "tvAddHospital";
      TextView tvAddHospital = rootView.findViewById(R.id.tv_add_hospital);
      if (tvAddHospital == null) {
        break missingId;
      }

      missingName = "visitInfoListEmptyLay";
      RelativeLayout visitInfoListEmptyLay = rootView.findViewById(R.id.visit_info_list_empty_lay);
      if (visitInfoListEmptyLay == null) {
        break missingId;
      }

      missingName = "visitInfoListRecyclerview";
      RecyclerView visitInfoListRecyclerview = rootView.findViewById(R.id.visit_info_list_recyclerview);
      if (visitInfoListRecyclerview == null) {
        break missingId;
      }

      // Only valid when the bound view is a RelativeLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new ActivityVisitInfoListBinding((RelativeLayout) rootView, llBottom, text,
          tvAddHospital, visitInfoListEmptyLay, visitInfoListRecyclerview);
    }
    // Only a break reaches this line, and missingName was set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
