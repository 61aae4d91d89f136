/*
 * Binds the fragment_my_dorctor_friends layout, rooted in a RelativeLayout, to 13 typed view
 * fields. inflate creates the tree and passes its root to bind, which looks every view up by id in
 * a fixed order. Three of those ids come from another package's R class, as the comment in bind
 * notes. Either all views are found and the binding is built, or bind throws, naming the first
 * missing field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;

public final class FragmentMyDorctorFriendsBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to RelativeLayout, so the layout must start with
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutAddDoctorFriends;

  @NonNull
  public final LinearLayout layoutGroupManage;

  @NonNull
  public final LinearLayout layoutPeopleYouMayKnow;

  /**
   * Typed as RRelativeLayout, so the layout element with id layoutSearchDoctor must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RRelativeLayout layoutSearchDoctor;

  @NonNull
  public final LinearLayout llPatientTop;

  @NonNull
  public final ImageView noDataIc;

  @NonNull
  public final TextView noDataText;

  /**
   * Found by id like the other views, so bind does not check that it contains noDataIc or
   * noDataText.
   */
  @NonNull
  public final RelativeLayout pageNoDataView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Kept as a plain View, so any view type in the layout with id view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private and only called from bind, after every argument has been checked for null.
   */
  private FragmentMyDorctorFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout layoutAddDoctorFriends, @NonNull LinearLayout layoutGroupManage,
      @NonNull LinearLayout layoutPeopleYouMayKnow, @NonNull RRelativeLayout layoutSearchDoctor,
      @NonNull LinearLayout llPatientTop, @NonNull ImageView noDataIc, @NonNull TextView noDataText,
      @NonNull RelativeLayout pageNoDataView, @NonNull TabLayout tabLayout, @NonNull View viewLine,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutAddDoctorFriends = layoutAddDoctorFriends;
    this.layoutGroupManage = layoutGroupManage;
    this.layoutPeopleYouMayKnow = layoutPeopleYouMayKnow;
    this.layoutSearchDoctor = layoutSearchDoctor;
    this.llPatientTop = llPatientTop;
    this.noDataIc = noDataIc;
    this.noDataText = noDataText;
    this.pageNoDataView = pageNoDataView;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDorctorFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDorctorFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, not the parent, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_dorctor_friends, parent, false);
    // The root is added as the parent's last child only when asked, and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDorctorFriendsBinding bind(@NonNull View rootView) {
    // Each view's binding name is recorded before its lookup so a missing view can be reported.
    String missingId;
    // Each null lookup leaves this block early, so the return below runs only if all 13 views were
    // found.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      missingId = "layoutAddDoctorFriends";
      LinearLayout layoutAddDoctorFriends = rootView.findViewById(R.id.layoutAddDoctorFriends);
      if (layoutAddDoctorFriends == null) {
        break missingId;
      }

      missingId = "layoutGroupManage";
      LinearLayout layoutGroupManage = rootView.findViewById(R.id.layoutGroupManage);
      if (layoutGroupManage == null) {
        break missingId;
      }

      missingId = "layoutPeopleYouMayKnow";
      LinearLayout layoutPeopleYouMayKnow = rootView.findViewById(R.id.layoutPeopleYouMayKnow);
      if (layoutPeopleYouMayKnow == null) {
        break missingId;
      }

      missingId = "layoutSearchDoctor";
      RRelativeLayout layoutSearchDoctor = rootView.findViewById(R.id.layoutSearchDoctor);
      if (layoutSearchDoctor == null) {
        break missingId;
      }

      missingId = "llPatientTop";
      // This view's id is ll_patient_top while its field is llPatientTop; the string recorded for
      // errors is the field name.
      LinearLayout llPatientTop = rootView.findViewById(R.id.ll_patient_top);
      if (llPatientTop == null) {
        break missingId;
      }

      missingId = "noDataIc";
      // This and the next two ids come from the com.selrero.perfectdoctor R class, yet the views
      // must still be inside rootView, since findViewById searches only its subtree.
      ImageView noDataIc = rootView.findViewById(com.selrero.perfectdoctor.R.id.no_data_ic);
      if (noDataIc == null) {
        break missingId;
      }

      missingId = "noDataText";
      TextView noDataText = rootView.findViewById(com.selrero.perfectdoctor.R.id.no_data_text);
      if (noDataText == null) {
        break missingId;
      }

      missingId = "pageNoDataView";
      RelativeLayout pageNoDataView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_no_data_view);
      if (pageNoDataView == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "viewLine";
      // viewLine is looked up without a type check, since it is stored as View.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewPager2";
      ViewPager2 viewPager2 = rootView.findViewById(R.id.viewPager2);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; the argument order must
      // match the constructor, as several arguments share the LinearLayout type.
      return new FragmentMyDorctorFriendsBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, layoutAddDoctorFriends, layoutGroupManage, layoutPeopleYouMayKnow,
          layoutSearchDoctor, llPatientTop, noDataIc, noDataText, pageNoDataView, tabLayout,
          viewLine, viewPager2);
    }
    // For example, if no view with id view_line exists, the message ends with viewLine, and
    // tabLayout and every view before it were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
