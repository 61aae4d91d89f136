/*
 * Binds the fragment_themes_list_layout layout, rooted at a RelativeLayout, to an empty-state
 * container, a RecyclerView, a SmartRefreshLayout and an empty-prompt TextView. The inflate
 * overloads create the tree and hand its root to bind, which finds the four views in field order
 * and builds the instance only when each is present; otherwise it throws naming the first one
 * missing.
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

public final class FragmentThemesListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContentEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A separate field from llContentEmpty; bind requires both to exist.
   */
  @NonNull
  public final TextView tvEmptyPrompt;

  private FragmentThemesListLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentThemesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root; the addView below attaches
    // it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_themes_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported by it.
    String missingId;
    // For example, a tree lacking rv_content fails on the second lookup, so the message ends with
    // "rvContent" and the found llContentEmpty is discarded.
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

      missingId = "smartRefreshLayout";
      // This id is the camel-case smartRefreshLayout from com.selrero.perfectdoctor.R, not an id
      // from this package's R.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvEmptyPrompt";
      TextView tvEmptyPrompt = rootView.findViewById(R.id.tv_empty_prompt);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new FragmentThemesListLayoutBinding((RelativeLayout) rootView, llContentEmpty,
          rvContent, smartRefreshLayout, tvEmptyPrompt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
