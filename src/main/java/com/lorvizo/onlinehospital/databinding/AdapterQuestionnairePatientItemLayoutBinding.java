/*
 * Binds the questionnaire patient row, whose root is a LinearLayout, holding a circular head
 * image, a selection image, a content layout and two TextViews for phone and info. The inflate
 * overloads inflate the fixed layout resource and hand the root to bind. bind resolves the five
 * children by ID in a fixed order and returns a binding only when all are present, so every public
 * field of an instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

@SuppressWarnings("ALL")
public final class AdapterQuestionnairePatientItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterQuestionnairePatientItemLlContent;

  @NonNull
  public final TextView adapterQuestionnairePatientItemTvPhone;

  @NonNull
  public final TextView adapterQuestionnairePatientItemTvInfo;

  @NonNull
  public final ImageView adapterQuestionnairePatientItemIvSelect;

  /**
   * findViewById is generic, so the view under the head ID must be a CircleImageView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView adapterQuestionnairePatientItemIvHead;

  /**
   * Private; bind is the single entry point that calls it, with arguments already checked for
   * null.
   */
  private AdapterQuestionnairePatientItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterQuestionnairePatientItemLlContent,
      @NonNull TextView adapterQuestionnairePatientItemTvPhone,
      @NonNull TextView adapterQuestionnairePatientItemTvInfo,
      @NonNull ImageView adapterQuestionnairePatientItemIvSelect,
      @NonNull CircleImageView adapterQuestionnairePatientItemIvHead) {
    this.rootView = rootView;
    this.adapterQuestionnairePatientItemLlContent = adapterQuestionnairePatientItemLlContent;
    this.adapterQuestionnairePatientItemTvPhone = adapterQuestionnairePatientItemTvPhone;
    this.adapterQuestionnairePatientItemTvInfo = adapterQuestionnairePatientItemTvInfo;
    this.adapterQuestionnairePatientItemIvSelect = adapterQuestionnairePatientItemIvSelect;
    this.adapterQuestionnairePatientItemIvHead = adapterQuestionnairePatientItemIvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionnairePatientItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionnairePatientItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root and not the parent;
    // attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.adapter_questionnaire_patient_item_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionnairePatientItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is not found.
    String missingId;
    // The head image is checked first and the phone text last. On the first null lookup the code
    // breaks out with missingId still naming that view. For example, a layout lacking only tv_info
    // fails after three successful lookups, with the message ending in
    // adapterQuestionnairePatientItemTvInfo.
    missing: {
      missingId = "adapterQuestionnairePatientItemIvHead";
      CircleImageView adapterQuestionnairePatientItemIvHead =
          rootView.findViewById(R.id.adapter_questionnaire_patient_item_iv_head);
      if (adapterQuestionnairePatientItemIvHead == null) {
        break missing;
      }

      missingId = "adapterQuestionnairePatientItemIvSelect";
      ImageView adapterQuestionnairePatientItemIvSelect =
          rootView.findViewById(R.id.adapter_questionnaire_patient_item_iv_select);
      if (adapterQuestionnairePatientItemIvSelect == null) {
        break missing;
      }

      missingId = "adapterQuestionnairePatientItemLlContent";
      LinearLayout adapterQuestionnairePatientItemLlContent =
          rootView.findViewById(R.id.adapter_questionnaire_patient_item_ll_content);
      if (adapterQuestionnairePatientItemLlContent == null) {
        break missing;
      }

      missingId = "adapterQuestionnairePatientItemTvInfo";
      TextView adapterQuestionnairePatientItemTvInfo =
          rootView.findViewById(R.id.adapter_questionnaire_patient_item_tv_info);
      if (adapterQuestionnairePatientItemTvInfo == null) {
        break missing;
      }

      missingId = "adapterQuestionnairePatientItemTvPhone";
      TextView adapterQuestionnairePatientItemTvPhone =
          rootView.findViewById(R.id.adapter_questionnaire_patient_item_tv_phone);
      if (adapterQuestionnairePatientItemTvPhone == null) {
        break missing;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // even when all children exist.
      return new AdapterQuestionnairePatientItemLayoutBinding((LinearLayout) rootView,
          adapterQuestionnairePatientItemLlContent, adapterQuestionnairePatientItemTvPhone,
          adapterQuestionnairePatientItemTvInfo, adapterQuestionnairePatientItemIvSelect,
          adapterQuestionnairePatientItemIvHead);
    }
    // Runs only after a break from the labeled block, so it never reports a view that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
