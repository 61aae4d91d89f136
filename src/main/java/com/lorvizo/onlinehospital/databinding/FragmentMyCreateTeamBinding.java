/*
 * Gives a fragment typed, final references to the views of the fragment_my_create_team layout.
 * Either inflate overload builds the view tree and hands its root to bind. bind finds 18 views by
 * id in a fixed order and wraps four of them in their own binding classes. It then passes
 * everything to the private constructor. The object only holds these references and keeps no other
 * state. If any view is missing, no binding is built and bind throws instead.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the root through
 * getRoot. The public fields are final and set once in the constructor, so if the tree is changed
 * later, they keep pointing at the views found at bind time.
 */
public final class FragmentMyCreateTeamBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to ConstraintLayout, so the layout's root element must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView emptyMyCreateTeam;

  /**
   * Holds the binding returned by ItemTeamDetailAddBinding.bind for the view with id
   * item_team_detail_add, rather than that view itself.
   */
  @NonNull
  public final ItemTeamDetailAddBinding itemTeamDetailAdd;

  @NonNull
  public final ItemTeamDetailBaseInfoBinding itemTeamDetailBaseInfo;

  @NonNull
  public final CircleImageView ivTeamDoctorHead;

  @NonNull
  public final ImageView ivTeamDot;

  @NonNull
  public final CoordinatorLayout layoutMyCreateDetail;

  @NonNull
  public final LinearLayout llTeamDoctorName;

  @NonNull
  public final LinearLayout llTeamHospitalName;

  /**
   * Holds an ItemTeamOtherPersonalBinding built from the view with id ll_team_other, not a
   * LinearLayout, whatever the ll prefix suggests.
   */
  @NonNull
  public final ItemTeamOtherPersonalBinding llTeamOther;

  /**
   * This binding wraps a view whose id comes from the com.selrero.perfectdoctor R class rather
   * than this app's R.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvTeamDetailDoctor;

  @NonNull
  public final RTextView tvCreateTeam;

  @NonNull
  public final TextView tvTeamDepartmentName;

  @NonNull
  public final TextView tvTeamDisband;

  @NonNull
  public final TextView tvTeamDoctorName;

  @NonNull
  public final TextView tvTeamHospitalName;

  @NonNull
  public final TextView tvTeamTitleName;

  /**
   * Private so instances come only from bind, which has already made sure every argument is
   * non-null; the body only stores the references.
   */
  private FragmentMyCreateTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView emptyMyCreateTeam,
      @NonNull ItemTeamDetailAddBinding itemTeamDetailAdd,
      @NonNull ItemTeamDetailBaseInfoBinding itemTeamDetailBaseInfo,
      @NonNull CircleImageView ivTeamDoctorHead, @NonNull ImageView ivTeamDot,
      @NonNull CoordinatorLayout layoutMyCreateDetail, @NonNull LinearLayout llTeamDoctorName,
      @NonNull LinearLayout llTeamHospitalName, @NonNull ItemTeamOtherPersonalBinding llTeamOther,
      @NonNull ProgressBarLayoutBinding pageLoadingView, @NonNull RecyclerView rvTeamDetailDoctor,
      @NonNull RTextView tvCreateTeam, @NonNull TextView tvTeamDepartmentName,
      @NonNull TextView tvTeamDisband, @NonNull TextView tvTeamDoctorName,
      @NonNull TextView tvTeamHospitalName, @NonNull TextView tvTeamTitleName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyMyCreateTeam = emptyMyCreateTeam;
    this.itemTeamDetailAdd = itemTeamDetailAdd;
    this.itemTeamDetailBaseInfo = itemTeamDetailBaseInfo;
    this.ivTeamDoctorHead = ivTeamDoctorHead;
    this.ivTeamDot = ivTeamDot;
    this.layoutMyCreateDetail = layoutMyCreateDetail;
    this.llTeamDoctorName = llTeamDoctorName;
    this.llTeamHospitalName = llTeamHospitalName;
    this.llTeamOther = llTeamOther;
    this.pageLoadingView = pageLoadingView;
    this.rvTeamDetailDoctor = rvTeamDetailDoctor;
    this.tvCreateTeam = tvCreateTeam;
    this.tvTeamDepartmentName = tvTeamDepartmentName;
    this.tvTeamDisband = tvTeamDisband;
    this.tvTeamDoctorName = tvTeamDoctorName;
    this.tvTeamHospitalName = tvTeamHospitalName;
    this.tvTeamTitleName = tvTeamTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object given to bind, typed as ConstraintLayout rather than the plain
    // View the interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentMyCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // inflate returns the layout's own root, which bind needs. With true it would return the
    // parent instead, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_create_team, parent, false);
    // The root becomes the parent's last child before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCreateTeamBinding bind(@NonNull View rootView) {
    // Each view's binding name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Labeled block: each failed lookup breaks out of it, which skips the return and reaches the
    // throw with missingId naming the first missing view. Views after that one are not looked up
    // at all.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "emptyMyCreateTeam";
      EmptyView emptyMyCreateTeam = rootView.findViewById(R.id.empty_my_create_team);
      if (emptyMyCreateTeam == null) {
        break missingId;
      }

      missingId = "itemTeamDetailAdd";
      View itemTeamDetailAdd = rootView.findViewById(R.id.item_team_detail_add);
      if (itemTeamDetailAdd == null) {
        break missingId;
      }
      // The child is found as a plain View and then handed to ItemTeamDetailAddBinding.bind;
      // whatever that call requires of the child is decided there, not in this method.
      ItemTeamDetailAddBinding binditemTeamDetailAdd = ItemTeamDetailAddBinding.bind(itemTeamDetailAdd);

      missingId = "itemTeamDetailBaseInfo";
      View itemTeamDetailBaseInfo = rootView.findViewById(R.id.item_team_detail_base_info);
      if (itemTeamDetailBaseInfo == null) {
        break missingId;
      }
      ItemTeamDetailBaseInfoBinding binditemTeamDetailBaseInfo = ItemTeamDetailBaseInfoBinding.bind(itemTeamDetailBaseInfo);

      missingId = "ivTeamDoctorHead";
      CircleImageView ivTeamDoctorHead = rootView.findViewById(R.id.iv_team_doctor_head);
      if (ivTeamDoctorHead == null) {
        break missingId;
      }

      missingId = "ivTeamDot";
      ImageView ivTeamDot = rootView.findViewById(R.id.iv_team_dot);
      if (ivTeamDot == null) {
        break missingId;
      }

      missingId = "layoutMyCreateDetail";
      CoordinatorLayout layoutMyCreateDetail = rootView.findViewById(R.id.layout_my_create_detail);
      if (layoutMyCreateDetail == null) {
        break missingId;
      }

      missingId = "llTeamDoctorName";
      LinearLayout llTeamDoctorName = rootView.findViewById(R.id.ll_team_doctor_name);
      if (llTeamDoctorName == null) {
        break missingId;
      }

      missingId = "llTeamHospitalName";
      LinearLayout llTeamHospitalName = rootView.findViewById(R.id.ll_team_hospital_name);
      if (llTeamHospitalName == null) {
        break missingId;
      }

      missingId = "llTeamOther";
      View llTeamOther = rootView.findViewById(R.id.ll_team_other);
      if (llTeamOther == null) {
        break missingId;
      }
      // The binding is kept in a local named binditemTeamOther, while the field is named
      // llTeamOther; the constructor matches them only by position.
      ItemTeamOtherPersonalBinding binditemTeamOther = ItemTeamOtherPersonalBinding.bind(llTeamOther);

      missingId = "pageLoadingView";
      // This id is taken from the com.selrero.perfectdoctor R class, but the view must still sit
      // inside rootView to be found.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binnpageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "rvTeamDetailDoctor";
      RecyclerView rvTeamDetailDoctor = rootView.findViewById(R.id.rv_team_detail_doctor);
      if (rvTeamDetailDoctor == null) {
        break missingId;
      }

      missingId = "tvCreateTeam";
      RTextView tvCreateTeam = rootView.findViewById(R.id.tv_create_team);
      if (tvCreateTeam == null) {
        break missingId;
      }

      missingId = "tvTeamDepartmentName";
      TextView tvTeamDepartmentName = rootView.findViewById(R.id.tv_team_department_name);
      if (tvTeamDepartmentName == null) {
        break missingId;
      }

      missingId = "tvTeamDisband";
      TextView tvTeamDisband = rootView.findViewById(R.id.tv_team_disband);
      if (tvTeamDisband == null) {
        break missingId;
      }

      missingId = "tvTeamDoctorName";
      TextView tvTeamDoctorName = rootView.findViewById(R.id.tv_team_doctor_name);
      if (tvTeamDoctorName == null) {
        break missingId;
      }

      missingId = "tvTeamHospitalName";
      TextView tvTeamHospitalName = rootView.findViewById(R.id.tv_team_hospital_name);
      if (tvTeamHospitalName == null) {
        break missingId;
      }

      missingId = "tvTeamTitleName";
      TextView tvTeamTitleName = rootView.findViewById(R.id.tv_team_title_name);
      if (tvTeamTitleName == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout. The arguments must keep the constructor's parameter order,
      // because many share a type such as TextView, and a swap would still compile.
      return new FragmentMyCreateTeamBinding((ConstraintLayout) rootView, appBarLayout,
          emptyMyCreateTeam, binditemTeamDetailAdd, binditemTeamDetailBaseInfo, ivTeamDoctorHead,
          ivTeamDot, layoutMyCreateDetail, llTeamDoctorName, llTeamHospitalName, binditemTeamOther,
          binnpageLoadingView, rvTeamDetailDoctor, tvCreateTeam, tvTeamDepartmentName, tvTeamDisband,
          tvTeamDoctorName, tvTeamHospitalName, tvTeamTitleName);
    }
    // Reached only through a break. For example, if tv_team_disband is absent, the message ends
    // with tvTeamDisband, the field name rather than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
