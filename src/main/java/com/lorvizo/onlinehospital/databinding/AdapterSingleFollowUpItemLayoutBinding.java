/*
 * Binds adapter_single_follow_up_item_layout, a LinearLayout root with eight required children:
 * one plain View and seven TextViews. bind looks them up in declaration order and exits on the
 * first null, so the private constructor gets all eight views or is not called at all. The inflate
 * overloads create the tree, optionally add it to a parent, and return bind's result. bind can
 * also be called directly on a tree that is already inflated.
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

public final class AdapterSingleFollowUpItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View adapterSingleFollowUpBottomLine;

  @NonNull
  public final TextView adapterSingleFollowUpTime;

  @NonNull
  public final TextView adapterSingleFollowUpTitle;

  @NonNull
  public final TextView adapterSingleFollowUpTvComplete;

  @NonNull
  public final TextView adapterSingleFollowUpTvIncomplete;

  @NonNull
  public final TextView adapterSingleFollowUpTvInvite;

  @NonNull
  public final TextView adapterSingleFollowUpTvPatient;

  @NonNull
  public final TextView adapterSingleFollowUpTvPlan;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * argument order matches the lookup order.
   */
  private AdapterSingleFollowUpItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterSingleFollowUpBottomLine, @NonNull TextView adapterSingleFollowUpTime,
      @NonNull TextView adapterSingleFollowUpTitle,
      @NonNull TextView adapterSingleFollowUpTvComplete,
      @NonNull TextView adapterSingleFollowUpTvIncomplete,
      @NonNull TextView adapterSingleFollowUpTvInvite,
      @NonNull TextView adapterSingleFollowUpTvPatient,
      @NonNull TextView adapterSingleFollowUpTvPlan) {
    this.rootView = rootView;
    this.adapterSingleFollowUpBottomLine = adapterSingleFollowUpBottomLine;
    this.adapterSingleFollowUpTime = adapterSingleFollowUpTime;
    this.adapterSingleFollowUpTitle = adapterSingleFollowUpTitle;
    this.adapterSingleFollowUpTvComplete = adapterSingleFollowUpTvComplete;
    this.adapterSingleFollowUpTvIncomplete = adapterSingleFollowUpTvIncomplete;
    this.adapterSingleFollowUpTvInvite = adapterSingleFollowUpTvInvite;
    this.adapterSingleFollowUpTvPatient = adapterSingleFollowUpTvPatient;
    this.adapterSingleFollowUpTvPlan = adapterSingleFollowUpTvPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleFollowUpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleFollowUpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. attachToParent is applied through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_single_follow_up_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleFollowUpItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      // Eight lookups run in this order. For example, if the invite and plan views are both
      // missing, the five earlier lookups pass and the message names
      // adapterSingleFollowUpTvInvite, because its break skips the patient and plan lookups.
      id = R.id.adapter_single_follow_up_bottom_line;
      View adapterSingleFollowUpBottomLine = rootView.findViewById(id);
      if (adapterSingleFollowUpBottomLine == null) {
        missingId = "adapterSingleFollowUpBottomLine";
        break missingId;
      }

      id = R.id.adapter_single_follow_up_time;
      // If a view with this id is not a TextView, this assignment throws ClassCastException
      // instead of reaching the null check, because findViewById's result is cast to the declared
      // type.
      TextView adapterSingleFollowUpTime = rootView.findViewById(id);
      if (adapterSingleFollowUpTime == null) {
        missingId = "adapterSingleFollowUpTime";
        break missingId;
      }

      id = R.id.adapter_single_follow_up_title;
      TextView adapterSingleFollowUpTitle = rootView.findViewById(id);
      if (adapterSingleFollowUpTitle == null) {
        missingId = "adapterSingleFollowUpTitle";
        break missingId;
      }

      id = R.id.adapter_single_follow_up_tv_complete;
      TextView adapterSingleFollowUpTvComplete = rootView.findViewById(id);
      if (adapterSingleFollowUpTvComplete == null) {
        missingId = "adapterSingleFollowUpTvComplete";
        break missingId;
      }

      id = R.id.adapter_single_follow_up_tv_incomplete;
      TextView adapterSingleFollowUpTvIncomplete = rootView.findViewById(id);
      if (adapterSingleFollowUpTvIncomplete == null) {
        missingId = "adapterSingleFollowUpTvIncomplete";
        break missingId;
      }

      id = R.id.adapter_single_follow_up_tv_invite;
      TextView adapterSingleFollowUpTvInvite = rootView.findViewById(id);
      if (adapterSingleFollowUpTvInvite == null) {
        missingId = "adapterSingleFollowUpTvInvite";
        break missingId;
      }

      id = R.id.adapter_single_follow_up_tv_patient;
      TextView adapterSingleFollowUpTvPatient = rootView.findViewById(id);
      if (adapterSingleFollowUpTvPatient == null) {
        missingId = "adapterSingleFollowUpTvPatient";
        break missingId;
      }

      // Last lookup, reached only when the seven views before it were found.
      id = R.id.adapter_single_follow_up_tv_plan;
      TextView adapterSingleFollowUpTvPlan = rootView.findViewById(id);
      if (adapterSingleFollowUpTvPlan == null) {
        missingId = "adapterSingleFollowUpTvPlan";
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type, even
      // though every child was found.
      return new AdapterSingleFollowUpItemLayoutBinding((LinearLayout) rootView,
          adapterSingleFollowUpBottomLine, adapterSingleFollowUpTime, adapterSingleFollowUpTitle,
          adapterSingleFollowUpTvComplete, adapterSingleFollowUpTvIncomplete,
          adapterSingleFollowUpTvInvite, adapterSingleFollowUpTvPatient, adapterSingleFollowUpTvPlan);
    }
    // Java's definite-assignment rules require missingId to be set here. Only a break can leave
    // the labeled block without returning, and every break follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
