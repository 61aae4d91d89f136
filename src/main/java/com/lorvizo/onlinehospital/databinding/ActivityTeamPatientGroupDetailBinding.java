/*
 * Gives typed access to the child views of one layout whose root is a RelativeLayout, so callers
 * use fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each required child by id, casts it, and then either returns a filled
 * instance or throws an exception naming the first child it could not find. Callers that already
 * hold an inflated tree can call bind directly. An instance holds only the view references set
 * once in the constructor.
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
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.selrero.imui.widget.IMSideBarView;

public final class ActivityTeamPatientGroupDetailBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to RelativeLayout only after every child
   * lookup has passed, so a tree with a different root type fails at that last step with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final IMSideBarView iMSideBarView;

  @NonNull
  public final LinearLayout llPatientGroupName;

  @NonNull
  public final LinearLayout llTeamGroupAdd;

  @NonNull
  public final LinearLayout llTeamGroupDelPatient;

  @NonNull
  public final LinearLayout llTeamGroupTop;

  @NonNull
  public final RecyclerView rvTeamPatient;

  @NonNull
  public final TextView tvPatientGroupName;

  @NonNull
  public final TextView tvStickyHead;

  @NonNull
  public final TextView tvTeamGroupDel;

  @NonNull
  public final TextView tvTeamGroupNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view under the root.
   */
  private ActivityTeamPatientGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull IMSideBarView iMSideBarView,
      @NonNull LinearLayout llPatientGroupName, @NonNull LinearLayout llTeamGroupAdd,
      @NonNull LinearLayout llTeamGroupDelPatient, @NonNull LinearLayout llTeamGroupTop,
      @NonNull RecyclerView rvTeamPatient, @NonNull TextView tvPatientGroupName,
      @NonNull TextView tvStickyHead, @NonNull TextView tvTeamGroupDel,
      @NonNull TextView tvTeamGroupNum) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iMSideBarView = iMSideBarView;
    this.llPatientGroupName = llPatientGroupName;
    this.llTeamGroupAdd = llTeamGroupAdd;
    this.llTeamGroupDelPatient = llTeamGroupDelPatient;
    this.llTeamGroupTop = llTeamGroupTop;
    this.rvTeamPatient = rvTeamPatient;
    this.tvPatientGroupName = tvPatientGroupName;
    this.tvStickyHead = tvStickyHead;
    this.tvTeamGroupDel = tvTeamGroupDel;
    this.tvTeamGroupNum = tvTeamGroupNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as its RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityTeamPatientGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root element's
    // layout attributes, and the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPatientGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the inflater use parent to create layout
    // params without attaching the view; attaching then happens only on request.
    View root = inflater.inflate(R.layout.activity_team_patient_group_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPatientGroupDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the name of the first missing one.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the field name of the view
    // just searched. For example, if tv_sticky_head is absent, the exception reads "Missing
    // required view with ID: tvStickyHead", and tv_team_group_del and tv_team_group_num are never
    // searched.
    missingId: {
      missingId = "emptyLayout";
      // findViewById searches rootView and its descendants. The cast throws a ClassCastException
      // if the view carrying this id has a different type, which is a different failure from the
      // missing-view exception.
      EmptyView emptyLayout = (EmptyView) rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "iMSideBarView";
      IMSideBarView iMSideBarView = (IMSideBarView) rootView.findViewById(R.id.iMSideBarView);
      if (iMSideBarView == null) {
        break missingId;
      }

      missingId = "llPatientGroupName";
      LinearLayout llPatientGroupName = (LinearLayout) rootView.findViewById(R.id.ll_patient_group_name);
      if (llPatientGroupName == null) {
        break missingId;
      }

      missingId = "llTeamGroupAdd";
      LinearLayout llTeamGroupAdd = (LinearLayout) rootView.findViewById(R.id.ll_team_group_add);
      if (llTeamGroupAdd == null) {
        break missingId;
      }

      missingId = "llTeamGroupDelPatient";
      LinearLayout llTeamGroupDelPatient = (LinearLayout) rootView.findViewById(R.id.ll_team_group_del_patient);
      if (llTeamGroupDelPatient == null) {
        break missingId;
      }

      missingId = "llTeamGroupTop";
      LinearLayout llTeamGroupTop = (LinearLayout) rootView.findViewById(R.id.ll_team_group_top);
      if (llTeamGroupTop == null) {
        break missingId;
      }

      missingId = "rvTeamPatient";
      RecyclerView rvTeamPatient = (RecyclerView) rootView.findViewById(R.id.rv_team_patient);
      if (rvTeamPatient == null) {
        break missingId;
      }

      missingId = "tvPatientGroupName";
      TextView tvPatientGroupName = (TextView) rootView.findViewById(R.id.tv_patient_group_name);
      if (tvPatientGroupName == null) {
        break missingId;
      }

      missingId = "tvStickyHead";
      TextView tvStickyHead = (TextView) rootView.findViewById(R.id.tv_sticky_head);
      if (tvStickyHead == null) {
        break missingId;
      }

      missingId = "tvTeamGroupDel";
      TextView tvTeamGroupDel = (TextView) rootView.findViewById(R.id.tv_team_group_del);
      if (tvTeamGroupDel == null) {
        break missingId;
      }

      missingId = "tvTeamGroupNum";
      // This id is read from com.selrero.perfectdoctor.R, not this package's R. The layout's view
      // must carry that id for the lookup to succeed.
      TextView tvTeamGroupNum = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_team_group_num);
      if (tvTeamGroupNum == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned views.
      return new ActivityTeamPatientGroupDetailBinding((RelativeLayout) rootView, emptyLayout,
          iMSideBarView, llPatientGroupName, llTeamGroupAdd, llTeamGroupDelPatient, llTeamGroupTop,
          rvTeamPatient, tvPatientGroupName, tvStickyHead, tvTeamGroupDel, tvTeamGroupNum);
    }
    // Only a break reaches this line, because the labeled block otherwise ends in return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
