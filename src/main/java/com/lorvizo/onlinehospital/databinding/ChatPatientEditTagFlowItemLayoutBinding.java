/*
 * Binds the chat_patient_edit_tag_flow_item_layout layout, a RelativeLayout root with one required
 * TextView, so callers reach that text view through searchTitle. Both inflate overloads funnel
 * into bind, which is also the entry point for an item view that is already inflated.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * This class holds a reference to the View Hierarchy and provid acces to the View
 * for each ID in the layout.
 */
public final class ChatPatientEditTagFlowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchTitle;

  private ChatPatientEditTagFlowItemLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
    rootView = relativeLayout;
    searchTitle = textView;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPatientEditTagFlowItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ChatPatientEditTagFlowItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    View inflate = layoutInflater.inflate(R.layout.chat_patient_edit_tag_flow_item_layout, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ChatPatientEditTagFlowItemLayoutBinding bind(@NonNull View view) {
    // The view under view_search_tv_title becomes searchTitle. When it is absent the exception
    // names viewSearchTvTitle, and a root that is not a RelativeLayout fails at the cast.
    TextView textView = (TextView) view.findViewById(R.id.view_search_tv_title);
    if (textView != null) {
      return new ChatPatientEditTagFlowItemLayoutBinding((RelativeLayout) view, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat("viewSearchTvTitle"));
  }
}
