/*
 * Binds fragment_recommended_doctor_friends_layout: a ConstraintLayout root holding an included
 * loading view, a SmartRefreshLayout, a top invite bar with count and one-key invite TextViews,
 * two RecyclerViews and an EmptyView. bind finds nine views by id. The included loading view is
 * first turned into its own ProgressBarLayoutUnclickBinding, so this binding nests another binding
 * rather than holding a plain View. Two ids come from com.selrero.perfectdoctor.R and the rest
 * from this package's R. The root is cast to ConstraintLayout, unlike the RelativeLayout roots of
 * the other bindings here.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRecommendedDoctorFriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding built from the view found at page_loading_view, not a View itself.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topInviteLayout;

  @NonNull
  public final RecyclerView doctorFriendsList;

  @NonNull
  public final RecyclerView headList;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView inviteFriendsCountText;

  @NonNull
  public final TextView oneKeyInviteText;

  @NonNull
  public final EmptyView emptyView;

  private FragmentRecommendedDoctorFriendsLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ProgressBarLayoutUnclickBinding loadingView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout topInviteLayout,
      @NonNull RecyclerView doctorFriendsList, @NonNull RecyclerView headList,
      @NonNull View topLine, @NonNull TextView inviteFriendsCountText,
      @NonNull TextView oneKeyInviteText, @NonNull EmptyView emptyView) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.topInviteLayout = topInviteLayout;
    this.doctorFriendsList = doctorFriendsList;
    this.headList = headList;
    this.topLine = topLine;
    this.inviteFriendsCountText = inviteFriendsCountText;
    this.oneKeyInviteText = oneKeyInviteText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRecommendedDoctorFriendsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedDoctorFriendsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params at inflation; adding to it
    // happens below when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_recommended_doctor_friends_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedDoctorFriendsLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is named in the exception.
    String missingId;
    // Order matters for the error message: if both page_loading_view and v_empty are absent, the
    // exception reports pageLoadingView.
    missingId: {
      missingId = "pageLoadingView";
      // The included loading view is found by an id from com.selrero.perfectdoctor.R; only its
      // presence is checked before it is wrapped.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, before the later
      // lookups, so any exception from ProgressBarLayoutUnclickBinding.bind surfaces ahead of a
      // missing-id error for views further down.
      ProgressBarLayoutUnclickBinding loadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "refreshLayout";
      // Also resolved through com.selrero.perfectdoctor.R; the view at that id must be a
      // SmartRefreshLayout or the assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTopInvite";
      RelativeLayout topInviteLayout = rootView.findViewById(R.id.rl_top_invite);
      if (topInviteLayout == null) {
        break missingId;
      }

      missingId = "rvDoctorFriends";
      RecyclerView doctorFriendsList = rootView.findViewById(R.id.rv_doctor_friends);
      if (doctorFriendsList == null) {
        break missingId;
      }

      missingId = "rvHead";
      RecyclerView headList = rootView.findViewById(R.id.rv_head);
      if (headList == null) {
        break missingId;
      }

      missingId = "topLine";
      // top_line is kept as a plain View, so any view type at that id passes.
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      missingId = "tvInviteFriendsCount";
      TextView inviteFriendsCountText = rootView.findViewById(R.id.tv_invite_friends_count);
      if (inviteFriendsCountText == null) {
        break missingId;
      }

      missingId = "tvOneKeyInvite";
      TextView oneKeyInviteText = rootView.findViewById(R.id.tv_one_key_invite);
      if (oneKeyInviteText == null) {
        break missingId;
      }

      missingId = "vEmpty";
      // The lookup result is assigned to EmptyView, so the view at v_empty must be of that type or
      // ClassCastException is thrown.
      EmptyView emptyView = rootView.findViewById(R.id.v_empty);
      if (emptyView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRecommendedDoctorFriendsLayoutBinding((ConstraintLayout) rootView, loadingView,
          refreshLayout, topInviteLayout, doctorFriendsList, headList, topLine, inviteFriendsCountText,
          oneKeyInviteText, emptyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
