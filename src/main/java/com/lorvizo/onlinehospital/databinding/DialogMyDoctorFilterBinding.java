/*
 * Gives typed, non-null access to the views of the dialog_my_doctor_filter layout. Callers reach
 * it through one of the inflate methods, which inflate the layout and hand the root to bind, or
 * they call bind directly on a root they already hold. bind looks up each view by id and passes
 * the results, in a fixed order, to the private constructor, which stores them in public final
 * fields. The only state is those references, set once and never reassigned. If any id is absent,
 * bind throws a NullPointerException naming the first missing view rather than returning a partly
 * filled object.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding so that generic code can call getRoot() without knowing this concrete
 * layout; every field below is final and is filled only by the constructor.
 */
public final class DialogMyDoctorFilterBinding implements ViewBinding {
  /**
   * This is the layout's top-level view itself, not a view looked up by id: bind casts rootView to
   * FrameLayout. The layout's root element must therefore be a FrameLayout, or bind fails with
   * ClassCastException. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootFrame;

  /**
   * ivAll, ivOneYear and ivThreeMonth pair with layoutAll, layoutOneYear and layoutThreeMonth, and
   * with tvAll, tvOneYear and tvThreeMonth. In each trio the ids share one suffix, such as
   * iv_one_year, layout_one_year and tv_one_year.
   */
  @NonNull
  public final ImageView ivAll;

  /**
   * Filled from iv_close; among the fields it has no layout_ or tv_ counterpart.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOneYear;

  /**
   * The programme, qualification and realname groups each run from 1 to 4. bind fills the nth
   * ImageView, RRelativeLayout and TextView of a group from ids ending in _n, for example
   * iv_programme_2, layout_programme_2 and tv_programme_2. A fifth entry would need a new id,
   * field, constructor parameter, assignment and lookup.
   */
  @NonNull
  public final ImageView ivProgramme1;

  @NonNull
  public final ImageView ivProgramme2;

  @NonNull
  public final ImageView ivProgramme3;

  @NonNull
  public final ImageView ivProgramme4;

  @NonNull
  public final ImageView ivQualification1;

  @NonNull
  public final ImageView ivQualification2;

  @NonNull
  public final ImageView ivQualification3;

  @NonNull
  public final ImageView ivQualification4;

  @NonNull
  public final ImageView ivRealname1;

  @NonNull
  public final ImageView ivRealname2;

  @NonNull
  public final ImageView ivRealname3;

  @NonNull
  public final ImageView ivRealname4;

  @NonNull
  public final ImageView ivThreeMonth;

  /**
   * The RRelativeLayout fields use a class from the com.ruffian.library.widget package. The view
   * carrying each of these ids in the layout must be of that class or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RRelativeLayout layoutAll;

  @NonNull
  public final RRelativeLayout layoutOneYear;

  @NonNull
  public final RRelativeLayout layoutProgramme1;

  @NonNull
  public final RRelativeLayout layoutProgramme2;

  @NonNull
  public final RRelativeLayout layoutProgramme3;

  @NonNull
  public final RRelativeLayout layoutProgramme4;

  @NonNull
  public final RRelativeLayout layoutQualification1;

  @NonNull
  public final RRelativeLayout layoutQualification2;

  @NonNull
  public final RRelativeLayout layoutQualification3;

  @NonNull
  public final RRelativeLayout layoutQualification4;

  /**
   * Unlike layoutRealname1 to 4, this one is a LinearLayout, found by layout_realname with no
   * numeric suffix.
   */
  @NonNull
  public final LinearLayout layoutRealname;

  @NonNull
  public final RRelativeLayout layoutRealname1;

  @NonNull
  public final RRelativeLayout layoutRealname2;

  @NonNull
  public final RRelativeLayout layoutRealname3;

  @NonNull
  public final RRelativeLayout layoutRealname4;

  @NonNull
  public final RRelativeLayout layoutThreeMonth;

  @NonNull
  public final LinearLayout llFixedTime;

  /**
   * Its id is R.id.nestedScrollView, spelled in camelCase unlike the snake_case ids of the other
   * views, so the XML id must keep exactly that spelling.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rtvCancel and rtvSure are RTextView, from the same ruffian widget package; bind fills them
   * from rtv_cancel and rtv_sure.
   */
  @NonNull
  public final RTextView rtvCancel;

  @NonNull
  public final RTextView rtvSure;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvProgramme1;

  @NonNull
  public final TextView tvProgramme2;

  @NonNull
  public final TextView tvProgramme3;

  @NonNull
  public final TextView tvProgramme4;

  @NonNull
  public final TextView tvQualification1;

