/*
 * Wraps one cell of the adapter_offline_outpatient_manage_gv layout: a LinearLayout root, one
 * nested LinearLayout and four text views, held as final typed fields. The inflate overloads build
 * the tree and delegate to bind. bind finds each view by ID in a fixed order and constructs the
 * binding only when all five are present. Otherwise it throws, naming the first absent field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterOfflineOutpatientManageGvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID, so it is a different object from the root even though both are
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout offlineOutpatientManageGvLlVisit;

  @NonNull
  public final TextView offlineOutpatientManageGvTvVisit;

  @NonNull
  public final TextView offlineOutpatientManageGvTvVisitNum;

  @NonNull
  public final TextView offlineOutpatientManageGvTvWeek;

  @NonNull
  public final TextView offlineOutpatientManageGvTvWeekDate;

  private AdapterOfflineOutpatientManageGvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout offlineOutpatientManageGvLlVisit,
      @NonNull TextView offlineOutpatientManageGvTvVisit,
      @NonNull TextView offlineOutpatientManageGvTvVisitNum,
      @NonNull TextView offlineOutpatientManageGvTvWeek,
      @NonNull TextView offlineOutpatientManageGvTvWeekDate) {
    this.rootView = rootView;
    this.offlineOutpatientManageGvLlVisit = offlineOutpatientManageGvLlVisit;
    this.offlineOutpatientManageGvTvVisit = offlineOutpatientManageGvTvVisit;
    this.offlineOutpatientManageGvTvVisitNum = offlineOutpatientManageGvTvVisitNum;
    this.offlineOutpatientManageGvTvWeek = offlineOutpatientManageGvTvWeek;
    this.offlineOutpatientManageGvTvWeekDate = offlineOutpatientManageGvTvWeekDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static AdapterOfflineOutpatientManageGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static AdapterOfflineOutpatientManageGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the cell's own root, which bind needs,
    // instead of parent.
    View root = inflater.inflate(R.layout.adapter_offline_outpatient_manage_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOfflineOutpatientManageGvBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this block with missingId already set to the field name of
    // the view not found.
    missingId: {
      id = R.id.offline_outpatient_manage_gv_ll_visit;
      missingId = "offlineOutpatientManageGvLlVisit";
      LinearLayout offlineOutpatientManageGvLlVisit = rootView.findViewById(id);
      if (offlineOutpatientManageGvLlVisit == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_gv_tv_visit;
      missingId = "offlineOutpatientManageGvTvVisit";
      TextView offlineOutpatientManageGvTvVisit = rootView.findViewById(id);
      if (offlineOutpatientManageGvTvVisit == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_gv_tv_visit_num;
      missingId = "offlineOutpatientManageGvTvVisitNum";
      TextView offlineOutpatientManageGvTvVisitNum = rootView.findViewById(id);
      if (offlineOutpatientManageGvTvVisitNum == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_gv_tv_week;
      missingId = "offlineOutpatientManageGvTvWeek";
      TextView offlineOutpatientManageGvTvWeek = rootView.findViewById(id);
      if (offlineOutpatientManageGvTvWeek == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_gv_tv_week_date;
      missingId = "offlineOutpatientManageGvTvWeekDate";
      TextView offlineOutpatientManageGvTvWeekDate = rootView.findViewById(id);
      if (offlineOutpatientManageGvTvWeekDate == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, and another root class throws
      // ClassCastException here.
      return new AdapterOfflineOutpatientManageGvBinding((LinearLayout) rootView,
          offlineOutpatientManageGvLlVisit, offlineOutpatientManageGvTvVisit,
          offlineOutpatientManageGvTvVisitNum, offlineOutpatientManageGvTvWeek,
          offlineOutpatientManageGvTvWeekDate);
    }
    // For example, without offline_outpatient_manage_gv_tv_week the message reads Missing required
    // view with ID: offlineOutpatientManageGvTvWeek.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
