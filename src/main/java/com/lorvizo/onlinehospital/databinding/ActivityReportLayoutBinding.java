/*
 * Binds the activity_report_layout layout: a root LinearLayout with nine child views, among them a
 * RecyclerView and a DTextView from this app's utils package. inflate builds the tree and passes
 * its root to bind. bind finds each child by ID and builds the binding only if all nine are
 * present; otherwise it throws with the missing ID's name. Three of the nine IDs are resolved from
 * R classes of other packages, so the layout must use those exact IDs for the lookups to match.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class ActivityReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftBackImage;

  /**
   * Found under rv_type_all; the binding only holds the list and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView accusationText;

  @NonNull
  public final TextView accusationContentText;

  @NonNull
  public final TextView accusationNameText;

  @NonNull
  public final TextView accusationTitleText;

  @NonNull
  public final TextView submitText;

  /**
   * Typed as DTextView, so the view under tv_title must be that class; callers get its own members
   * without a cast.
   */
  @NonNull
  public final DTextView titleText;

  @NonNull
  public final TextView typeAllText;

  /**
   * Argument order must match the call in bind; six parameters are TextView, so a swap compiles
   * but puts views in the wrong fields.
   */
  private ActivityReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftBackImage, @NonNull RecyclerView typeList,
      @NonNull TextView accusationText, @NonNull TextView accusationContentText,
      @NonNull TextView accusationNameText, @NonNull TextView accusationTitleText,
      @NonNull TextView submitText, @NonNull DTextView titleText, @NonNull TextView typeAllText) {
    this.rootView = rootView;
    this.leftBackImage = leftBackImage;
    this.typeList = typeList;
    this.accusationText = accusationText;
    this.accusationContentText = accusationContentText;
    this.accusationNameText = accusationNameText;
    this.accusationTitleText = accusationTitleText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.typeAllText = typeAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so the inflater returns the root and not parent; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_report_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String viewName;
    // With tv_accusation missing, the first two lookups succeed, viewName is tvAccusation at the
    // break, and the message ends with that name.
    missingId: {
      viewName = "ivLeftBack";
      // This ID comes from com.selrero.perfectdoctor.R, not this module's R. The view in the
      // layout must carry that module's ID or the lookup fails.
      ImageView leftBackImage = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_left_back);
      if (leftBackImage == null) {
        break missingId;
      }

      viewName = "rvTypeAll";
      RecyclerView typeList = rootView.findViewById(R.id.rv_type_all);
      if (typeList == null) {
        break missingId;
      }

      viewName = "tvAccusation";
      TextView accusationText = rootView.findViewById(R.id.tv_accusation);
      if (accusationText == null) {
        break missingId;
      }

      viewName = "tvAccusationContent";
      TextView accusationContentText = rootView.findViewById(R.id.tv_accusation_content);
      if (accusationContentText == null) {
        break missingId;
      }

      viewName = "tvAccusationName";
      TextView accusationNameText = rootView.findViewById(R.id.tv_accusation_name);
      if (accusationNameText == null) {
        break missingId;
      }

      viewName = "tvAccusationTitle";
      TextView accusationTitleText = rootView.findViewById(R.id.tv_accusation_title);
      if (accusationTitleText == null) {
        break missingId;
      }

      viewName = "tvSubmit";
      // This ID also comes from com.selrero.perfectdoctor.R, and its name keeps its camel case as
      // tvSubmit.
      TextView submitText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit);
      if (submitText == null) {
        break missingId;
      }

      viewName = "tvTitle";
      // This ID comes from com.selrero.imui.R. The view found there must be a DTextView, or the
      // assignment throws ClassCastException.
      DTextView titleText = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      viewName = "tvTypeAll";
      TextView typeAllText = rootView.findViewById(R.id.tv_type_all);
      if (typeAllText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, the three with external IDs among them; a
      // root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityReportLayoutBinding((LinearLayout) rootView, leftBackImage, typeList,
          accusationText, accusationContentText, accusationNameText, accusationTitleText,
          submitText, titleText, typeAllText);
    }
    // Only a break reaches here; viewName holds the camel-case name of the ID, such as tvSubmit
    // for the external tvSubmit ID.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
