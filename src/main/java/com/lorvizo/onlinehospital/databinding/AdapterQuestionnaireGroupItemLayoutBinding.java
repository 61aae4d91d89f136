/*
 * Wraps one inflated questionnaire-group row, whose root is a RelativeLayout, and exposes its
 * content LinearLayout, inner RelativeLayout, two TextViews and selection ImageView as final
 * fields. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up every child
 * by ID and builds the object only once all five are found, so an existing instance holds five
 * non-null references; otherwise it throws and no instance is created.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

@SuppressWarnings("ALL")
public final class AdapterQuestionnaireGroupItemLayoutBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; bind casts the view it is given to RelativeLayout, so a
   * layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adapterQuestionnaireGroupItemLlContent;

  @NonNull
  public final TextView adapterQuestionnaireGroupItemTvNum;

  @NonNull
  public final TextView adapterQuestionnaireGroupItemTvTitle;

  @NonNull
  public final ImageView adapterQuestionnaireGroupItemIvSelect;

  @NonNull
  public final RelativeLayout adapterQuestionnaireGroupItemRlContent;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private AdapterQuestionnaireGroupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adapterQuestionnaireGroupItemLlContent,
      @NonNull TextView adapterQuestionnaireGroupItemTvNum,
      @NonNull TextView adapterQuestionnaireGroupItemTvTitle,
      @NonNull ImageView adapterQuestionnaireGroupItemIvSelect,
      @NonNull RelativeLayout adapterQuestionnaireGroupItemRlContent) {
    this.rootView = rootView;
    this.adapterQuestionnaireGroupItemLlContent = adapterQuestionnaireGroupItemLlContent;
    this.adapterQuestionnaireGroupItemTvNum = adapterQuestionnaireGroupItemTvNum;
    this.adapterQuestionnaireGroupItemTvTitle = adapterQuestionnaireGroupItemTvTitle;
    this.adapterQuestionnaireGroupItemIvSelect = adapterQuestionnaireGroupItemIvSelect;
    this.adapterQuestionnaireGroupItemRlContent = adapterQuestionnaireGroupItemRlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionnaireGroupItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionnaireGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and makes inflate return the row's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_questionnaire_group_item_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionnaireGroupItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is not found.
    String missingId;
    // Each lookup sets missingId first and breaks out of this labeled block on null, so the
    // exception after the block names the first absent view. For example, if only the tv_num view
    // is missing, the three earlier lookups succeed and the message ends with
    // adapterQuestionnaireGroupItemTvNum.
    missing: {
      missingId = "adapterQuestionnaireGroupItemIvSelect";
      ImageView adapterQuestionnaireGroupItemIvSelect =
          rootView.findViewById(R.id.adapter_questionnaire_group_item_iv_select);
      if (adapterQuestionnaireGroupItemIvSelect == null) {
        break missing;
      }

      missingId = "adapterQuestionnaireGroupItemLlContent";
      LinearLayout adapterQuestionnaireGroupItemLlContent =
          rootView.findViewById(R.id.adapter_questionnaire_group_item_ll_content);
      if (adapterQuestionnaireGroupItemLlContent == null) {
        break missing;
      }

      missingId = "adapterQuestionnaireGroupItemRlContent";
      RelativeLayout adapterQuestionnaireGroupItemRlContent =
          rootView.findViewById(R.id.adapter_questionnaire_group_item_rl_content);
      if (adapterQuestionnaireGroupItemRlContent == null) {
        break missing;
      }

      missingId = "adapterQuestionnaireGroupItemTvNum";
      TextView adapterQuestionnaireGroupItemTvNum =
          rootView.findViewById(R.id.adapter_questionnaire_group_item_tv_num);
      if (adapterQuestionnaireGroupItemTvNum == null) {
        break missing;
      }

      missingId = "adapterQuestionnaireGroupItemTvTitle";
      TextView adapterQuestionnaireGroupItemTvTitle =
          rootView.findViewById(R.id.adapter_questionnaire_group_item_tv_title);
      if (adapterQuestionnaireGroupItemTvTitle == null) {
        break missing;
      }

      // Reached only when all five lookups returned non-null; the arguments follow the
      // constructor's parameter order, not the lookup order.
      return new AdapterQuestionnaireGroupItemLayoutBinding((RelativeLayout) rootView,
          adapterQuestionnaireGroupItemLlContent, adapterQuestionnaireGroupItemTvNum,
          adapterQuestionnaireGroupItemTvTitle, adapterQuestionnaireGroupItemIvSelect,
          adapterQuestionnaireGroupItemRlContent);
    }
    // The block can end only by returning or breaking, so this line runs only after a break, when
    // missingId is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