  @NonNull
  public final TextView tvQualification2;

  @NonNull
  public final TextView tvQualification3;

  @NonNull
  public final TextView tvQualification4;

  @NonNull
  public final TextView tvRealname1;

  @NonNull
  public final TextView tvRealname2;

  @NonNull
  public final TextView tvRealname3;

  @NonNull
  public final TextView tvRealname4;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThreeMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every reference passed in has
   * already passed its null check. Many parameters share a type, so swapping two arguments in the
   * call in bind still compiles but silently wires a field to the wrong view. The argument list in
   * bind must follow this parameter order exactly.
   */
  private DialogMyDoctorFilterBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView ivAll,
      @NonNull ImageView ivClose, @NonNull ImageView ivOneYear, @NonNull ImageView ivProgramme1,
      @NonNull ImageView ivProgramme2, @NonNull ImageView ivProgramme3,
      @NonNull ImageView ivProgramme4, @NonNull ImageView ivQualification1,
      @NonNull ImageView ivQualification2, @NonNull ImageView ivQualification3,
      @NonNull ImageView ivQualification4, @NonNull ImageView ivRealname1,
      @NonNull ImageView ivRealname2, @NonNull ImageView ivRealname3, @NonNull ImageView ivRealname4,
      @NonNull ImageView ivThreeMonth, @NonNull RRelativeLayout layoutAll,
      @NonNull RRelativeLayout layoutOneYear, @NonNull RRelativeLayout layoutProgramme1,
      @NonNull RRelativeLayout layoutProgramme2, @NonNull RRelativeLayout layoutProgramme3,
      @NonNull RRelativeLayout layoutProgramme4, @NonNull RRelativeLayout layoutQualification1,
      @NonNull RRelativeLayout layoutQualification2, @NonNull RRelativeLayout layoutQualification3,
      @NonNull RRelativeLayout layoutQualification4, @NonNull LinearLayout layoutRealname,
      @NonNull RRelativeLayout layoutRealname1, @NonNull RRelativeLayout layoutRealname2,
      @NonNull RRelativeLayout layoutRealname3, @NonNull RRelativeLayout layoutRealname4,
      @NonNull RRelativeLayout layoutThreeMonth, @NonNull LinearLayout llFixedTime,
      @NonNull NestedScrollView nestedScrollView, @NonNull RTextView rtvCancel,
      @NonNull RTextView rtvSure, @NonNull TextView tvAll, @NonNull TextView tvEndTime,
      @NonNull TextView tvOneYear, @NonNull TextView tvProgramme1, @NonNull TextView tvProgramme2,
      @NonNull TextView tvProgramme3, @NonNull TextView tvProgramme4,
      @NonNull TextView tvQualification1, @NonNull TextView tvQualification2,
      @NonNull TextView tvQualification3, @NonNull TextView tvQualification4,
      @NonNull TextView tvRealname1, @NonNull TextView tvRealname2, @NonNull TextView tvRealname3,
      @NonNull TextView tvRealname4, @NonNull TextView tvStartTime, @NonNull TextView tvThreeMonth,
      @NonNull TextView tvTitle) {
    // These are plain assignments with no checks of their own; the @NonNull guarantee rests
    // entirely on bind having tested each reference first.
    this.rootFrame = rootFrame;
    this.ivAll = ivAll;
    this.ivClose = ivClose;
    this.ivOneYear = ivOneYear;
    this.ivProgramme1 = ivProgramme1;
    this.ivProgramme2 = ivProgramme2;
    this.ivProgramme3 = ivProgramme3;
    this.ivProgramme4 = ivProgramme4;
    this.ivQualification1 = ivQualification1;
    this.ivQualification2 = ivQualification2;
    this.ivQualification3 = ivQualification3;
    this.ivQualification4 = ivQualification4;
    this.ivRealname1 = ivRealname1;
    this.ivRealname2 = ivRealname2;
    this.ivRealname3 = ivRealname3;
    this.ivRealname4 = ivRealname4;
    this.ivThreeMonth = ivThreeMonth;
    this.layoutAll = layoutAll;
    this.layoutOneYear = layoutOneYear;
    this.layoutProgramme1 = layoutProgramme1;
    this.layoutProgramme2 = layoutProgramme2;
    this.layoutProgramme3 = layoutProgramme3;
    this.layoutProgramme4 = layoutProgramme4;
    this.layoutQualification1 = layoutQualification1;
    this.layoutQualification2 = layoutQualification2;
    this.layoutQualification3 = layoutQualification3;
    this.layoutQualification4 = layoutQualification4;
    this.layoutRealname = layoutRealname;
    this.layoutRealname1 = layoutRealname1;
    this.layoutRealname2 = layoutRealname2;
    this.layoutRealname3 = layoutRealname3;
    this.layoutRealname4 = layoutRealname4;
    this.layoutThreeMonth = layoutThreeMonth;
    this.llFixedTime = llFixedTime;
    this.nestedScrollView = nestedScrollView;
    this.rtvCancel = rtvCancel;
    this.rtvSure = rtvSure;
    this.tvAll = tvAll;
    this.tvEndTime = tvEndTime;
    this.tvOneYear = tvOneYear;
    this.tvProgramme1 = tvProgramme1;
    this.tvProgramme2 = tvProgramme2;
    this.tvProgramme3 = tvProgramme3;
    this.tvProgramme4 = tvProgramme4;
    this.tvQualification1 = tvQualification1;
    this.tvQualification2 = tvQualification2;
    this.tvQualification3 = tvQualification3;
    this.tvQualification4 = tvQualification4;
    this.tvRealname1 = tvRealname1;
    this.tvRealname2 = tvRealname2;
    this.tvRealname3 = tvRealname3;
    this.tvRealname4 = tvRealname4;
    this.tvStartTime = tvStartTime;
    this.tvThreeMonth = tvThreeMonth;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the very object that was passed to bind, typed as FrameLayout; no lookup happens here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The result is attached nowhere, and with no
   * parent the inflater has no ViewGroup to build LayoutParams from, so the root's layout_
   * attributes in the XML have no effect until the caller adds the root to a parent with its own
   * parameters.
   */
  @NonNull
  public static DialogMyDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: with a null parent, parent.addView below
   * throws NullPointerException.
   */
  @NonNull
  public static DialogMyDoctorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. Here parent only supplies LayoutParams for the root,
    // and the explicit addView below does the attaching. As a result the inflater returns the
    // layout's own root instead of parent, and bind receives the FrameLayout it casts.
    View root = inflater.inflate(R.layout.dialog_my_doctor_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as a root kept from an earlier
   * inflation. findViewById searches rootView and its descendants and returns the first match, so
   * if an id appears twice in the layout, the field gets whichever view is found first.
   */
  @NonNull
  public static DialogMyDoctorFilterBinding bind(@NonNull View rootView) {
    // id and missingView are reassigned before each lookup. When a check breaks out, missingView
    // still names the view that failed; id itself never reaches the message.
    int id;
    String missingView;
    // Labeled block: each failed check runs break missingId, which skips the constructor call and
    // lands on the throw after the block, and the block completes normally only by returning.
    // Checks run in field order and stop at the first null. For example, if iv_all is present but
    // iv_close and iv_one_year are both absent, the message names ivClose only.
    missingId: {
      id = R.id.iv_all;
      missingView = "ivAll";
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingView = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_one_year;
      missingView = "ivOneYear";
      ImageView ivOneYear = rootView.findViewById(id);
      if (ivOneYear == null) {
        break missingId;
      }

      id = R.id.iv_programme_1;
      missingView = "ivProgramme1";
      ImageView ivProgramme1 = rootView.findViewById(id);
      if (ivProgramme1 == null) {
        break missingId;
      }

      id = R.id.iv_programme_2;
      missingView = "ivProgramme2";
      ImageView ivProgramme2 = rootView.findViewById(id);
      if (ivProgramme2 == null) {
        break missingId;
      }

      id = R.id.iv_programme_3;
      missingView = "ivProgramme3";
      ImageView ivProgramme3 = rootView.findViewById(id);
      if (ivProgramme3 == null) {
        break missingId;
      }

      id = R.id.iv_programme_4;
      missingView = "ivProgramme4";
      ImageView ivProgramme4 = rootView.findViewById(id);
      if (ivProgramme4 == null) {
        break missingId;
      }

      id = R.id.iv_qualification_1;
      missingView = "ivQualification1";
      ImageView ivQualification1 = rootView.findViewById(id);
      if (ivQualification1 == null) {
        break missingId;
      }

      id = R.id.iv_qualification_2;
      missingView = "ivQualification2";
      ImageView ivQualification2 = rootView.findViewById(id);
      if (ivQualification2 == null) {
        break missingId;
      }

      id = R.id.iv_qualification_3;
      missingView = "ivQualification3";
      ImageView ivQualification3 = rootView.findViewById(id);
      if (ivQualification3 == null) {
        break missingId;
      }

      id = R.id.iv_qualification_4;
      missingView = "ivQualification4";
      ImageView ivQualification4 = rootView.findViewById(id);
      if (ivQualification4 == null) {
        break missingId;
      }

      id = R.id.iv_realname_1;
      missingView = "ivRealname1";
      ImageView ivRealname1 = rootView.findViewById(id);
      if (ivRealname1 == null) {
        break missingId;
      }

      id = R.id.iv_realname_2;
      missingView = "ivRealname2";
      ImageView ivRealname2 = rootView.findViewById(id);
      if (ivRealname2 == null) {
        break missingId;
      }

      id = R.id.iv_realname_3;
      missingView = "ivRealname3";
      ImageView ivRealname3 = rootView.findViewById(id);
      if (ivRealname3 == null) {
        break missingId;
      }

      id = R.id.iv_realname_4;
      missingView = "ivRealname4";
      ImageView ivRealname4 = rootView.findViewById(id);
      if (ivRealname4 == null) {
        break missingId;
      }

      id = R.id.iv_three_month;
      missingView = "ivThreeMonth";
      ImageView ivThreeMonth = rootView.findViewById(id);
      if (ivThreeMonth == null) {
        break missingId;
      }

      id = R.id.layout_all;
      missingView = "layoutAll";
      // From here on, each lookup also checks the view's class through the assignment's cast. A
      // layout that uses a plain RelativeLayout under layout_all gets a ClassCastException, not
      // the missing-view NullPointerException.
      RRelativeLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_one_year;
      missingView = "layoutOneYear";
      RRelativeLayout layoutOneYear = rootView.findViewById(id);
      if (layoutOneYear == null) {
        break missingId;
      }

      id = R.id.layout_programme_1;
      missingView = "layoutProgramme1";
      RRelativeLayout layoutProgramme1 = rootView.findViewById(id);
      if (layoutProgramme1 == null) {
        break missingId;
      }

      id = R.id.layout_programme_2;
      missingView = "layoutProgramme2";
      RRelativeLayout layoutProgramme2 = rootView.findViewById(id);
      if (layoutProgramme2 == null) {
        break missingId;
      }

      id = R.id.layout_programme_3;
      missingView = "layoutProgramme3";
      RRelativeLayout layoutProgramme3 = rootView.findViewById(id);
      if (layoutProgramme3 == null) {
        break missingId;
      }

      id = R.id.layout_programme_4;
      missingView = "layoutProgramme4";
      RRelativeLayout layoutProgramme4 = rootView.findViewById(id);
      if (layoutProgramme4 == null) {
        break missingId;
      }

      id = R.id.layout_qualification_1;
      missingView = "layoutQualification1";
      RRelativeLayout layoutQualification1 = rootView.findViewById(id);
      if (layoutQualification1 == null) {
        break missingId;
      }

      id = R.id.layout_qualification_2;
      missingView = "layoutQualification2";
      RRelativeLayout layoutQualification2 = rootView.findViewById(id);
      if (layoutQualification2 == null) {
        break missingId;
      }

      id = R.id.layout_qualification_3;
      missingView = "layoutQualification3";
      RRelativeLayout layoutQualification3 = rootView.findViewById(id);
      if (layoutQualification3 == null) {
        break missingId;
      }

      id = R.id.layout_qualification_4;
      missingView = "layoutQualification4";
      RRelativeLayout layoutQualification4 = rootView.findViewById(id);
      if (layoutQualification4 == null) {
        break missingId;
      }

      id = R.id.layout_realname;
      missingView = "layoutRealname";
      LinearLayout layoutRealname = rootView.findViewById(id);
      if (layoutRealname == null) {
        break missingId;
      }

      id = R.id.layout_realname_1;
      missingView = "layoutRealname1";
      RRelativeLayout layoutRealname1 = rootView.findViewById(id);
      if (layoutRealname1 == null) {
        break missingId;
      }

      id = R.id.layout_realname_2;
      missingView = "layoutRealname2";
      RRelativeLayout layoutRealname2 = rootView.findViewById(id);
      if (layoutRealname2 == null) {
        break missingId;
      }

      id = R.id.layout_realname_3;
      missingView = "layoutRealname3";
      RRelativeLayout layoutRealname3 = rootView.findViewById(id);
      if (layoutRealname3 == null) {
        break missingId;
      }

      id = R.id.layout_realname_4;
      missingView = "layoutRealname4";
      RRelativeLayout layoutRealname4 = rootView.findViewById(id);
      if (layoutRealname4 == null) {
        break missingId;
      }

      id = R.id.layout_three_month;
      missingView = "layoutThreeMonth";
      RRelativeLayout layoutThreeMonth = rootView.findViewById(id);
      if (layoutThreeMonth == null) {
        break missingId;
      }

      id = R.id.ll_fixed_time;
      missingView = "llFixedTime";
      LinearLayout llFixedTime = rootView.findViewById(id);
      if (llFixedTime == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      missingView = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      missingView = "rtvCancel";
      RTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      missingView = "rtvSure";
      RTextView rtvSure = rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      id = R.id.tv_all;
      missingView = "tvAll";
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // This id comes from com.selrero.perfectdoctor.R rather than this app's R, as does
      // tv_start_time further down, while tv_title uses com.selrero.imui.R. Each lookup succeeds
      // only if a view in this layout carries an id equal to that class's value.
      id = com.selrero.perfectdoctor.R.id.tv_end_time;
      missingView = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      missingView = "tvOneYear";
      TextView tvOneYear = rootView.findViewById(id);
      if (tvOneYear == null) {
        break missingId;
      }

      id = R.id.tv_programme_1;
      missingView = "tvProgramme1";
      TextView tvProgramme1 = rootView.findViewById(id);
      if (tvProgramme1 == null) {
        break missingId;
      }

      id = R.id.tv_programme_2;
      missingView = "tvProgramme2";
      TextView tvProgramme2 = rootView.findViewById(id);
      if (tvProgramme2 == null) {
        break missingId;
      }

      id = R.id.tv_programme_3;
      missingView = "tvProgramme3";
      TextView tvProgramme3 = rootView.findViewById(id);
      if (tvProgramme3 == null) {
        break missingId;
      }

      id = R.id.tv_programme_4;
      missingView = "tvProgramme4";
      TextView tvProgramme4 = rootView.findViewById(id);
      if (tvProgramme4 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_1;
      missingView = "tvQualification1";
      TextView tvQualification1 = rootView.findViewById(id);
      if (tvQualification1 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_2;
      missingView = "tvQualification2";
      TextView tvQualification2 = rootView.findViewById(id);
      if (tvQualification2 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_3;
      missingView = "tvQualification3";
      TextView tvQualification3 = rootView.findViewById(id);
      if (tvQualification3 == null) {
        break missingId;
      }

      id = R.id.tv_qualification_4;
      missingView = "tvQualification4";
      TextView tvQualification4 = rootView.findViewById(id);
      if (tvQualification4 == null) {
        break missingId;
      }

      id = R.id.tv_realname_1;
      missingView = "tvRealname1";
      TextView tvRealname1 = rootView.findViewById(id);
      if (tvRealname1 == null) {
        break missingId;
      }

      id = R.id.tv_realname_2;
      missingView = "tvRealname2";
      TextView tvRealname2 = rootView.findViewById(id);
      if (tvRealname2 == null) {
        break missingId;
      }

      id = R.id.tv_realname_3;
      missingView = "tvRealname3";
      TextView tvRealname3 = rootView.findViewById(id);
      if (tvRealname3 == null) {
        break missingId;
      }

      id = R.id.tv_realname_4;
      missingView = "tvRealname4";
      TextView tvRealname4 = rootView.findViewById(id);
      if (tvRealname4 == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.tv_start_time;
      missingView = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_three_month;
      missingView = "tvThreeMonth";
      TextView tvThreeMonth = rootView.findViewById(id);
      if (tvThreeMonth == null) {
        break missingId;
      }

      id = com.selrero.imui.R.id.tv_title;
      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 54 lookups have succeeded. The FrameLayout cast is the only check
      // made on the root itself, and it throws ClassCastException for any other root type.
      return new DialogMyDoctorFilterBinding((FrameLayout) rootView, ivAll, ivClose, ivOneYear,
          ivProgramme1, ivProgramme2, ivProgramme3, ivProgramme4, ivQualification1, ivQualification2,
          ivQualification3, ivQualification4, ivRealname1, ivRealname2, ivRealname3, ivRealname4,
          ivThreeMonth, layoutAll, layoutOneYear, layoutProgramme1, layoutProgramme2,
          layoutProgramme3, layoutProgramme4, layoutQualification1, layoutQualification2,
          layoutQualification3, layoutQualification4, layoutRealname, layoutRealname1,
          layoutRealname2, layoutRealname3, layoutRealname4, layoutThreeMonth, llFixedTime,
          nestedScrollView, rtvCancel, rtvSure, tvAll, tvEndTime, tvOneYear, tvProgramme1,
          tvProgramme2, tvProgramme3, tvProgramme4, tvQualification1, tvQualification2,
          tvQualification3, tvQualification4, tvRealname1, tvRealname2, tvRealname3, tvRealname4,
          tvStartTime, tvThreeMonth, tvTitle);
    }
    // missingView holds the name set just before the lookup that failed, so the message gives the
    // field name, for example "Missing required view with ID: tvTitle", not the numeric id or the
    // XML id tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
