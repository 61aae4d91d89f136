/*
 * Binds the fragment_course_list_layout layout: a RelativeLayout root with an empty-state
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and an empty-prompt TextView. inflate
 * delegates to bind, which checks the four ids in order. bind either builds the binding from the
 * found views or throws, naming the first one not found.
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

public final class FragmentCourseListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContentEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmptyPrompt;

  private FragmentCourseListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContentEmpty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmptyPrompt) {
    this.rootView = rootView;
    this.llContentEmpty = llContentEmpty;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmptyPrompt = tvEmptyPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListLayoutBinding bind(@NonNull View rootView) {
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

      // This id comes from com.selrero.perfectdoctor.R, while the other three come from this
      // package's R. Both must resolve to the ids used in the layout for the lookups to find their
      // views.
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvEmptyPrompt";
      TextView tvEmptyPrompt = rootView.findViewById(R.id.tv_empty_prompt);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      // Only reached with all four children non-null, matching the @NonNull fields; the root must
      // be a RelativeLayout.
      return new FragmentCourseListLayoutBinding((RelativeLayout) rootView, llContentEmpty,
          rvContent, smartRefreshLayout, tvEmptyPrompt);
    }
    // If tv_empty_prompt alone is missing, three lookups succeed, missingId ends as
    // "tvEmptyPrompt", and that name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
