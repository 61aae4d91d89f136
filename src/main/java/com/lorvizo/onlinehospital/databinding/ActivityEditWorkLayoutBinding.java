/*
 * Holds typed references to the views of the work-editing screen, so callers reach each view
 * through a field instead of searching the tree again. Either inflate overload builds
 * activity_edit_work_layout and passes its root to bind. bind looks up fifteen child views in a
 * fixed order and returns a binding only when every one is found. The first absent view stops the
 * search, and its name becomes the message of a NullPointerException. All fields are final and set
 * once in the private constructor, so a binding's views stay the same after bind returns.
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

/**
 * Instances come only from bind, since the constructor is private. Each public field points into
 * the tree whose root getRoot returns.
 */
public final class ActivityEditWorkLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView departmentText;

  /**
   * ConstraintLayout guidelines. They are kept because bind requires them to be present, even
   * though they only act as positioning anchors for other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView hospitalText;

  /**
   * Found under id_creat_edu. The field name adds Layout, but a missing view is reported as
   * idCreatEdu.
   */
  @NonNull
  public final LinearLayout idCreatEduLayout;

  /**
   * Read from id_delete. A missing view is reported as idDelete, not deleteText.
   */
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView titleContentText;

  /**
   * Typed ImageView although its ID is title_left_tv. The lookup assigns whatever view it finds to
   * ImageView, so a TextView under that ID would throw ClassCastException.
   */
  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView workTimeText;

  @NonNull
  public final TextView workTypeText;

  /**
   * Receives views that bind has already checked for null and stores them unchanged.
   */
  private ActivityEditWorkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView departmentText, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView hospitalText,
      @NonNull LinearLayout idCreatEduLayout, @NonNull TextView deleteText,
      @NonNull ConstraintLayout titleBarContainer, @NonNull TextView titleContentText,
      @NonNull ImageView titleLeftImage, @NonNull TextView titleRightText,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull TextView workTimeText, @NonNull TextView workTypeText) {
    this.rootView = rootView;
    this.departmentText = departmentText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.hospitalText = hospitalText;
    this.idCreatEduLayout = idCreatEduLayout;
    this.deleteText = deleteText;
    this.titleBarContainer = titleBarContainer;
    this.titleContentText = titleContentText;
    this.titleLeftImage = titleLeftImage;
    this.titleRightText = titleRightText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.workTimeText = workTimeText;
    this.workTypeText = workTypeText;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout type, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
   * not resolved against any container, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityEditWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityEditWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters while leaving
    // attachment to the next step.
    View root = inflater.inflate(R.layout.activity_edit_work_layout, parent, false);
    // Attaching with addView instead of through inflate keeps root as the layout's own root view,
    // which is the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a lookup fails, the exception is thrown while the view is
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Any other view fails at the first lookup its subtree
   * lacks, or at the RelativeLayout cast.
   */
  @NonNull
  public static ActivityEditWorkLayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each break missingId leaves this block and goes straight to the throw below. The return at
    // its end is reached only when all fifteen lookups succeed.
    missingId: {
      missingId = "departmentText";
      // Some IDs here come from com.selrero.perfectdoctor.R and the rest from this package's R. A
      // renamed ID must be changed in the class it is read from.
      TextView departmentText = rootView.findViewById(com.selrero.perfectdoctor.R.id.department_text);
      if (departmentText == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "hospitalText";
      TextView hospitalText = rootView.findViewById(com.selrero.perfectdoctor.R.id.hospital_text);
      if (hospitalText == null) {
        break missingId;
      }

      // Reported names follow the layout IDs. For example, a missing id_creat_edu gives "Missing
      // required view with ID: idCreatEdu".
      missingId = "idCreatEdu";
      LinearLayout idCreatEduLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_creat_edu);
      if (idCreatEduLayout == null) {
        break missingId;
      }

      missingId = "idDelete";
      TextView deleteText = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_delete);
      if (deleteText == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      ConstraintLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }

      missingId = "titleContentTv";
      TextView titleContentText = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_content_tv);
      if (titleContentText == null) {
        break missingId;
      }

      missingId = "titleLeftTv";
      ImageView titleLeftImage = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_left_tv);
      if (titleLeftImage == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightText = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
      if (titleRightText == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleText = rootView.findViewById(R.id.title_tv);
      if (titleText == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      AppBarLayout toolbarLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      missingId = "workTimeText";
      TextView workTimeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.work_time_text);
      if (workTimeText == null) {
        break missingId;
      }

      missingId = "workTypeText";
      TextView workTypeText = rootView.findViewById(com.selrero.perfectdoctor.R.id.work_type_text);
      if (workTypeText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded, so a missing
      // view is reported before a wrong root type.
      return new ActivityEditWorkLayoutBinding((RelativeLayout) rootView, departmentText,
          guideline, guideline2, hospitalText, idCreatEduLayout, deleteText, titleBarContainer,
          titleContentText, titleLeftImage, titleRightText, titleText, toolbar, toolbarLayout,
          workTimeText, workTypeText);
    }
    // Reached only through a break, so missingId holds the name of the view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
