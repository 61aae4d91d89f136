/*
 * Holds typed references to the views of the activity_patient_group_send_search layout: a search
 * edit box, an empty-state view, a back or cancel icon, a patient list, a sticky header and two
 * title texts. Either inflate builds the layout and passes its root to bind, or a caller hands an
 * already inflated root straight to bind. bind looks up each required view in a fixed order. It
 * builds the binding, with the root cast to RelativeLayout, only when every view is found; the
 * first view that is absent ends the lookups and is named in the exception.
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

public final class ActivityPatientGroupSendSearchBinding implements ViewBinding {
  /**
   * The same object bind received, kept under its RelativeLayout type; getRoot and getRootView
   * both return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTeamGroupPatientSearch;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final ImageView ivTeamSearchBackOrCancel;

  @NonNull
  public final LinearLayout llTeamSearchEdit;

  @NonNull
  public final RelativeLayout rlGroupSendSearchBra;

  @NonNull
  public final RecyclerView rvTeamPatient;

  @NonNull
  public final TextView tvStickyHead;

  @NonNull
  public final TextView tvTeamSearchComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Meets the ViewBinding contract with the plain View type by delegating to getRootView, so both
   * methods yield the identical root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so instances come only through bind, which has already null-checked every argument
   * passed here.
   */
  private ActivityPatientGroupSendSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTeamGroupPatientSearch, @NonNull EmptyView emptyLayout,
      @NonNull ImageView ivTeamSearchBackOrCancel, @NonNull LinearLayout llTeamSearchEdit,
      @NonNull RelativeLayout rlGroupSendSearchBra, @NonNull RecyclerView rvTeamPatient,
      @NonNull TextView tvStickyHead, @NonNull TextView tvTeamSearchComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editTeamGroupPatientSearch = editTeamGroupPatientSearch;
    this.emptyLayout = emptyLayout;
    this.ivTeamSearchBackOrCancel = ivTeamSearchBackOrCancel;
    this.llTeamSearchEdit = llTeamSearchEdit;
    this.rlGroupSendSearchBra = rlGroupSendSearchBra;
    this.rvTeamPatient = rvTeamPatient;
    this.tvStickyHead = tvStickyHead;
    this.tvTeamSearchComplete = tvTeamSearchComplete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientGroupSendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGroupSendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and the
    // addView below does the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_group_send_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGroupSendSearchBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks to the throw after this block, and missingId still holds the name
    // set just before it. For example, a layout without tv_sticky_head gives a message ending in
    // tvStickyHead. Views after the first missing one are never looked up.
    missingId: {
      missingId = "editTeamGroupPatientSearch";
      // The lookup result is assigned to the declared type, so a view that exists under this id
      // but has another class fails with ClassCastException rather than a null.
      EditText editTeamGroupPatientSearch = rootView.findViewById(R.id.edit_team_group_patient_search);
      if (editTeamGroupPatientSearch == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      EmptyView emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "ivTeamSearchBackOrCancel";
      ImageView ivTeamSearchBackOrCancel = rootView.findViewById(R.id.iv_team_search_back_or_cancel);
      if (ivTeamSearchBackOrCancel == null) {
        break missingId;
      }

      missingId = "llTeamSearchEdit";
      LinearLayout llTeamSearchEdit = rootView.findViewById(R.id.ll_team_search_edit);
      if (llTeamSearchEdit == null) {
        break missingId;
      }

      missingId = "rlGroupSendSearchBra";
      RelativeLayout rlGroupSendSearchBra = rootView.findViewById(R.id.rl_group_send_search_bra);
      if (rlGroupSendSearchBra == null) {
        break missingId;
      }

      missingId = "rvTeamPatient";
      RecyclerView rvTeamPatient = rootView.findViewById(R.id.rv_team_patient);
      if (rvTeamPatient == null) {
        break missingId;
      }

      missingId = "tvStickyHead";
      TextView tvStickyHead = rootView.findViewById(R.id.tv_sticky_head);
      if (tvStickyHead == null) {
        break missingId;
      }

      missingId = "tvTeamSearchComplete";
      TextView tvTeamSearchComplete = rootView.findViewById(R.id.tv_team_search_complete);
      if (tvTeamSearchComplete == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This id comes from com.selrero.imui.R, not the app's own R, so the title view in the
      // layout has to carry that id.
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails if the root passed to bind is
      // not a RelativeLayout.
      return new ActivityPatientGroupSendSearchBinding((RelativeLayout) rootView,
          editTeamGroupPatientSearch, emptyLayout, ivTeamSearchBackOrCancel, llTeamSearchEdit,
          rlGroupSendSearchBra, rvTeamPatient, tvStickyHead, tvTeamSearchComplete, tvTitle);
    }
    // Reachable only through a break, so exactly one name is reported: the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
