/*
 * Binds the adapter_my_questionnaire_item_layout view tree to two typed TextView fields, one for a
 * date and one for a title. inflate builds the tree from the layout and passes its root to bind,
 * which finds both views by id. It returns a binding only if both exist; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterMyQuestionnaireItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterMyQuestionnaireItemTvDate;

  @NonNull
  public final TextView adapterMyQuestionnaireItemTvTitle;

  private AdapterMyQuestionnaireItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterMyQuestionnaireItemTvDate,
      @NonNull TextView adapterMyQuestionnaireItemTvTitle) {
    this.rootView = rootView;
    this.adapterMyQuestionnaireItemTvDate = adapterMyQuestionnaireItemTvDate;
    this.adapterMyQuestionnaireItemTvTitle = adapterMyQuestionnaireItemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyQuestionnaireItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyQuestionnaireItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs;
    // attachment, if asked for, happens afterwards through addView.
    View root = inflater.inflate(R.layout.adapter_my_questionnaire_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyQuestionnaireItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported when that view is missing.
    String missingId;
    missingId: {
      // The date view is checked first, so if both views are missing only
      // adapterMyQuestionnaireItemTvDate is named in the exception.
      missingId = "adapterMyQuestionnaireItemTvDate";
      TextView adapterMyQuestionnaireItemTvDate = (TextView) rootView.findViewById(R.id.adapter_my_questionnaire_item_tv_date);
      if (adapterMyQuestionnaireItemTvDate == null) {
        break missingId;
      }

      missingId = "adapterMyQuestionnaireItemTvTitle";
      TextView adapterMyQuestionnaireItemTvTitle = (TextView) rootView.findViewById(R.id.adapter_my_questionnaire_item_tv_title);
      if (adapterMyQuestionnaireItemTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root class
      // throws ClassCastException here.
      return new AdapterMyQuestionnaireItemLayoutBinding((LinearLayout) rootView,
          adapterMyQuestionnaireItemTvDate, adapterMyQuestionnaireItemTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
