/*
 * Holds the content LinearLayout, two TextViews and a divider view of the
 * adapter_my_follow_item_layout, under a LinearLayout root. inflate produces the tree and passes
 * it to bind. bind resolves the four children by id in a fixed order and stops at the first one
 * missing. The holder's fields are final and non-null once bind returns.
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

public final class AdapterMyFollowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hospitalView;

  @NonNull
  public final TextView titleView;

  /**
   * lineView is typed as a plain View, so any view class carrying this id satisfies bind; only its
   * absence fails.
   */
  @NonNull
  public final View lineView;

  private AdapterMyFollowItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView hospitalView,
      @NonNull TextView titleView, @NonNull View lineView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hospitalView = hospitalView;
    this.titleView = titleView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only when requested, so it is never
    // attached twice; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_my_follow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFollowItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are assigned before each search so the throw below always names the view
    // that failed. For example, a layout lacking the hospital text reports
    // adapterMyFollowTvHospital and never searches for the title or line.
    missingId: {
      id = R.id.adapter_my_follow_ll_content;
      missingId = "adapterMyFollowLlContent";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.adapter_my_follow_tv_hospital;
      missingId = "adapterMyFollowTvHospital";
      TextView hospitalView = rootView.findViewById(id);
      if (hospitalView == null) {
        break missingId;
      }

      id = R.id.adapter_my_follow_tv_title;
      missingId = "adapterMyFollowTvTitle";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.adapter_my_follow_view_line;
      missingId = "adapterMyFollowViewLine";
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different type throws ClassCastException.
      return new AdapterMyFollowItemLayoutBinding((LinearLayout) rootView, contentLayout,
          hospitalView, titleView, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
