/*
 * Holds typed references to the views of one layout, rooted at a RelativeLayout: a fragment
 * container, a refresh layout with a list, a Material TabLayout, and two title areas, one fixed
 * and one floating, each with its own back image. inflate builds the tree from the layout resource
 * and passes its root to bind; callers that already have a root call bind directly. bind resolves
 * the thirteen children by id in a fixed order, and the first id not found ends binding with a
 * NullPointerException naming that view. The back image's id is the one lookup taken from another
 * module's R class.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDoctorHomepageNewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to RelativeLayout, so any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the container view only; any fragment placed in it is managed elsewhere through a
   * FragmentManager.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView floatBackImage;

  @NonNull
  public final LinearLayout consultLayout;

  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final RelativeLayout floatTitleLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * SmartRefreshLayout comes from the smartrefresh library; a view of another class under this id
   * fails the implicit cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView doctorRecyclerView;

  /**
   * TabLayout from the Material components library; its tabs are not set up by this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView consultText;

  @NonNull
  public final MediumBoldTextView floatTitleText;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private ActivityDoctorHomepageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout bottomLayout,
      @NonNull ImageView backImage, @NonNull ImageView floatBackImage,
      @NonNull LinearLayout consultLayout, @NonNull LinearLayout floatLayout,
      @NonNull RelativeLayout floatTitleLayout, @NonNull RelativeLayout titleLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView doctorRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull MediumBoldTextView consultText,
      @NonNull MediumBoldTextView floatTitleText) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomLayout = bottomLayout;
    this.backImage = backImage;
    this.floatBackImage = floatBackImage;
    this.consultLayout = consultLayout;
    this.floatLayout = floatLayout;
    this.floatTitleLayout = floatTitleLayout;
    this.titleLayout = titleLayout;
    this.refreshLayout = refreshLayout;
    this.doctorRecyclerView = doctorRecyclerView;
    this.tabLayout = tabLayout;
    this.consultText = consultText;
    this.floatTitleText = floatTitleText;
  }

  /**
   * Returns the RelativeLayout given to bind, ready for setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDoctorHomepageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorHomepageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build fitting layout params; attachToRoot stays false
    // so the inflater returns the layout root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_doctor_homepage_new, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorHomepageNewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String id;
    // Each step records its name in id before searching, so a break reports the first missing
    // view; for example, if ll_float is absent, the message ends with llFloat and the seven later
    // views are not looked up.
    missingId: {
      id = "fcvBottomLeaveMsg";
      FragmentContainerView fragmentContainer = rootView.findViewById(R.id.fcv_bottom_leave_msg);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = "flBottom";
      FrameLayout bottomLayout = rootView.findViewById(R.id.fl_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      id = "ivBack";
      // iv_back resolves through com.selrero.perfectdoctor.R rather than this module's R.
      ImageView backImage = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (backImage == null) {
        break missingId;
      }

      id = "ivFloatBack";
      ImageView floatBackImage = rootView.findViewById(R.id.iv_float_back);
      if (floatBackImage == null) {
        break missingId;
      }

      id = "layoutConsult";
      LinearLayout consultLayout = rootView.findViewById(R.id.layout_consult);
      if (consultLayout == null) {
        break missingId;
      }

      id = "llFloat";
      LinearLayout floatLayout = rootView.findViewById(R.id.ll_float);
      if (floatLayout == null) {
        break missingId;
      }

      id = "llFloatTitle";
      RelativeLayout floatTitleLayout = rootView.findViewById(R.id.ll_float_title);
      if (floatTitleLayout == null) {
        break missingId;
      }

      id = "llTitle";
      RelativeLayout titleLayout = rootView.findViewById(R.id.ll_title);
      if (titleLayout == null) {
        break missingId;
      }

      id = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = "rvDoctorHomepage";
      RecyclerView doctorRecyclerView = rootView.findViewById(R.id.rv_doctor_homepage);
      if (doctorRecyclerView == null) {
        break missingId;
      }

      id = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = "tvConsult";
      // MediumBoldTextView here is the com.lorvizo.onlinehospital.widget class. A view of a
      // different class with the same simple name fails this cast.
      MediumBoldTextView consultText = rootView.findViewById(R.id.tv_consult);
      if (consultText == null) {
        break missingId;
      }

      id = "tvFloatTitle";
      MediumBoldTextView floatTitleText = rootView.findViewById(R.id.tv_float_title);
      if (floatTitleText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; constructor argument order must match the
      // field order of the private constructor.
      return new ActivityDoctorHomepageNewBinding((RelativeLayout) rootView, fragmentContainer,
          bottomLayout, backImage, floatBackImage, consultLayout, floatLayout, floatTitleLayout,
          titleLayout, refreshLayout, doctorRecyclerView, tabLayout, consultText, floatTitleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
