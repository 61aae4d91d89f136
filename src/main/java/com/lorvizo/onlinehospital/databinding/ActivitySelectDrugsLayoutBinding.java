/*
 * Binds the RelativeLayout root of activity_select_drugs_layout to fourteen final fields. These
 * are two RecyclerViews, an EditText, five TextViews, an ImageView, LinearLayout, RelativeLayout
 * and ConstraintLayout containers, and two Guidelines. The inflate overloads create the tree and
 * pass it to bind, which resolves the children in field order and builds the object only when
 * every one is present. A missing child stops the process with a NullPointerException naming its
 * field, and the lookups after it are skipped.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Holds the views of activity_select_drugs_layout. Its ids come from two R classes, this package's
 * and com.selrero.perfectdoctor.R, and each lookup must use the class that defines its id.
 */
public final class ActivitySelectDrugsLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityListTopSearch;

  @NonNull
  public final EditText activitySelectListTerm;

  @NonNull
  public final TextView addEduBut;

  @NonNull
  public final TextView addEduNum;

  /**
   * Guidelines are not drawn, yet bind requires them like any other child, so a layout without
   * guideline or guideline2 fails binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView idSelectCancel;

  @NonNull
  public final RecyclerView recyclerSelectList;

  @NonNull
  public final TextView selectListEmpty;

  @NonNull
  public final RelativeLayout selectListLayout;

  @NonNull
  public final RecyclerView selectedDrugs;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView titleLeftTv;

  @NonNull
  public final TextView titleRightTv;

  /**
   * Private, so instances come only from bind once all fourteen lookups have returned non-null
   * views.
   */
  private ActivitySelectDrugsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityListTopSearch, @NonNull EditText activitySelectListTerm,
      @NonNull TextView addEduBut, @NonNull TextView addEduNum, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView idSelectCancel,
      @NonNull RecyclerView recyclerSelectList, @NonNull TextView selectListEmpty,
      @NonNull RelativeLayout selectListLayout, @NonNull RecyclerView selectedDrugs,
      @NonNull ConstraintLayout titleBarContainer, @NonNull TextView titleLeftTv,
      @NonNull TextView titleRightTv) {
    this.rootView = rootView;
    this.activityListTopSearch = activityListTopSearch;
    this.activitySelectListTerm = activitySelectListTerm;
    this.addEduBut = addEduBut;
    this.addEduNum = addEduNum;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.idSelectCancel = idSelectCancel;
    this.recyclerSelectList = recyclerSelectList;
    this.selectListEmpty = selectListEmpty;
    this.selectListLayout = selectListLayout;
    this.selectedDrugs = selectedDrugs;
    this.titleBarContainer = titleBarContainer;
    this.titleLeftTv = titleLeftTv;
    this.titleRightTv = titleRightTv;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left detached and without parent-derived layout params.
   */
  @NonNull
  public static ActivitySelectDrugsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind gets the layout root instead of
   * parent. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivitySelectDrugsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_drugs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six ids come from this package's R: activity_select_list_term, guideline, guideline2,
   * recycler_select_list, selected_drugs and title_bar_container. The other eight come from
   * com.selrero.perfectdoctor.R, and the lookups mix the two classes in field order. Example: if
   * add_edu_but is missing, activityListTopSearch and activitySelectListTerm are found first, then
   * the third check breaks out and the message ends in addEduBut.
   */
  @NonNull
  public static ActivitySelectDrugsLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "activityListTopSearch";
      LinearLayout activityListTopSearch = rootView.findViewById(com.selrero.perfectdoctor.R.id.activity_list_top_search);
      if (activityListTopSearch == null) {
        break missingId;
      }

      missingId = "activitySelectListTerm";
      EditText activitySelectListTerm = rootView.findViewById(R.id.activity_select_list_term);
      if (activitySelectListTerm == null) {
        break missingId;
      }

      missingId = "addEduBut";
      TextView addEduBut = rootView.findViewById(com.selrero.perfectdoctor.R.id.add_edu_but);
      if (addEduBut == null) {
        break missingId;
      }

      missingId = "addEduNum";
      TextView addEduNum = rootView.findViewById(com.selrero.perfectdoctor.R.id.add_edu_num);
      if (addEduNum == null) {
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

      missingId = "idSelectCancel";
      ImageView idSelectCancel = rootView.findViewById(com.selrero.perfectdoctor.R.id.id_select_cancel);
      if (idSelectCancel == null) {
        break missingId;
      }

      missingId = "recyclerSelectList";
      RecyclerView recyclerSelectList = rootView.findViewById(R.id.recycler_select_list);
      if (recyclerSelectList == null) {
        break missingId;
      }

      missingId = "selectListEmpty";
      TextView selectListEmpty = rootView.findViewById(com.selrero.perfectdoctor.R.id.select_list_empty);
      if (selectListEmpty == null) {
        break missingId;
      }

      missingId = "selectListLayout";
      RelativeLayout selectListLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.select_list_layout);
      if (selectListLayout == null) {
        break missingId;
      }

      missingId = "selectedDrugs";
      RecyclerView selectedDrugs = rootView.findViewById(R.id.selected_drugs);
      if (selectedDrugs == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      ConstraintLayout titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }

      missingId = "titleLeftTv";
      TextView titleLeftTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_left_tv);
      if (titleLeftTv == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
      if (titleRightTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type holding every id fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivitySelectDrugsLayoutBinding((RelativeLayout) rootView, activityListTopSearch,
          activitySelectListTerm, addEduBut, addEduNum, guideline, guideline2, idSelectCancel,
          recyclerSelectList, selectListEmpty, selectListLayout, selectedDrugs, titleBarContainer,
          titleLeftTv, titleRightTv);
    }
    // The message carries the field name last assigned before the break, which is the first view
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
