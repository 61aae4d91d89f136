/*
 * Wraps the activity_team_service_data layout so callers get typed references to its root
 * ConstraintLayout and five child views. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. bind looks up each child by id in a fixed order and hands them to the
 * private constructor, so a returned binding has every field set. The fields are final and
 * assigned once, so a binding stays tied to the view tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeamServiceDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeamServiceData;

  @NonNull
  public final TextView tvTeamPatientTitle;

  @NonNull
  public final View viewTeamHead;

  private ActivityTeamServiceDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTeamServiceData, @NonNull TextView tvTeamPatientTitle,
      @NonNull View viewTeamHead) {
    this.rootView = rootView;
    this.ivTeamBack = ivTeamBack;
    this.refreshLayout = refreshLayout;
    this.rvTeamServiceData = rvTeamServiceData;
    this.tvTeamPatientTitle = tvTeamPatientTitle;
    this.viewTeamHead = viewTeamHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamServiceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout root is inflated without layout parameters
    // from any parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and that root is what bind receives. The parent only supplies layout parameters
    // here, and addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_team_service_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamServiceDataBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_team_back;
      ImageView ivTeamBack = (ImageView) rootView.findViewById(id);
      if (ivTeamBack == null) {
        missingId = "ivTeamBack";
        break missingId;
      }

      // This id constant comes from a different R class than the layout and the other lookups. The
      // lookup succeeds only if the inflated tree holds a view with that id value.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rv_team_service_data;
      RecyclerView rvTeamServiceData = (RecyclerView) rootView.findViewById(id);
      if (rvTeamServiceData == null) {
        missingId = "rvTeamServiceData";
        break missingId;
      }

      id = R.id.tv_team_patient_title;
      TextView tvTeamPatientTitle = (TextView) rootView.findViewById(id);
      if (tvTeamPatientTitle == null) {
        missingId = "tvTeamPatientTitle";
        break missingId;
      }

      id = R.id.view_team_head;
      View viewTeamHead = rootView.findViewById(id);
      if (viewTeamHead == null) {
        missingId = "viewTeamHead";
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other type raises
      // ClassCastException even when every child was found.
      return new ActivityTeamServiceDataBinding((ConstraintLayout) rootView, ivTeamBack,
          refreshLayout, rvTeamServiceData, tvTeamPatientTitle, viewTeamHead);
    }
    // Only the first missing view is named, because the block is left at the first failed lookup
    // and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
