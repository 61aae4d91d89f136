/*
 * Binds fragment_que_patient_history_user_commit, whose RelativeLayout root holds a ListView and a
 * LinearLayout for the empty state. Either inflate overload inflates the layout and calls bind.
 * bind checks both ids in order and casts the root before constructing the binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class FragmentQuePatientHistoryUserCommitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ListView historyList;

  private FragmentQuePatientHistoryUserCommitBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout emptyLayout, @NonNull ListView historyList) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQuePatientHistoryUserCommitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuePatientHistoryUserCommitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_que_patient_history_user_commit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuePatientHistoryUserCommitBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    // The empty layout is checked before the list, so when both ids are missing the message names
    // fragmentQuePatientHistoryUserCommitEmptyLayout.
    missingId: {
      missingId = "fragmentQuePatientHistoryUserCommitEmptyLayout";
      LinearLayout emptyLayout =
          rootView.findViewById(R.id.fragment_que_patient_history_user_commit_emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "fragmentQuePatientHistoryUserCommitLv";
      ListView historyList = rootView.findViewById(R.id.fragment_que_patient_history_user_commit_lv);
      if (historyList == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentQuePatientHistoryUserCommitBinding((RelativeLayout) rootView, emptyLayout,
          historyList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
