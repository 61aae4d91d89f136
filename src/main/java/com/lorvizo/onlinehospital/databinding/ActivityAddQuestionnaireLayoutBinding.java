/*
 * Binds the two LinearLayouts of the activity_add_questionnaire_layout layout to typed fields.
 * inflate produces the root view, and bind looks up both children by id. The binding is
 * constructed only if both exist; otherwise bind throws.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityAddQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTemplate;

  /**
   * Private so that instances come only from bind, which reaches this call only after both lookups
   * returned non-null views.
   */
  private ActivityAddQuestionnaireLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTemplate) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.llTemplate = llTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call itself never attaches. Calling with attachToParent true and a null parent
    // ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_questionnaire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The failure message below uses the camel-cased id name. A missing
      // activity_add_questionnaire_ll_phone reports activityAddQuestionnaireLlPhone, not the field
      // name llPhone.
      id = R.id.activity_add_questionnaire_ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        missingId = "activityAddQuestionnaireLlPhone";
        break missingId;
      }

      id = R.id.activity_add_questionnaire_ll_template;
      LinearLayout llTemplate = rootView.findViewById(id);
      if (llTemplate == null) {
        missingId = "activityAddQuestionnaireLlTemplate";
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Calling bind on any other view
      // type throws ClassCastException here.
      return new ActivityAddQuestionnaireLayoutBinding((LinearLayout) rootView, llPhone,
          llTemplate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
