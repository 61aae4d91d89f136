/*
 * Binds the questionnaire list row, whose root is a LinearLayout, to typed fields for a content
 * LinearLayout, a title TextView and a selection ImageView. Both inflate overloads inflate the
 * same layout and delegate to bind. bind resolves the three children by ID and either returns a
 * fully populated binding or throws naming the first view it could not find.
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

@SuppressWarnings("ALL")
public final class AdapterQuestionnaireListItemLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterQuestionnaireListItemLlContent;

  @NonNull
  public final TextView adapterQuestionnaireListItemTvTitle;

  @NonNull
  public final ImageView adapterQuestionnaireListItemIvSelect;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private AdapterQuestionnaireListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterQuestionnaireListItemLlContent,
      @NonNull TextView adapterQuestionnaireListItemTvTitle,
      @NonNull ImageView adapterQuestionnaireListItemIvSelect) {
    this.rootView = rootView;
    this.adapterQuestionnaireListItemLlContent = adapterQuestionnaireListItemLlContent;
    this.adapterQuestionnaireListItemTvTitle = adapterQuestionnaireListItemTvTitle;
    this.adapterQuestionnaireListItemIvSelect = adapterQuestionnaireListItemIvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionnaireListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionnaireListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the row root; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_questionnaire_list_item_layout, parent, false);
    // A true flag needs a non-null parent; calling addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionnaireListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is not found.
    String missingId;
    // Lookups run in the order image, content layout, title. missingId is overwritten before each
    // one, so on a break it holds the view that failed. For example, it holds
    // "adapterQuestionnaireListItemTvTitle" when only the title is absent.
    missing: {
      missingId = "adapterQuestionnaireListItemIvSelect";
      ImageView adapterQuestionnaireListItemIvSelect =
          rootView.findViewById(R.id.adapter_questionnaire_list_item_iv_select);
      if (adapterQuestionnaireListItemIvSelect == null) {
        break missing;
      }

      missingId = "adapterQuestionnaireListItemLlContent";
      LinearLayout adapterQuestionnaireListItemLlContent =
          rootView.findViewById(R.id.adapter_questionnaire_list_item_ll_content);
      if (adapterQuestionnaireListItemLlContent == null) {
        break missing;
      }

      missingId = "adapterQuestionnaireListItemTvTitle";
      TextView adapterQuestionnaireListItemTvTitle =
          rootView.findViewById(R.id.adapter_questionnaire_list_item_tv_title);
      if (adapterQuestionnaireListItemTvTitle == null) {
        break missing;
      }

      return new AdapterQuestionnaireListItemLayoutBinding((LinearLayout) rootView,
          adapterQuestionnaireListItemLlContent, adapterQuestionnaireListItemTvTitle,
          adapterQuestionnaireListItemIvSelect);
    }
    // Any path that reaches this line came from a break, because the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
