/*
 * Wraps the include_medical_management_school_top layout so callers reach its banner, six
 * container layouts, five RecyclerViews, three text views and one line view through typed final
 * fields instead of their own lookups. Both inflate methods build the view tree and pass it to
 * bind, and bind can also take a tree that was inflated elsewhere. bind looks up the sixteen child
 * IDs in a fixed order. It then builds the object through the private constructor in one step, or
 * throws on the first ID it cannot find.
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
import com.lorvizo.onlinehospital.app.home.view.MyBanner;

public final class IncludeMedicalManagementSchoolTopBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which returns it typed as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBanner bannerMedicalManagementSchool;

  @NonNull
  public final RelativeLayout llCourseLayout;

  @NonNull
  public final LinearLayout llHotCourse;

  @NonNull
  public final LinearLayout llManageSchool;

  @NonNull
  public final LinearLayout llMyCourse;

  @NonNull
  public final LinearLayout llSuggestThemes;

  @NonNull
  public final RelativeLayout llTabLayout;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvFunctional;

  @NonNull
  public final RecyclerView rvHotCourse;

  @NonNull
  public final RecyclerView rvManageSchool;

  @NonNull
  public final RecyclerView rvSuggestThemes;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvManageSchoolMore;

  @NonNull
  public final TextView tvSuggestThemesMore;

  @NonNull
  public final View viewTabTopLine;

  /**
   * bind is the only caller and runs it only after every lookup returned non-null, so no field
   * here ever holds null.
   */
  private IncludeMedicalManagementSchoolTopBinding(@NonNull LinearLayout rootView,
      @NonNull MyBanner bannerMedicalManagementSchool, @NonNull RelativeLayout llCourseLayout,
      @NonNull LinearLayout llHotCourse, @NonNull LinearLayout llManageSchool,
      @NonNull LinearLayout llMyCourse, @NonNull LinearLayout llSuggestThemes,
      @NonNull RelativeLayout llTabLayout, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvFunctional, @NonNull RecyclerView rvHotCourse,
      @NonNull RecyclerView rvManageSchool, @NonNull RecyclerView rvSuggestThemes,
      @NonNull TextView tvCourseMore, @NonNull TextView tvManageSchoolMore,
      @NonNull TextView tvSuggestThemesMore, @NonNull View viewTabTopLine) {
    this.rootView = rootView;
    this.bannerMedicalManagementSchool = bannerMedicalManagementSchool;
    this.llCourseLayout = llCourseLayout;
    this.llHotCourse = llHotCourse;
    this.llManageSchool = llManageSchool;
    this.llMyCourse = llMyCourse;
    this.llSuggestThemes = llSuggestThemes;
    this.llTabLayout = llTabLayout;
    this.rvCourse = rvCourse;
    this.rvFunctional = rvFunctional;
    this.rvHotCourse = rvHotCourse;
    this.rvManageSchool = rvManageSchool;
    this.rvSuggestThemes = rvSuggestThemes;
    this.tvCourseMore = tvCourseMore;
    this.tvManageSchoolMore = tvManageSchoolMore;
    this.tvSuggestThemesMore = tvSuggestThemesMore;
    this.viewTabTopLine = viewTabTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. With no parent the inflater has nothing to build layout
   * parameters from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static IncludeMedicalManagementSchoolTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static IncludeMedicalManagementSchoolTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it. Passing false
    // stops the inflater from attaching, because attaching would make it return the parent, and
    // bind must get the layout's own root.
    View root = inflater.inflate(R.layout.include_medical_management_school_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any tree that holds these IDs can
   * be bound.
   */
  @NonNull
  public static IncludeMedicalManagementSchoolTopBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    // A null lookup breaks out of this labelled block, skips the return and reaches the throw with
    // missingId naming that view. Only the first missing view is reported. For example, if
    // ll_hot_course is absent, the banner and llCourseLayout lookups pass, missingId becomes
    // llHotCourse, and the message ends in llHotCourse.
    missingId: {
      missingId = "bannerMedicalManagementSchool";
      // If the view at this ID is not a MyBanner, the cast throws ClassCastException instead of
      // the exception below. The same holds for each typed lookup.
      MyBanner bannerMedicalManagementSchool = (MyBanner) rootView.findViewById(R.id.banner_medical_management_school);
      if (bannerMedicalManagementSchool == null) {
        break missingId;
      }

      missingId = "llCourseLayout";
      RelativeLayout llCourseLayout = (RelativeLayout) rootView.findViewById(R.id.llCourseLayout);
      if (llCourseLayout == null) {
        break missingId;
      }

      missingId = "llHotCourse";
      LinearLayout llHotCourse = (LinearLayout) rootView.findViewById(R.id.ll_hot_course);
      if (llHotCourse == null) {
        break missingId;
      }

      missingId = "llManageSchool";
      LinearLayout llManageSchool = (LinearLayout) rootView.findViewById(R.id.ll_manage_school);
      if (llManageSchool == null) {
        break missingId;
      }

      missingId = "llMyCourse";
      LinearLayout llMyCourse = (LinearLayout) rootView.findViewById(R.id.ll_my_course);
      if (llMyCourse == null) {
        break missingId;
      }

      missingId = "llSuggestThemes";
      LinearLayout llSuggestThemes = (LinearLayout) rootView.findViewById(R.id.ll_suggest_themes);
      if (llSuggestThemes == null) {
        break missingId;
      }

      missingId = "llTabLayout";
      RelativeLayout llTabLayout = (RelativeLayout) rootView.findViewById(R.id.llTabLayout);
      if (llTabLayout == null) {
        break missingId;
      }

      missingId = "rvCourse";
      RecyclerView rvCourse = (RecyclerView) rootView.findViewById(R.id.rv_course);
      if (rvCourse == null) {
        break missingId;
      }

      missingId = "rvFunctional";
      RecyclerView rvFunctional = (RecyclerView) rootView.findViewById(R.id.rv_functional);
      if (rvFunctional == null) {
        break missingId;
      }

      missingId = "rvHotCourse";
      RecyclerView rvHotCourse = (RecyclerView) rootView.findViewById(R.id.rv_hot_course);
      if (rvHotCourse == null) {
        break missingId;
      }

      missingId = "rvManageSchool";
      RecyclerView rvManageSchool = (RecyclerView) rootView.findViewById(R.id.rv_manage_school);
      if (rvManageSchool == null) {
        break missingId;
      }

      missingId = "rvSuggestThemes";
      RecyclerView rvSuggestThemes = (RecyclerView) rootView.findViewById(R.id.rv_suggest_themes);
      if (rvSuggestThemes == null) {
        break missingId;
      }

      missingId = "tvCourseMore";
      TextView tvCourseMore = (TextView) rootView.findViewById(R.id.tv_course_more);
      if (tvCourseMore == null) {
        break missingId;
      }

      missingId = "tvManageSchoolMore";
      TextView tvManageSchoolMore = (TextView) rootView.findViewById(R.id.tv_manage_school_more);
      if (tvManageSchoolMore == null) {
        break missingId;
      }

      missingId = "tvSuggestThemesMore";
      TextView tvSuggestThemesMore = (TextView) rootView.findViewById(R.id.tv_suggest_themes_more);
      if (tvSuggestThemesMore == null) {
        break missingId;
      }

      missingId = "viewTabTopLine";
      // There is no cast here, so a view of any type with this ID is accepted.
      View viewTabTopLine = rootView.findViewById(R.id.view_tab_top_line);
      if (viewTabTopLine == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException even when all sixteen children are found.
      return new IncludeMedicalManagementSchoolTopBinding((LinearLayout) rootView,
          bannerMedicalManagementSchool, llCourseLayout, llHotCourse, llManageSchool, llMyCourse,
          llSuggestThemes, llTabLayout, rvCourse, rvFunctional, rvHotCourse, rvManageSchool,
          rvSuggestThemes, tvCourseMore, tvManageSchoolMore, tvSuggestThemesMore, viewTabTopLine);
    }
    // The message holds the field name, such as rvCourse, not the resource name rv_course.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
