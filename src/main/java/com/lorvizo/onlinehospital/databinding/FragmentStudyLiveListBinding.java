/*
 * Wraps the fragment_study_live_list layout, a ConstraintLayout holding an app bar, a banner,
 * filter and tab text views, a refresh container, a list and an empty-state area. inflate creates
 * the tree and calls bind, which performs nineteen lookups in order and stops at the first one
 * that returns null. One child, liveFollowSubscribe, is an included layout, so it is found as a
 * plain View and wrapped in its own ItemMyFollowOrSubscribeBinding, which this binding exposes
 * instead of the View. The private constructor stores the references only after every lookup has
 * succeeded.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStudyLiveListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyBanner liveFollowBanner;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * A ConstraintLayout Group references other views in the layout, and visibility set on it is
   * applied to all of those views together.
   */
  @NonNull
  public final Group followGroup;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through this field's own fields.
   */
  @NonNull
  public final ItemMyFollowOrSubscribeBinding liveFollowSubscribe;

  @NonNull
  public final ConstraintLayout patientTopLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout liveTabLayout;

  @NonNull
  public final RecyclerView liveList;

  @NonNull
  public final TextView emptyTipsTv;

  @NonNull
  public final TextView filterDateTv;

  @NonNull
  public final TextView filterDepartmentTv;

  @NonNull
  public final TextView filterLecturerTv;

  @NonNull
  public final TextView liveFollowTitleTv;

  @NonNull
  public final TextView liveMoreTv;

  @NonNull
  public final TextView livePlaybackTv;

  @NonNull
  public final TextView newLiveTv;

  /**
   * Stores the nineteen references exactly as bind passes them; the argument order here must match
   * the call in bind, because several parameters share a type and a swap would still compile.
   */
  private FragmentStudyLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyBanner liveFollowBanner,
      @NonNull RelativeLayout emptyLayout, @NonNull Group followGroup, @NonNull ImageView emptyIcon,
      @NonNull ItemMyFollowOrSubscribeBinding liveFollowSubscribe,
      @NonNull ConstraintLayout patientTopLayout, @NonNull LinearLayout topLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout liveTabLayout,
      @NonNull RecyclerView liveList, @NonNull TextView emptyTipsTv,
      @NonNull TextView filterDateTv, @NonNull TextView filterDepartmentTv,
      @NonNull TextView filterLecturerTv, @NonNull TextView liveFollowTitleTv,
      @NonNull TextView liveMoreTv, @NonNull TextView livePlaybackTv, @NonNull TextView newLiveTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.liveFollowBanner = liveFollowBanner;
    this.emptyLayout = emptyLayout;
    this.followGroup = followGroup;
    this.emptyIcon = emptyIcon;
    this.liveFollowSubscribe = liveFollowSubscribe;
    this.patientTopLayout = patientTopLayout;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.liveTabLayout = liveTabLayout;
    this.liveList = liveList;
    this.emptyTipsTv = emptyTipsTv;
    this.filterDateTv = filterDateTv;
    this.filterDepartmentTv = filterDepartmentTv;
    this.filterLecturerTv = filterLecturerTv;
    this.liveFollowTitleTv = liveFollowTitleTv;
    this.liveMoreTv = liveMoreTv;
    this.livePlaybackTv = livePlaybackTv;
    this.newLiveTv = newLiveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, not parent; attaching,
    // when requested, happens through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_study_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    String missingId;
    // The strings assigned to missingId come from the layout ids, not from the field names, so a
    // failure for liveFollowBanner is reported as bannerLiveFollowSubscribe.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "bannerLiveFollowSubscribe";
      MyBanner liveFollowBanner = rootView.findViewById(R.id.bannerLiveFollowSubscribe);
      if (liveFollowBanner == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      RelativeLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "groupFollowView";
      Group followGroup = rootView.findViewById(R.id.groupFollowView);
      if (followGroup == null) {
        break missingId;
      }

      missingId = "ivEmptyIcon";
      ImageView emptyIcon = rootView.findViewById(R.id.iv_empty_icon);
      if (emptyIcon == null) {
        break missingId;
      }

      missingId = "liveFollowSubscribe";
      // Looked up as a plain View; the null check here covers only the included root, not its
      // children.
      View liveFollowSubscribe = rootView.findViewById(R.id.liveFollowSubscribe);
      if (liveFollowSubscribe == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws propagates
      // unchanged, without the message below. If a later lookup fails, the nested binding built
      // here is discarded.
      ItemMyFollowOrSubscribeBinding binding_liveFollowSubscribe = ItemMyFollowOrSubscribeBinding.bind(liveFollowSubscribe);

      missingId = "llPatientTop";
      ConstraintLayout patientTopLayout = rootView.findViewById(R.id.ll_patient_top);
      if (patientTopLayout == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout topLayout = rootView.findViewById(R.id.llTop);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id is read from com.selrero.perfectdoctor.R instead of this package's R. The view in
      // the layout must carry that id for the lookup to succeed.
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlLiveTab";
      RelativeLayout liveTabLayout = rootView.findViewById(R.id.rlLiveTab);
      if (liveTabLayout == null) {
        break missingId;
      }

      missingId = "rvLive";
      // This id is rvLive in camel case, while the list in the study live binding uses rv_live;
      // these are two distinct fields of R.id.
      RecyclerView liveList = rootView.findViewById(R.id.rvLive);
      if (liveList == null) {
        break missingId;
      }

      // The empty-state views are required just like the list, so a layout without the empty area
      // cannot be bound even if that area is never shown.
      missingId = "tvEmptyTips";
      TextView emptyTipsTv = rootView.findViewById(R.id.tv_empty_tips);
      if (emptyTipsTv == null) {
        break missingId;
      }

      missingId = "tvFilterDate";
      TextView filterDateTv = rootView.findViewById(R.id.tvFilterDate);
      if (filterDateTv == null) {
        break missingId;
      }

      missingId = "tvFilterDepartment";
      TextView filterDepartmentTv = rootView.findViewById(R.id.tvFilterDepartment);
      if (filterDepartmentTv == null) {
        break missingId;
      }

      missingId = "tvFilterLecturer";
      TextView filterLecturerTv = rootView.findViewById(R.id.tvFilterLecturer);
      if (filterLecturerTv == null) {
        break missingId;
      }

      missingId = "tvLiveFollowTitle";
      TextView liveFollowTitleTv = rootView.findViewById(R.id.tvLiveFollowTitle);
      if (liveFollowTitleTv == null) {
        break missingId;
      }

      missingId = "tvLiveMore";
      TextView liveMoreTv = rootView.findViewById(R.id.tvLiveMore);
      if (liveMoreTv == null) {
        break missingId;
      }

      missingId = "tvLivePlayback";
      TextView livePlaybackTv = rootView.findViewById(R.id.tvLivePlayback);
      if (livePlaybackTv == null) {
        break missingId;
      }

      missingId = "tvNewLive";
      TextView newLiveTv = rootView.findViewById(R.id.tvNewLive);
      if (newLiveTv == null) {
        break missingId;
      }

      // Argument order follows the constructor; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentStudyLiveListBinding((ConstraintLayout) rootView, appBarLayout,
          liveFollowBanner, emptyLayout, followGroup, emptyIcon, binding_liveFollowSubscribe,
          patientTopLayout, topLayout, refreshLayout, liveTabLayout, liveList, emptyTipsTv,
          filterDateTv, filterDepartmentTv, filterLecturerTv, liveFollowTitleTv, liveMoreTv,
          livePlaybackTv, newLiveTv);
    }
    // Only a break reaches this line, and it carries the id name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
