/*
 * Holds typed references to the five TextViews of the adapter_department_search_list_item layout
 * under its LinearLayout root. Either inflate overload turns the layout resource into a view tree
 * and hands the root to bind. bind resolves the children in a fixed order and constructs the
 * holder only once every lookup has succeeded. The object can stay with a list row so its fields
 * are set without repeated id searches.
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

public final class AdapterDepartmentSearchListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, so getRoot yields the root of the
   * inflated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterDepartmentSearchListItemDownloadTv;

  @NonNull
  public final TextView adapterDepartmentSearchListItemInstitutionsTv;

  @NonNull
  public final TextView adapterDepartmentSearchListItemNameTv;

  @NonNull
  public final TextView adapterDepartmentSearchListItemTimeTv;

  @NonNull
  public final TextView adapterDepartmentSearchListItemTranslationTv;

  private AdapterDepartmentSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterDepartmentSearchListItemDownloadTv,
      @NonNull TextView adapterDepartmentSearchListItemInstitutionsTv,
      @NonNull TextView adapterDepartmentSearchListItemNameTv,
      @NonNull TextView adapterDepartmentSearchListItemTimeTv,
      @NonNull TextView adapterDepartmentSearchListItemTranslationTv) {
    this.rootView = rootView;
    this.adapterDepartmentSearchListItemDownloadTv = adapterDepartmentSearchListItemDownloadTv;
    this.adapterDepartmentSearchListItemInstitutionsTv = adapterDepartmentSearchListItemInstitutionsTv;
    this.adapterDepartmentSearchListItemNameTv = adapterDepartmentSearchListItemNameTv;
    this.adapterDepartmentSearchListItemTimeTv = adapterDepartmentSearchListItemTimeTv;
    this.adapterDepartmentSearchListItemTranslationTv = adapterDepartmentSearchListItemTranslationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDepartmentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout
    // attributes on the root element are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDepartmentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters for the root. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_department_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDepartmentSearchListItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block and names the missing view in the exception.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the declared field order. For example, if the name and time views are both
      // absent, the exception reports adapterDepartmentSearchListItemNameTv, because the checks
      // stop at the first gap.
      id = R.id.adapter_department_search_list_item_downloadTv;
      TextView adapterDepartmentSearchListItemDownloadTv = rootView.findViewById(id);
      if (adapterDepartmentSearchListItemDownloadTv == null) {
        missingId = "adapterDepartmentSearchListItemDownloadTv";
        break missingId;
      }

      id = R.id.adapter_department_search_list_item_institutionsTv;
      TextView adapterDepartmentSearchListItemInstitutionsTv = rootView.findViewById(id);
      if (adapterDepartmentSearchListItemInstitutionsTv == null) {
        missingId = "adapterDepartmentSearchListItemInstitutionsTv";
        break missingId;
      }

      id = R.id.adapter_department_search_list_item_nameTv;
      TextView adapterDepartmentSearchListItemNameTv = rootView.findViewById(id);
      if (adapterDepartmentSearchListItemNameTv == null) {
        missingId = "adapterDepartmentSearchListItemNameTv";
        break missingId;
      }

      id = R.id.adapter_department_search_list_item_timeTv;
      TextView adapterDepartmentSearchListItemTimeTv = rootView.findViewById(id);
      if (adapterDepartmentSearchListItemTimeTv == null) {
        missingId = "adapterDepartmentSearchListItemTimeTv";
        break missingId;
      }

      id = R.id.adapter_department_search_list_item_translationTv;
      TextView adapterDepartmentSearchListItemTranslationTv = rootView.findViewById(id);
      if (adapterDepartmentSearchListItemTranslationTv == null) {
        missingId = "adapterDepartmentSearchListItemTranslationTv";
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast still requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new AdapterDepartmentSearchListItemBinding((LinearLayout) rootView,
          adapterDepartmentSearchListItemDownloadTv, adapterDepartmentSearchListItemInstitutionsTv,
          adapterDepartmentSearchListItemNameTv, adapterDepartmentSearchListItemTimeTv,
          adapterDepartmentSearchListItemTranslationTv);
    }
    // This line is reached only through a break, so missingId is always assigned. The message
    // carries the field-style name, not the resource id name with underscores.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
