/*
 * Gives typed access to fifteen views of the activity_edit_edu_layout layout, so callers use
 * fields instead of their own findViewById calls. Both inflate overloads inflate that layout and
 * pass its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks the views up one by one and calls the private constructor only after all of them are
 * found, so every field of a returned instance is non-null. The first lookup that returns null
 * ends the search with a NullPointerException naming that view's field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;

public final class ActivityEditEduLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, typed as RelativeLayout because bind casts it; getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eduText;

  @NonNull
  public final TextView eduTimeText;

  /**
   * Both Guideline fields, like titleBarContainer, titleTv and toolbar, are looked up through this
   * package's R rather than the other R class used for most views here.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout idCreatEdu;

  @NonNull
  public final TextView idDelete;

  @NonNull
  public final TextView majorText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final ImageView titleLeftTv;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private ActivityEditEduLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView eduText,
      @NonNull TextView eduTimeText, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout idCreatEdu, @NonNull TextView idDelete, @NonNull TextView majorText,
      @NonNull TextView schoolText, @NonNull ConstraintLayout titleBarContainer,
      @NonNull TextView titleContentTv, @NonNull ImageView titleLeftTv,
      @NonNull TextView titleRightTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.eduText = eduText;
    this.eduTimeText = eduTimeText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.idCreatEdu = idCreatEdu;
    this.idDelete = idDelete;
    this.majorText = majorText;
    this.schoolText = schoolText;
    this.titleBarContainer = titleBarContainer;
    this.titleContentTv = titleContentTv;
    this.titleLeftTv = titleLeftTv;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null and false gives a root that is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivityEditEduLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEduLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params can be built for it;
    // attachToRoot is always false here, and attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_edu_layout, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException,
    // so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is absent the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditEduLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Every failed lookup breaks out of this labelled block to the throw after it, and only the
    // path where all fifteen views are found reaches the return. Checks run in field order, so the
    // first absent view is the one reported: if edu_time_text is missing, missingId holds
    // "eduTimeText" at the break, and the message ends in eduTimeText even if later views are
    // absent too.
    missingId: {
      missingId = "eduText";
      // This id is resolved through com.selrero.perfectdoctor.R, not this package's R, and the
      // lookup succeeds only if the inflated layout carries it.
      TextView eduText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.edu_text);
      if (eduText == null) {
        break missingId;
      }

      missingId = "eduTimeText";
      TextView eduTimeText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.edu_time_text);
      if (eduTimeText == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = (Guideline) rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "idCreatEdu";
      LinearLayout idCreatEdu = (LinearLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.id_creat_edu);
      if (idCreatEdu == null) {
        break missingId;
      }

      missingId = "idDelete";
      TextView idDelete = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.id_delete);
      if (idDelete == null) {
        break missingId;
      }

      missingId = "majorText";
      TextView majorText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.major_text);
      if (majorText == null) {
        break missingId;
      }

      missingId = "schoolText";
      TextView schoolText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.school_text);
      if (schoolText == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      ConstraintLayout titleBarContainer = (ConstraintLayout) rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }

      missingId = "titleContentTv";
      TextView titleContentTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
      if (titleContentTv == null) {
        break missingId;
      }

      missingId = "titleLeftTv";
      ImageView titleLeftTv = (ImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.title_left_tv);
      if (titleLeftTv == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
      if (titleRightTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      AppBarLayout toolbarLayout = (AppBarLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // passes every lookup and then fails with a ClassCastException.
      return new ActivityEditEduLayoutBinding((RelativeLayout) rootView, eduText, eduTimeText,
          guideline, guideline2, idCreatEdu, idDelete, majorText, schoolText, titleBarContainer,
          titleContentTv, titleLeftTv, titleRightTv, titleTv, toolbar, toolbarLayout);
    }
    // Reached only through a break, so missingId always holds the field name set just before the
    // failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
