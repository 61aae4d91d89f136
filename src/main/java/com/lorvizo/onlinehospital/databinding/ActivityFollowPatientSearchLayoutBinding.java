/*
 * Binds the follow-patient search screen's layout to typed fields, so callers reach its twelve
 * views without looking them up by id. Both inflate overloads end in bind, which searches under
 * the inflated root for each view in a fixed order and hands them all to the private constructor.
 * getRoot then returns that same root. Bind only returns after every lookup has succeeded, and the
 * fields are final, so a binding holds non-null views and never changes after construction.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFollowPatientSearchLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every public field is found by searching this
   * view and its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view whose id matches its name, set once by bind and never
   * reassigned; callers read the fields directly instead of calling findViewById.
   */
  @NonNull
  public final EditText followPatientSearchEdtTerm;

  @NonNull
  public final TagFlowLayout followPatientSearchFlHistory;

  @NonNull
  public final ImageView followPatientSearchHistoryDelete;

  @NonNull
  public final ImageView followPatientSearchIvBack;

  @NonNull
  public final LinearLayout followPatientSearchLlHistory;

  @NonNull
  public final LinearLayout followPatientSearchLlResult;

  @NonNull
  public final LinearLayout followPatientSearchLlTopSearch;

  @NonNull
  public final RecyclerView followPatientSearchRvContent;

  @NonNull
  public final TextView followPatientSearchTvCancel;

  @NonNull
  public final TextView followPatientSearchTvEmpty;

  @NonNull
  public final TextView followPatientSearchTvHistoryOpen;

  /**
   * Looked up by the id smart_refresh_layout, which the patient list binding also uses; within
   * this tree findViewById returns the first view it finds with that id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it just stores the references.
   */
  private ActivityFollowPatientSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText followPatientSearchEdtTerm,
      @NonNull TagFlowLayout followPatientSearchFlHistory,
      @NonNull ImageView followPatientSearchHistoryDelete,
      @NonNull ImageView followPatientSearchIvBack,
      @NonNull LinearLayout followPatientSearchLlHistory,
      @NonNull LinearLayout followPatientSearchLlResult,
      @NonNull LinearLayout followPatientSearchLlTopSearch,
      @NonNull RecyclerView followPatientSearchRvContent,
      @NonNull TextView followPatientSearchTvCancel, @NonNull TextView followPatientSearchTvEmpty,
      @NonNull TextView followPatientSearchTvHistoryOpen,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.followPatientSearchEdtTerm = followPatientSearchEdtTerm;
    this.followPatientSearchFlHistory = followPatientSearchFlHistory;
    this.followPatientSearchHistoryDelete = followPatientSearchHistoryDelete;
    this.followPatientSearchIvBack = followPatientSearchIvBack;
    this.followPatientSearchLlHistory = followPatientSearchLlHistory;
    this.followPatientSearchLlResult = followPatientSearchLlResult;
    this.followPatientSearchLlTopSearch = followPatientSearchLlTopSearch;
    this.followPatientSearchRvContent = followPatientSearchRvContent;
    this.followPatientSearchTvCancel = followPatientSearchTvCancel;
    this.followPatientSearchTvEmpty = followPatientSearchTvEmpty;
    this.followPatientSearchTvHistoryOpen = followPatientSearchTvHistoryOpen;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the exact root that bind received, so showing or attaching it shows every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params come from a container and nothing is attached, so the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static ActivityFollowPatientSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false so that LayoutInflater returns the layout's own root
   * rather than the parent, which is what bind needs; parent still supplies layout params. When
   * attachToParent is true the root is added by hand afterwards, so parent must then be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityFollowPatientSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow_patient_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inside the labelled block each step records the id and field name first, then looks the view
   * up, and breaks on null, so the throw after the block names the first missing view. For
   * example, if only follow_patient_search_ll_result is absent, the first five lookups succeed,
   * the sixth breaks with missingId set to followPatientSearchLlResult, and the remaining six are
   * never searched.
   */
  @NonNull
  public static ActivityFollowPatientSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view reported when a required view is missing
    String missingId;
    missingId: {
      id = R.id.follow_patient_search_edt_term;
      missingId = "followPatientSearchEdtTerm";
      EditText followPatientSearchEdtTerm = rootView.findViewById(id);
      if (followPatientSearchEdtTerm == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_fl_history;
      missingId = "followPatientSearchFlHistory";
      TagFlowLayout followPatientSearchFlHistory = rootView.findViewById(id);
      if (followPatientSearchFlHistory == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_history_delete;
      missingId = "followPatientSearchHistoryDelete";
      ImageView followPatientSearchHistoryDelete = rootView.findViewById(id);
      if (followPatientSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_iv_back;
      missingId = "followPatientSearchIvBack";
      ImageView followPatientSearchIvBack = rootView.findViewById(id);
      if (followPatientSearchIvBack == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_ll_history;
      missingId = "followPatientSearchLlHistory";
      LinearLayout followPatientSearchLlHistory = rootView.findViewById(id);
      if (followPatientSearchLlHistory == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_ll_result;
      missingId = "followPatientSearchLlResult";
      LinearLayout followPatientSearchLlResult = rootView.findViewById(id);
      if (followPatientSearchLlResult == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_ll_top_search;
      missingId = "followPatientSearchLlTopSearch";
      LinearLayout followPatientSearchLlTopSearch = rootView.findViewById(id);
      if (followPatientSearchLlTopSearch == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_rv_content;
      missingId = "followPatientSearchRvContent";
      RecyclerView followPatientSearchRvContent = rootView.findViewById(id);
      if (followPatientSearchRvContent == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_tv_cancel;
      missingId = "followPatientSearchTvCancel";
      TextView followPatientSearchTvCancel = rootView.findViewById(id);
      if (followPatientSearchTvCancel == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_tv_empty;
      missingId = "followPatientSearchTvEmpty";
      TextView followPatientSearchTvEmpty = rootView.findViewById(id);
      if (followPatientSearchTvEmpty == null) {
        break missingId;
      }

      id = R.id.follow_patient_search_tv_history_open;
      missingId = "followPatientSearchTvHistoryOpen";
      TextView followPatientSearchTvHistoryOpen = rootView.findViewById(id);
      if (followPatientSearchTvHistoryOpen == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ActivityFollowPatientSearchLayoutBinding((LinearLayout) rootView,
          followPatientSearchEdtTerm, followPatientSearchFlHistory,
          followPatientSearchHistoryDelete, followPatientSearchIvBack,
          followPatientSearchLlHistory, followPatientSearchLlResult,
          followPatientSearchLlTopSearch, followPatientSearchRvContent,
          followPatientSearchTvCancel, followPatientSearchTvEmpty,
          followPatientSearchTvHistoryOpen, smartRefreshLayout);
    }
    // Reached only through a break, so missingId always holds the failing field's name; an absent
    // view surfaces here as an exception instead of as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
