/*
 * Gives typed access to the views of the activity_ant_medicine_suggest_v2 layout: a
 * ConstraintLayout root and eleven named children. inflate builds the tree and hands it to bind,
 * and bind can also be called on a tree the caller already has. bind looks up each child once, in
 * a fixed order. It either returns an instance with every field filled or throws on the first view
 * it cannot find, so no field is ever null. The instance holds only final references and changes
 * nothing after construction.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

public final class ActivityAntMedicineSuggestV2Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the same view bind searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivCloseDraft;

  @NonNull
  public final LinearLayout layoutDraft;

  @NonNull
  public final FrameLayout layoutSubmit;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final EditText templateEt;

  @NonNull
  public final MediumBoldTextView templateView3;

  @NonNull
  public final MediumBoldTextView tvAccidentTips;

  @NonNull
  public final DTextView tvClearDraft;

  @NonNull
  public final MediumBoldTextView tvDraft;

  @NonNull
  public final DTextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor just stores them.
   */
  private ActivityAntMedicineSuggestV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivCloseDraft,
      @NonNull LinearLayout layoutDraft, @NonNull FrameLayout layoutSubmit,
      @NonNull LinearLayout llExplanation, @NonNull EditText templateEt,
      @NonNull MediumBoldTextView templateView3, @NonNull MediumBoldTextView tvAccidentTips,
      @NonNull DTextView tvClearDraft, @NonNull MediumBoldTextView tvDraft,
      @NonNull DTextView tvSubmit) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.ivCloseDraft = ivCloseDraft;
    this.layoutDraft = layoutDraft;
    this.layoutSubmit = layoutSubmit;
    this.llExplanation = llExplanation;
    this.templateEt = templateEt;
    this.templateView3 = templateView3;
    this.tvAccidentTips = tvAccidentTips;
    this.tvClearDraft = tvClearDraft;
    this.tvDraft = tvDraft;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntMedicineSuggestV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntMedicineSuggestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the call returns the layout's
    // own root rather than the parent, and the addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_ant_medicine_suggest_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntMedicineSuggestV2Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed;
    // control falls out of this block only on failure.
    missingId: {
      missingId = "fragmentContainerView";
      FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView.findViewById(R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      missingId = "ivCloseDraft";
      ImageView ivCloseDraft = (ImageView) rootView.findViewById(R.id.ivCloseDraft);
      if (ivCloseDraft == null) {
        break missingId;
      }

      missingId = "layoutDraft";
      LinearLayout layoutDraft = (LinearLayout) rootView.findViewById(R.id.layoutDraft);
      if (layoutDraft == null) {
        break missingId;
      }

      missingId = "layoutSubmit";
      // The reported name is the field name, not the resource id: if layout_submit is absent, the
      // message reads "Missing required view with ID: layoutSubmit".
      FrameLayout layoutSubmit = (FrameLayout) rootView.findViewById(R.id.layout_submit);
      if (layoutSubmit == null) {
        break missingId;
      }

      missingId = "llExplanation";
      // This id, and those of templateEt and tvSubmit, come from a different package than the
      // layout's own, so the inflated layout must contain those exact ids.
      LinearLayout llExplanation = (LinearLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.llExplanation);
      if (llExplanation == null) {
        break missingId;
      }

      missingId = "templateEt";
      EditText templateEt = (EditText) rootView.findViewById(com.selrero.perfectdoctor.R.id.template_et);
      if (templateEt == null) {
        break missingId;
      }

      missingId = "templateView3";
      MediumBoldTextView templateView3 = (MediumBoldTextView) rootView.findViewById(R.id.template_view3);
      if (templateView3 == null) {
        break missingId;
      }

      missingId = "tvAccidentTips";
      MediumBoldTextView tvAccidentTips = (MediumBoldTextView) rootView.findViewById(R.id.tvAccidentTips);
      if (tvAccidentTips == null) {
        break missingId;
      }

      missingId = "tvClearDraft";
      DTextView tvClearDraft = (DTextView) rootView.findViewById(R.id.tvClearDraft);
      if (tvClearDraft == null) {
        break missingId;
      }

      missingId = "tvDraft";
      MediumBoldTextView tvDraft = (MediumBoldTextView) rootView.findViewById(R.id.tvDraft);
      if (tvDraft == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      DTextView tvSubmit = (DTextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ActivityAntMedicineSuggestV2Binding((ConstraintLayout) rootView,
          fragmentContainerView, ivCloseDraft, layoutDraft, layoutSubmit, llExplanation, templateEt,
          templateView3, tvAccidentTips, tvClearDraft, tvDraft, tvSubmit);
    }
    // Only the first absent view is named: if ivCloseDraft and tvSubmit are both missing, the
    // message names ivCloseDraft, because the block stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
