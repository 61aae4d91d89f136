/*
 * Holds typed references to the views of the activity_medical_guide_new layout, so callers can use
 * them without repeated id lookups. A caller either passes an existing root view to bind, or calls
 * an inflate overload, which inflates the layout and then hands its root to bind. bind resolves
 * eleven child views by id and, if all are present, builds a holder whose final fields point at
 * those same view objects; otherwise it throws. Because the fields share the views with the
 * inflated tree, changes made through them act on the views themselves.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMedicalGuideNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RLinearLayout llMedicalGuideSearch;

  @NonNull
  public final RadioButton rbHottest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup rgMost;

  @NonNull
  public final RelativeLayout rlLiveTab;

  @NonNull
  public final RecyclerView rvMedicalGuide;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFilterDepartment;

  @NonNull
  public final TextView tvFilterOrganization;

  /**
   * Private, so bind is the only way to create an instance, and every field is therefore a view
   * that bind has already found.
   */
  private ActivityMedicalGuideNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView emptyLayout,
      @NonNull RLinearLayout llMedicalGuideSearch, @NonNull RadioButton rbHottest,
      @NonNull RadioButton rbNewest, @NonNull RadioGroup rgMost,
      @NonNull RelativeLayout rlLiveTab, @NonNull RecyclerView rvMedicalGuide,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvFilterDepartment,
      @NonNull TextView tvFilterOrganization) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyLayout = emptyLayout;
    this.llMedicalGuideSearch = llMedicalGuideSearch;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.rgMost = rgMost;
    this.rlLiveTab = rlLiveTab;
    this.rvMedicalGuide = rvMedicalGuide;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilterDepartment = tvFilterDepartment;
    this.tvFilterOrganization = tvFilterOrganization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes,
   * so whoever adds this root to a container must supply them.
   */
  @NonNull
  public static ActivityMedicalGuideNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalGuideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when attaching is wanted. The parent then only
    // supplies the root's LayoutParams, and the add is done by hand just below.
    View root = inflater.inflate(R.layout.activity_medical_guide_new, parent, false);
    // parent is marked @Nullable, but asking to attach with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalGuideNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Any break leaves this labelled block, skips the return and reaches the throw, with missingId
    // still holding the name set just before the failed lookup.
    missingId: {
      missingId = "appBarLayout";
      // findViewById searches rootView and its descendants. If the view with this id has a
      // different class, the cast throws ClassCastException rather than the missing-view
      // exception.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "emptyLayout";
      EmptyView emptyLayout = (EmptyView) rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "llMedicalGuideSearch";
      RLinearLayout llMedicalGuideSearch = (RLinearLayout) rootView.findViewById(R.id.llMedicalGuideSearch);
      if (llMedicalGuideSearch == null) {
        break missingId;
      }

      // Example: if the layout has no rb_hottest, the search stops here and rbNewest onward are
      // never looked up. The message then reads "Missing required view with ID: rbHottest".
      missingId = "rbHottest";
      RadioButton rbHottest = (RadioButton) rootView.findViewById(R.id.rb_hottest);
      if (rbHottest == null) {
        break missingId;
      }

      missingId = "rbNewest";
      RadioButton rbNewest = (RadioButton) rootView.findViewById(R.id.rb_newest);
      if (rbNewest == null) {
        break missingId;
      }

      missingId = "rgMost";
      RadioGroup rgMost = (RadioGroup) rootView.findViewById(R.id.rg_most);
      if (rgMost == null) {
        break missingId;
      }

      missingId = "rlLiveTab";
      RelativeLayout rlLiveTab = (RelativeLayout) rootView.findViewById(R.id.rlLiveTab);
      if (rlLiveTab == null) {
        break missingId;
      }

      missingId = "rvMedicalGuide";
      RecyclerView rvMedicalGuide = (RecyclerView) rootView.findViewById(R.id.rvMedicalGuide);
      if (rvMedicalGuide == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id comes from the com.selrero.perfectdoctor R class, not this package's R. The
      // layout's refresh view must carry that id.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvFilterDepartment";
      TextView tvFilterDepartment = (TextView) rootView.findViewById(R.id.tvFilterDepartment);
      if (tvFilterDepartment == null) {
        break missingId;
      }

      missingId = "tvFilterOrganization";
      TextView tvFilterOrganization = (TextView) rootView.findViewById(R.id.tvFilterOrganization);
      if (tvFilterOrganization == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found. Arguments follow the constructor's positional order.
      return new ActivityMedicalGuideNewBinding((ConstraintLayout) rootView, appBarLayout,
          emptyLayout, llMedicalGuideSearch, rbHottest, rbNewest, rgMost, rlLiveTab, rvMedicalGuide,
          smartRefreshLayout, tvFilterDepartment, tvFilterOrganization);
    }
    // Reached only through a break, so bind either returns a complete binding or throws, and never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
