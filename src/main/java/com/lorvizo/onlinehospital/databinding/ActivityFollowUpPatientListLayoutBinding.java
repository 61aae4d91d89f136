/*
 * Binds a screen rooted in a RelativeLayout to typed fields for an EditText, a LinearLayout, a
 * RecyclerView, two TextViews and a SmartRefreshLayout. Both inflate overloads inflate without
 * attaching, add the root to the parent when asked, and pass it to bind. Bind searches for each
 * view in field order and either builds the binding or throws, naming the first view it cannot
 * find. The finished binding only holds final references and returns the same root from getRoot.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFollowUpPatientListLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; all six public fields are found by searching
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityFollowUpPatientListEdtSearch;

  @NonNull
  public final LinearLayout activityFollowUpPatientListLlTopSearch;

  @NonNull
  public final RecyclerView activityFollowUpPatientListRv;

  @NonNull
  public final TextView activityFollowUpPatientListTvCancel;

  @NonNull
  public final TextView activityFollowUpPatientListTvEmpty;

  /**
   * Found by the id smart_refresh_layout, which the follow-patient search binding also uses;
   * findViewById returns the first view with that id that it finds in this tree.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; only bind constructs it, after checking that each of the six views exists.
   */
  private ActivityFollowUpPatientListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityFollowUpPatientListEdtSearch,
      @NonNull LinearLayout activityFollowUpPatientListLlTopSearch,
      @NonNull RecyclerView activityFollowUpPatientListRv,
      @NonNull TextView activityFollowUpPatientListTvCancel,
      @NonNull TextView activityFollowUpPatientListTvEmpty,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.activityFollowUpPatientListEdtSearch = activityFollowUpPatientListEdtSearch;
    this.activityFollowUpPatientListLlTopSearch = activityFollowUpPatientListLlTopSearch;
    this.activityFollowUpPatientListRv = activityFollowUpPatientListRv;
    this.activityFollowUpPatientListTvCancel = activityFollowUpPatientListTvCancel;
    this.activityFollowUpPatientListTvEmpty = activityFollowUpPatientListTvEmpty;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpPatientListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the result is this layout's RelativeLayout rather than parent;
   * parent still shapes the layout params. If attachToParent is true, parent must be non-null for
   * the manual addView.
   */
  @NonNull
  public static ActivityFollowUpPatientListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow_up_patient_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block stops at the first failed lookup. For example, if
   * activity_follow_up_patient_list_tv_cancel is missing, the search box, top bar and list are
   * found, the fourth step breaks with missingId set to activityFollowUpPatientListTvCancel, and
   * the remaining two views are never looked up.
   */
  @NonNull
  public static ActivityFollowUpPatientListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view reported when a required view is missing
    String missingId;
    missingId: {
      id = R.id.activity_follow_up_patient_list_edt_search;
      missingId = "activityFollowUpPatientListEdtSearch";
      EditText activityFollowUpPatientListEdtSearch = rootView.findViewById(id);
      if (activityFollowUpPatientListEdtSearch == null) {
        break missingId;
      }

      id = R.id.activity_follow_up_patient_list_ll_top_search;
      missingId = "activityFollowUpPatientListLlTopSearch";
      LinearLayout activityFollowUpPatientListLlTopSearch = rootView.findViewById(id);
      if (activityFollowUpPatientListLlTopSearch == null) {
        break missingId;
      }

      id = R.id.activity_follow_up_patient_list_rv;
      missingId = "activityFollowUpPatientListRv";
      RecyclerView activityFollowUpPatientListRv = rootView.findViewById(id);
      if (activityFollowUpPatientListRv == null) {
        break missingId;
      }

      id = R.id.activity_follow_up_patient_list_tv_cancel;
      missingId = "activityFollowUpPatientListTvCancel";
      TextView activityFollowUpPatientListTvCancel = rootView.findViewById(id);
      if (activityFollowUpPatientListTvCancel == null) {
        break missingId;
      }

      id = R.id.activity_follow_up_patient_list_tv_empty;
      missingId = "activityFollowUpPatientListTvEmpty";
      TextView activityFollowUpPatientListTvEmpty = rootView.findViewById(id);
      if (activityFollowUpPatientListTvEmpty == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new ActivityFollowUpPatientListLayoutBinding((RelativeLayout) rootView,
          activityFollowUpPatientListEdtSearch, activityFollowUpPatientListLlTopSearch,
          activityFollowUpPatientListRv, activityFollowUpPatientListTvCancel,
          activityFollowUpPatientListTvEmpty, smartRefreshLayout);
    }
    // A break is the only way here, so missingId always names the field that could not be bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
