/*
 * Binds fragment_school_care_layout's root RelativeLayout and four required descendants into typed
 * final fields. inflate builds the tree, adds it to a parent only on request, and passes it to
 * bind. bind looks the views up in alphabetical order of field names and either returns a filled
 * binding or throws naming the first view it could not find.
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

public final class FragmentSchoolCareLayoutBinding implements ViewBinding {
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

  private FragmentSchoolCareLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSchoolCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_care_layout, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a missing view throws after the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolCareLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "llContentEmpty";
      LinearLayout llContentEmpty = rootView.findViewById(R.id.ll_content_empty);
      if (llContentEmpty == null) {
        break missingId;
      }

      missingId = "rvContent";
      // findViewById searches the whole subtree, so these views may sit at any depth below the
      // root.
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This ID comes from com.selrero.perfectdoctor.R rather than this package's R. The constant
      // must match the ID in the inflated layout, or this lookup returns null.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvEmptyPrompt";
      TextView tvEmptyPrompt = rootView.findViewById(R.id.tv_empty_prompt);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new FragmentSchoolCareLayoutBinding((RelativeLayout) rootView, llContentEmpty,
          rvContent, smartRefreshLayout, tvEmptyPrompt);
    }
    // Example: with ll_content_empty and rv_content found but tv_empty_prompt absent, missingId
    // holds "tvEmptyPrompt" and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
