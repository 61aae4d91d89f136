/*
 * Binds the fragment_doctor_care_layout layout: a RelativeLayout root with an empty-state
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree, and bind looks
 * up the three children in order. bind constructs the binding only if each child is found, and
 * otherwise throws a NullPointerException named after the first missing field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDoctorCareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContentEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDoctorCareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContentEmpty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llContentEmpty = llContentEmpty;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, which calls parent.addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_care_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorCareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the expected view's name first, so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "llContentEmpty";
      LinearLayout llContentEmpty = rootView.findViewById(R.id.ll_content_empty);
      if (llContentEmpty == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // Unlike the other two ids, the smart refresh id is taken from com.selrero.perfectdoctor.R,
      // so the layout's view must use that class's id value.
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; the three found views fill the @NonNull fields.
      return new FragmentDoctorCareLayoutBinding((RelativeLayout) rootView, llContentEmpty,
          rvContent, smartRefreshLayout);
    }
    // Example: a missing rv_content breaks after llContentEmpty passes, giving "Missing required
    // view with ID: rvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
