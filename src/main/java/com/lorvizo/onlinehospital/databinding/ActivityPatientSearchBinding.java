/*
 * Wraps the view tree of R.layout.activity_patient_search in one final field per child view: the
 * search box, delete icon, cancel text, history tags, result list and empty view. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. An instance
 * therefore exists only when every child was found. getRoot returns the top ConstraintLayout so it
 * can be set as content or added to a parent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivityPatientSearchBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editPatientSearch;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final ImageView ivPatientSearchDelete;

  @NonNull
  public final LinearLayout llPatientHistory;

  @NonNull
  public final LinearLayout llPatientSearchTop;

  @NonNull
  public final RecyclerView rvPatientSearch;

  @NonNull
  public final TagFlowLayout tagFlowPatientHistory;

  @NonNull
  public final TextView tvPatientCancle;

  /**
   * Private, so bind is the only way in; each argument has already passed bind's null check.
   */
  private ActivityPatientSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editPatientSearch, @NonNull EmptyView emptyLayout,
      @NonNull ImageView ivPatientSearchDelete, @NonNull LinearLayout llPatientHistory,
      @NonNull LinearLayout llPatientSearchTop, @NonNull RecyclerView rvPatientSearch,
      @NonNull TagFlowLayout tagFlowPatientHistory, @NonNull TextView tvPatientCancle) {
    this.rootView = rootView;
    this.editPatientSearch = editPatientSearch;
    this.emptyLayout = emptyLayout;
    this.ivPatientSearchDelete = ivPatientSearchDelete;
    this.llPatientHistory = llPatientHistory;
    this.llPatientSearchTop = llPatientSearchTop;
    this.rvPatientSearch = rvPatientSearch;
    this.tagFlowPatientHistory = tagFlowPatientHistory;
    this.tvPatientCancle = tvPatientCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent is passed only so the root gets layout params
    // that fit it. The add is done by hand below because inflating with attach true returns the
    // parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_patient_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientSearchBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if edit_patient_search
      // is found but empty_layout is absent, the break fires with "emptyLayout" and the six later
      // views are never searched.
      id = R.id.edit_patient_search;
      AppCompatEditText editPatientSearch = rootView.findViewById(id);
      if (editPatientSearch == null) {
        missingId = "editPatientSearch";
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        missingId = "emptyLayout";
        break missingId;
      }

      id = R.id.iv_patient_search_delete;
      ImageView ivPatientSearchDelete = rootView.findViewById(id);
      if (ivPatientSearchDelete == null) {
        missingId = "ivPatientSearchDelete";
        break missingId;
      }

      id = R.id.ll_patient_history;
      LinearLayout llPatientHistory = rootView.findViewById(id);
      if (llPatientHistory == null) {
        missingId = "llPatientHistory";
        break missingId;
      }

      id = R.id.ll_patient_search_top;
      LinearLayout llPatientSearchTop = rootView.findViewById(id);
      if (llPatientSearchTop == null) {
        missingId = "llPatientSearchTop";
        break missingId;
      }

      id = R.id.rv_patient_search;
      RecyclerView rvPatientSearch = rootView.findViewById(id);
      if (rvPatientSearch == null) {
        missingId = "rvPatientSearch";
        break missingId;
      }

      id = R.id.tag_flow_patient_history;
      TagFlowLayout tagFlowPatientHistory = rootView.findViewById(id);
      if (tagFlowPatientHistory == null) {
        missingId = "tagFlowPatientHistory";
        break missingId;
      }

      id = R.id.tv_patient_cancle;
      TextView tvPatientCancle = rootView.findViewById(id);
      if (tvPatientCancle == null) {
        missingId = "tvPatientCancle";
        break missingId;
      }

      // The given root must itself be a ConstraintLayout; any other class throws
      // ClassCastException even when every child was found.
      return new ActivityPatientSearchBinding((ConstraintLayout) rootView, editPatientSearch,
          emptyLayout, ivPatientSearchDelete, llPatientHistory, llPatientSearchTop,
          rvPatientSearch, tagFlowPatientHistory, tvPatientCancle);
    }
    // Only a break reaches this line, so missingId is always set, for example "Missing required
    // view with ID: tvPatientCancle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
