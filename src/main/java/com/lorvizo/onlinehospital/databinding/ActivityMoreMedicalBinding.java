/*
 * Binds activity_more_medical, a LinearLayout root with a RecyclerView and a SmartRefreshLayout,
 * into final fields. Both inflate overloads go through bind. bind resolves the two children in
 * order and returns only if both exist; otherwise it throws with the name of the first missing id.
 * The layout resource itself is inflated from this package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMoreMedicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMoreMedicalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always this layout's own root, attached to parent
    // only when the caller asks.
    View root = inflater.inflate(R.layout.activity_more_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreMedicalBinding bind(@NonNull View rootView) {
    // missingId holds the name of the lookup in progress, and the exception below reports it after
    // any break.
    String missingId;
    missingId: {
      // The reported name keeps the id's spelling, medicalGuideRecyclerveiw, so a search for the
      // exception text must use that exact spelling.
      missingId = "medicalGuideRecyclerveiw";
      // Both child IDs here come from com.selrero.perfectdoctor.R. A view declared under a
      // different resource ID would not be found, and bind would throw.
      RecyclerView recyclerView =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.medical_guide_recyclerveiw);
      if (recyclerView == null) {
        break missingId;
      }

      // The field is named refreshLayout, but the reported name follows the id
      // swipe_refresh_layout, so a failure here reads swipeRefreshLayout.
      missingId = "swipeRefreshLayout";
      SmartRefreshLayout refreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityMoreMedicalBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // For example, if the RecyclerView exists but the refresh layout does not, the message is
    // "Missing required view with ID: swipeRefreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
