/*
 * Binds the adapter_visit_list_layout tree, rooted at a ConstraintLayout, to five typed fields: a
 * TextView, a DTextView, two RTextViews and a LinearLayout. inflate creates the tree and bind
 * finds the five IDs in order. The first absent ID ends the search and is named in a
 * NullPointerException; otherwise the private constructor stores all five views. Three fields have
 * names that differ from their layout IDs, such as diagnosisTv for itemDiagnosisTv, which matters
 * when reading the error text.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.ruffian.library.widget.RTextView;

public final class AdapterVisitListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diagnosisTv;

  @NonNull
  public final DTextView infoTv;

  /**
   * selectTv and registerStatus are RTextView; a plain TextView at either ID passes the lookup but
   * fails the cast in bind.
   */
  @NonNull
  public final RTextView selectTv;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RTextView registerStatus;

  private AdapterVisitListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diagnosisTv, @NonNull DTextView infoTv, @NonNull RTextView selectTv,
      @NonNull LinearLayout layoutInfo, @NonNull RTextView registerStatus) {
    this.rootView = rootView;
    this.diagnosisTv = diagnosisTv;
    this.infoTv = infoTv;
    this.selectTv = selectTv;
    this.layoutInfo = layoutInfo;
    this.registerStatus = registerStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so bind receives the
    // ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_visit_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view breaks out with that name.
    String missingId;
    missing: {
      missingId = "itemDiagnosisTv";
      TextView diagnosisTv = (TextView) rootView.findViewById(R.id.itemDiagnosisTv);
      if (diagnosisTv == null) {
        break missing;
      }

      // For example, if itemInfoTv is absent, diagnosisTv is found, the break fires with missingId
      // itemInfoTv, and selectTv, layoutInfo and registerStatus are never searched.
      missingId = "itemInfoTv";
      DTextView infoTv = (DTextView) rootView.findViewById(R.id.itemInfoTv);
      if (infoTv == null) {
        break missing;
      }

      missingId = "itemSelectTv";
      RTextView selectTv = (RTextView) rootView.findViewById(R.id.itemSelectTv);
      if (selectTv == null) {
        break missing;
      }

      missingId = "layoutInfo";
      LinearLayout layoutInfo = (LinearLayout) rootView.findViewById(R.id.layoutInfo);
      if (layoutInfo == null) {
        break missing;
      }

      missingId = "registerStatus";
      RTextView registerStatus = (RTextView) rootView.findViewById(R.id.registerStatus);
      if (registerStatus == null) {
        break missing;
      }

      // The root is cast to ConstraintLayout; any other root type in the layout makes this throw
      // ClassCastException.
      return new AdapterVisitListLayoutBinding((ConstraintLayout) rootView, diagnosisTv, infoTv,
          selectTv, layoutInfo, registerStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
