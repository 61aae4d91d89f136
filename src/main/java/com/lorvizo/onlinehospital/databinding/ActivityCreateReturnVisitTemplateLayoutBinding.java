/*
 * Binds the views of a RelativeLayout-rooted layout, plus a nested binding for an included
 * sub-layout, into final fields. Either inflate method ends in bind. bind looks up each view by ID
 * in order, stops with a NullPointerException at the first absent one, and otherwise calls the
 * private constructor with every result.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.EditTextWithScrollView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;

/**
 * Instances never change once built; callers use the public fields and getRoot.
 */
public final class ActivityCreateReturnVisitTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithScrollView edInputAddress;

  @NonNull
  public final TextView edInputAddressTitle;

  @NonNull
  public final EditTextWithScrollView edInputContent;

  @NonNull
  public final EditTextWithScrollView edInputTitle;

  @NonNull
  public final MediumBoldTextView mtvTitle;

  /**
   * Holds the nested binding for the included layout rather than its root view.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the arguments as given; bind is its only caller and has already checked each one.
   */
  private ActivityCreateReturnVisitTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithScrollView edInputAddress, @NonNull TextView edInputAddressTitle,
      @NonNull EditTextWithScrollView edInputContent, @NonNull EditTextWithScrollView edInputTitle,
      @NonNull MediumBoldTextView mtvTitle, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edInputAddress = edInputAddress;
    this.edInputAddressTitle = edInputAddressTitle;
    this.edInputContent = edInputContent;
    this.edInputTitle = edInputTitle;
    this.mtvTitle = mtvTitle;
    this.pageLoadingView = pageLoadingView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given a container's layout params.
   */
  @NonNull
  public static ActivityCreateReturnVisitTemplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches the root. With attachToParent true the parent must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityCreateReturnVisitTemplateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_return_visit_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; a root of another type gives
   * ClassCastException once all lookups pass.
   */
  @NonNull
  public static ActivityCreateReturnVisitTemplateLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its binding name.
    String missingId;
    // Every way out of this block other than the return is a break after missingId is set, which
    // the throw below relies on.
    missingId: {
      // This ID comes from com.selrero.perfectdoctor.R, while the title beside it uses this
      // package's R.
      EditTextWithScrollView edInputAddress = rootView.findViewById(com.selrero.perfectdoctor.R.id.ed_input_address);
      if (edInputAddress == null) {
        missingId = "edInputAddress";
        break missingId;
      }

      TextView edInputAddressTitle = rootView.findViewById(R.id.ed_input_address_title);
      if (edInputAddressTitle == null) {
        missingId = "edInputAddressTitle";
        break missingId;
      }

      // Example: if ed_input_content and tv_save are both missing, only "edInputContent" is
      // reported, because the first failed check ends the search.
      EditTextWithScrollView edInputContent = rootView.findViewById(R.id.ed_input_content);
      if (edInputContent == null) {
        missingId = "edInputContent";
        break missingId;
      }

      EditTextWithScrollView edInputTitle = rootView.findViewById(R.id.ed_input_title);
      if (edInputTitle == null) {
        missingId = "edInputTitle";
        break missingId;
      }

      MediumBoldTextView mtvTitle = rootView.findViewById(R.id.mtv_title);
      if (mtvTitle == null) {
        missingId = "mtvTitle";
        break missingId;
      }

      // This ID is read from com.selrero.perfectdoctor.R. The nested binding below is created only
      // after this null check passes.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        missingId = "pageLoadingView";
        break missingId;
      }
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      // The cast runs only here, after every lookup has succeeded.
      return new ActivityCreateReturnVisitTemplateLayoutBinding((RelativeLayout) rootView,
          edInputAddress, edInputAddressTitle, edInputContent, edInputTitle, mtvTitle,
          binding_pageLoadingView, tvCancel, tvSave);
    }
    // Names the field, not the resource ID: a missing tv_cancel yields "Missing required view with
    // ID: tvCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
