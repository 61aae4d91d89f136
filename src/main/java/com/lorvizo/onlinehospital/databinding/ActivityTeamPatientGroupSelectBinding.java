/*
 * Gives typed access to the eighteen child views of a layout with a RelativeLayout root. inflate
 * builds the tree from the layout resource and hands it to bind. bind resolves each child by id in
 * a fixed order and builds an instance only when all of them are found. Several ids (empty_layout,
 * iMSideBarView, rv_team_patient, tv_sticky_head) are the same ones the group detail binding uses.
 * That causes no clash, because each bind searches only under the root it is given.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RRelativeLayout;
import com.selrero.imui.widget.IMSideBarView;

public final class ActivityTeamPatientGroupSelectBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. It is cast to RelativeLayout at construction, after the child
   * lookups, so the layout's top element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTeamGroupPatientSearch;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final IMSideBarView iMSideBarView;

  @NonNull
  public final ImageView ivTeamGroupSelectAll;

  @NonNull
  public final ImageView ivTeamSearchBackOrCancel;

  @NonNull
  public final LinearLayout llTeamGroupBottom;

  @NonNull
  public final LinearLayout llTeamGroupSelectAll;

  @NonNull
  public final LinearLayout llTeamSearchEdit;

  @NonNull
  public final LinearLayout llTeamSearchTop;

  /**
   * Declared as the library's RRelativeLayout, so the layout must use that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final RRelativeLayout rlTeamPatientSearch;

  @NonNull
  public final RecyclerView rvTeamPatient;

  @NonNull
  public final TextView tvGroupPatientListEmptyAdd;

  @NonNull
  public final TextView tvStickyHead;

  @NonNull
  public final TextView tvTeamGroupSelectAll;

  @NonNull
  public final TextView tvTeamGroupSelectAllSubmit;

  @NonNull
  public final TextView tvTeamSearchComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored as a plain View, so the layout may put any view type on view_line_bottom.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Private; bind is the only caller and supplies every view in declaration order, with the root
   * first.
   */
  private ActivityTeamPatientGroupSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTeamGroupPatientSearch, @NonNull EmptyView emptyLayout,
      @NonNull IMSideBarView iMSideBarView, @NonNull ImageView ivTeamGroupSelectAll,
      @NonNull ImageView ivTeamSearchBackOrCancel, @NonNull LinearLayout llTeamGroupBottom,
      @NonNull LinearLayout llTeamGroupSelectAll, @NonNull LinearLayout llTeamSearchEdit,
      @NonNull LinearLayout llTeamSearchTop, @NonNull RRelativeLayout rlTeamPatientSearch,
      @NonNull RecyclerView rvTeamPatient, @NonNull TextView tvGroupPatientListEmptyAdd,
      @NonNull TextView tvStickyHead, @NonNull TextView tvTeamGroupSelectAll,
      @NonNull TextView tvTeamGroupSelectAllSubmit, @NonNull TextView tvTeamSearchComplete,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.editTeamGroupPatientSearch = editTeamGroupPatientSearch;
    this.emptyLayout = emptyLayout;
    this.iMSideBarView = iMSideBarView;
    this.ivTeamGroupSelectAll = ivTeamGroupSelectAll;
    this.ivTeamSearchBackOrCancel = ivTeamSearchBackOrCancel;
    this.llTeamGroupBottom = llTeamGroupBottom;
    this.llTeamGroupSelectAll = llTeamGroupSelectAll;
    this.llTeamSearchEdit = llTeamSearchEdit;
    this.llTeamSearchTop = llTeamSearchTop;
    this.rlTeamPatientSearch = rlTeamPatientSearch;
    this.rvTeamPatient = rvTeamPatient;
    this.tvGroupPatientListEmptyAdd = tvGroupPatientListEmptyAdd;
    this.tvStickyHead = tvStickyHead;
    this.tvTeamGroupSelectAll = tvTeamGroupSelectAll;
    this.tvTeamGroupSelectAllSubmit = tvTeamGroupSelectAllSubmit;
    this.tvTeamSearchComplete = tvTeamSearchComplete;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction, without a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityTeamPatientGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds getRoot() to a container,
    // or sets it as content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamPatientGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params, and attachment is
    // handled by the check below.
    View root = inflater.inflate(R.layout.activity_team_patient_group_select, parent, false);
    // A true flag with a null parent fails at addView; the parent must be supplied whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamPatientGroupSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the name of the first missing one.
    String missingId;
    // Lookups run in declaration order, and the first failure ends the block. If both
    // edit_team_group_patient_search and view_line_bottom are absent, the message names
    // editTeamGroupPatientSearch, because that lookup comes first.
    missingId: {
      missingId = "editTeamGroupPatientSearch";
      // The cast requires the view with this id to be an EditText or a subclass; any other type
      // throws ClassCastException instead of the missing-view exception.
      EditText editTeamGroupPatientSearch = (EditText) rootView.findViewById(R.id.edit_team_group_patient_search);
      if (editTeamGroupPatientSearch == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      EmptyView emptyLayout = (EmptyView) rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "iMSideBarView";
      IMSideBarView iMSideBarView = (IMSideBarView) rootView.findViewById(R.id.iMSideBarView);
      if (iMSideBarView == null) {
        break missingId;
      }

      missingId = "ivTeamGroupSelectAll";
      ImageView ivTeamGroupSelectAll = (ImageView) rootView.findViewById(R.id.iv_team_group_select_all);
      if (ivTeamGroupSelectAll == null) {
        break missingId;
      }

      missingId = "ivTeamSearchBackOrCancel";
      ImageView ivTeamSearchBackOrCancel = (ImageView) rootView.findViewById(R.id.iv_team_search_back_or_cancel);
      if (ivTeamSearchBackOrCancel == null) {
        break missingId;
      }

      missingId = "llTeamGroupBottom";
      LinearLayout llTeamGroupBottom = (LinearLayout) rootView.findViewById(R.id.ll_team_group_bottom);
      if (llTeamGroupBottom == null) {
        break missingId;
      }

      missingId = "llTeamGroupSelectAll";
      LinearLayout llTeamGroupSelectAll = (LinearLayout) rootView.findViewById(R.id.ll_team_group_select_all);
      if (llTeamGroupSelectAll == null) {
        break missingId;
      }

      missingId = "llTeamSearchEdit";
      LinearLayout llTeamSearchEdit = (LinearLayout) rootView.findViewById(R.id.ll_team_search_edit);
      if (llTeamSearchEdit == null) {
        break missingId;
      }

      missingId = "llTeamSearchTop";
      LinearLayout llTeamSearchTop = (LinearLayout) rootView.findViewById(R.id.ll_team_search_top);
      if (llTeamSearchTop == null) {
        break missingId;
      }

      missingId = "rlTeamPatientSearch";
      // This lookup succeeds only if the view with this id is the library's RRelativeLayout; a
      // plain RelativeLayout with the same id would fail the cast.
      RRelativeLayout rlTeamPatientSearch = (RRelativeLayout) rootView.findViewById(R.id.rl_team_patient_search);
      if (rlTeamPatientSearch == null) {
        break missingId;
      }

      missingId = "rvTeamPatient";
      RecyclerView rvTeamPatient = (RecyclerView) rootView.findViewById(R.id.rv_team_patient);
      if (rvTeamPatient == null) {
        break missingId;
      }

      missingId = "tvGroupPatientListEmptyAdd";
      TextView tvGroupPatientListEmptyAdd = (TextView) rootView.findViewById(R.id.tv_group_patient_list_empty_add);
      if (tvGroupPatientListEmptyAdd == null) {
        break missingId;
      }

      missingId = "tvStickyHead";
      TextView tvStickyHead = (TextView) rootView.findViewById(R.id.tv_sticky_head);
      if (tvStickyHead == null) {
        break missingId;
      }

      missingId = "tvTeamGroupSelectAll";
      TextView tvTeamGroupSelectAll = (TextView) rootView.findViewById(R.id.tv_team_group_select_all);
      if (tvTeamGroupSelectAll == null) {
        break missingId;
      }

      missingId = "tvTeamGroupSelectAllSubmit";
      TextView tvTeamGroupSelectAllSubmit = (TextView) rootView.findViewById(R.id.tv_team_group_select_all_submit);
      if (tvTeamGroupSelectAllSubmit == null) {
        break missingId;
      }

      missingId = "tvTeamSearchComplete";
      TextView tvTeamSearchComplete = (TextView) rootView.findViewById(R.id.tv_team_search_complete);
      if (tvTeamSearchComplete == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tvTitle is looked up with the id from com.selrero.imui.R rather than this package's R, so
      // the view in the layout must use that id.
      TextView tvTitle = (TextView) rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLineBottom";
      // No cast is needed because the field type is View.
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned views.
      return new ActivityTeamPatientGroupSelectBinding((RelativeLayout) rootView,
          editTeamGroupPatientSearch, emptyLayout, iMSideBarView, ivTeamGroupSelectAll,
          ivTeamSearchBackOrCancel, llTeamGroupBottom, llTeamGroupSelectAll, llTeamSearchEdit,
          llTeamSearchTop, rlTeamPatientSearch, rvTeamPatient, tvGroupPatientListEmptyAdd,
          tvStickyHead, tvTeamGroupSelectAll, tvTeamGroupSelectAllSubmit, tvTeamSearchComplete,
          tvTitle, viewLineBottom);
    }
    // The message joins the fixed prefix with the name left in missingId by the failing step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
