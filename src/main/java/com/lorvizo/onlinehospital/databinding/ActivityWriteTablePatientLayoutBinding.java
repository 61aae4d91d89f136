/*
 * Binds the refresh container, bottom bar, list, empty text and reminder text of the
 * activity_write_table_patient_layout layout to typed fields. Both inflate overloads pass the
 * inflated root to bind. bind checks the five views in a fixed order and either returns a
 * populated instance or throws a NullPointerException naming the first view it could not find.
 * Four of the ids come from this module's R, and the refresh container's id does not.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWriteTablePatientLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRemind;

  /**
   * Private, so bind is the only way to get an instance, and all five fields are non-null once it
   * exists.
   */
  private ActivityWriteTablePatientLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteTablePatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteTablePatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_write_table_patient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteTablePatientLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the first view that came
    // back null.
    missingId: {
      missingId = "refreshLayout";
      // This id is taken from com.selrero.perfectdoctor.R instead of this module's R. The view is
      // found only if the element in this layout carries that id, and a mismatch fails at runtime
      // with "refreshLayout".
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // From here on, the ids come from this module's R again.
      missingId = "writeTablePatientLlBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.write_table_patient_ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "writeTablePatientRvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.write_table_patient_rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "writeTablePatientTvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.write_table_patient_tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "writeTablePatientTvRemind";
      TextView tvRemind = rootView.findViewById(R.id.write_table_patient_tv_remind);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new ActivityWriteTablePatientLayoutBinding((RelativeLayout) rootView, refreshLayout,
          llBottom, rvContent, tvEmpty, tvRemind);
    }
    // For example, if refreshLayout and llBottom are found but write_table_patient_rv_content is
    // not, the message ends in writeTablePatientRvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
