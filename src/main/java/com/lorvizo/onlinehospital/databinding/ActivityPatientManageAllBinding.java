/*
 * Gives typed access to the views of the activity_patient_manage_all layout: an app bar with a
 * TabLayout, a ViewPager2 pager, a search row, a select-all row with icon and texts, a submit
 * text, a bottom bar, a tips text and a divider. inflate creates the layout and passes its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind finds thirteen required views in a
 * fixed order. It builds the binding only when none is absent; otherwise it throws, naming the
 * first missing view. After that, callers reach every view through the public final fields without
 * further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class ActivityPatientManageAllBinding implements ViewBinding {
  /**
   * Set once by the constructor from the root given to bind; getRoot and getRootView return this
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivTeamGroupSelectAll;

  @NonNull
  public final LinearLayout llPatientManage;

  @NonNull
  public final LinearLayout llPatientTop;

  @NonNull
  public final LinearLayout llTeamGroupBottom;

  @NonNull
  public final LinearLayout llTeamGroupSelectAll;

  /**
   * Typed as the RRelativeLayout widget from the com.ruffian library, so rl_team_patient_search in
   * the layout must be that class or bind fails when assigning the lookup.
   */
  @NonNull
  public final RRelativeLayout rlTeamPatientSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGroupMsgTips;

  @NonNull
  public final TextView tvTeamGroupSelectAll;

  @NonNull
  public final TextView tvTeamGroupSelectAllSubmit;

  /**
   * Declared only as View, so view_line may be any view class in the layout without causing a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Typed as ViewPager2, so view_pager_patient must be that widget, not the older ViewPager.
   */
  @NonNull
  public final ViewPager2 viewPagerPatient;

  /**
   * Satisfies ViewBinding with the View type by delegating to getRootView; both return the same
   * root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private: the only caller is bind, after each argument has passed its null check.
   */
  private ActivityPatientManageAllBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivTeamGroupSelectAll,
      @NonNull LinearLayout llPatientManage, @NonNull LinearLayout llPatientTop,
      @NonNull LinearLayout llTeamGroupBottom, @NonNull LinearLayout llTeamGroupSelectAll,
      @NonNull RRelativeLayout rlTeamPatientSearch, @NonNull TabLayout tabLayout,
      @NonNull TextView tvGroupMsgTips, @NonNull TextView tvTeamGroupSelectAll,
      @NonNull TextView tvTeamGroupSelectAllSubmit, @NonNull View viewLine,
      @NonNull ViewPager2 viewPagerPatient) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivTeamGroupSelectAll = ivTeamGroupSelectAll;
    this.llPatientManage = llPatientManage;
    this.llPatientTop = llPatientTop;
    this.llTeamGroupBottom = llTeamGroupBottom;
    this.llTeamGroupSelectAll = llTeamGroupSelectAll;
    this.rlTeamPatientSearch = rlTeamPatientSearch;
    this.tabLayout = tabLayout;
    this.tvGroupMsgTips = tvGroupMsgTips;
    this.tvTeamGroupSelectAll = tvTeamGroupSelectAll;
    this.tvTeamGroupSelectAllSubmit = tvTeamGroupSelectAllSubmit;
    this.viewLine = viewLine;
    this.viewPagerPatient = viewPagerPatient;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientManageAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not taken from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientManageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only provides layout parameters; attaching
    // happens through addView, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_patient_manage_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientManageAllBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    String missingId;
    // A break from any failed lookup jumps past the return to the throw, carrying the name last
    // assigned. If ll_team_group_bottom is missing, the message ends in llTeamGroupBottom, and the
    // remaining seven views are not searched.
    missingId: {
      missingId = "appBarLayout";
      // findViewById's result is assigned to the declared type, so a view with this id but a
      // different class gives a ClassCastException instead of a null.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "ivTeamGroupSelectAll";
      ImageView ivTeamGroupSelectAll = rootView.findViewById(R.id.iv_team_group_select_all);
      if (ivTeamGroupSelectAll == null) {
        break missingId;
      }

      missingId = "llPatientManage";
      LinearLayout llPatientManage = rootView.findViewById(R.id.ll_patient_manage);
      if (llPatientManage == null) {
        break missingId;
      }

      missingId = "llPatientTop";
      LinearLayout llPatientTop = rootView.findViewById(R.id.ll_patient_top);
      if (llPatientTop == null) {
        break missingId;
      }

      missingId = "llTeamGroupBottom";
      LinearLayout llTeamGroupBottom = rootView.findViewById(R.id.ll_team_group_bottom);
      if (llTeamGroupBottom == null) {
        break missingId;
      }

      missingId = "llTeamGroupSelectAll";
      LinearLayout llTeamGroupSelectAll = rootView.findViewById(R.id.ll_team_group_select_all);
      if (llTeamGroupSelectAll == null) {
        break missingId;
      }

      missingId = "rlTeamPatientSearch";
      RRelativeLayout rlTeamPatientSearch = rootView.findViewById(R.id.rl_team_patient_search);
      if (rlTeamPatientSearch == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvGroupMsgTips";
      TextView tvGroupMsgTips = rootView.findViewById(R.id.tv_group_msg_tips);
      if (tvGroupMsgTips == null) {
        break missingId;
      }

      missingId = "tvTeamGroupSelectAll";
      TextView tvTeamGroupSelectAll = rootView.findViewById(R.id.tv_team_group_select_all);
      if (tvTeamGroupSelectAll == null) {
        break missingId;
      }

      missingId = "tvTeamGroupSelectAllSubmit";
      TextView tvTeamGroupSelectAllSubmit = rootView.findViewById(R.id.tv_team_group_select_all_submit);
      if (tvTeamGroupSelectAllSubmit == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewPagerPatient";
      ViewPager2 viewPagerPatient = rootView.findViewById(R.id.view_pager_patient);
      if (viewPagerPatient == null) {
        break missingId;
      }

      // Only reached after all thirteen views were found; the cast requires the root handed to
      // bind to be a RelativeLayout.
      return new ActivityPatientManageAllBinding((RelativeLayout) rootView, appBarLayout,
          ivTeamGroupSelectAll, llPatientManage, llPatientTop, llTeamGroupBottom,
          llTeamGroupSelectAll, rlTeamPatientSearch, tabLayout, tvGroupMsgTips,
          tvTeamGroupSelectAll, tvTeamGroupSelectAllSubmit, viewLine, viewPagerPatient);
    }
    // Reached only by a break, so it reports a single view, the first absent one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
