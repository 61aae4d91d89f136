/*
 * Connects the fragment_my_ask_answer_layout root LinearLayout to typed references for an
 * empty-state layout, a RecyclerView list and a SmartRefreshLayout. inflate inflates the layout
 * and passes its root to bind, which looks up the three views in order and builds the object only
 * if all are present.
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

public final class FragmentMyAskAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myaskAnswerEmptyView;

  @NonNull
  public final RecyclerView myaskAnswerList;

  /**
   * Unlike the refresh layouts bound elsewhere in this document, this one is found through this
   * package's R.id.refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private FragmentMyAskAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myaskAnswerEmptyView, @NonNull RecyclerView myaskAnswerList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.myaskAnswerEmptyView = myaskAnswerEmptyView;
    this.myaskAnswerList = myaskAnswerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, it is attached
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_ask_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAskAnswerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    // If myask_answer_empty_view is absent, the block is left at once and the other two ids are
    // not looked up.
    missingId: {
      missingId = "myaskAnswerEmptyView";
      LinearLayout myaskAnswerEmptyView = rootView.findViewById(R.id.myask_answer_empty_view);
      if (myaskAnswerEmptyView == null) {
        break missingId;
      }

      missingId = "myaskAnswerList";
      RecyclerView myaskAnswerList = rootView.findViewById(R.id.myask_answer_list);
      if (myaskAnswerList == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentMyAskAnswerLayoutBinding((LinearLayout) rootView, myaskAnswerEmptyView,
          myaskAnswerList, refreshLayout);
    }
    // Only a break reaches this, for example with "Missing required view with ID:
    // myaskAnswerList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
