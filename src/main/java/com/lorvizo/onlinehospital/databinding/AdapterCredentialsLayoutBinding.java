/*
 * Gives typed access to the sixteen required child views of the adapter_credentials_layout layout,
 * whose root is a ConstraintLayout. inflate produces the view tree and passes its root to bind.
 * bind finds each child by id and stops at the first missing one with a NullPointerException
 * naming it; otherwise it builds the binding through the private constructor. Among the children
 * is a RecyclerView that bind only looks up; its adapter and layout manager are not set here.
 * Fields are final, so one binding always refers to the tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterCredentialsLayoutBinding implements ViewBinding {
  /**
   * Layout root, which getRoot returns; it is distinct from contentLayout, a second
   * ConstraintLayout found under item_content_cl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvNoPass;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Label and value views come in pairs whose ids differ only by a _tv suffix: visitsConsultLabel
   * is item_visits_consult and visitsConsultValue is item_visits_consult_tv. The Desc, Name and
   * Time pairs follow the same rule.
   */
  @NonNull
  public final TextView visitsConsultLabel;

  @NonNull
  public final TextView visitsConsultValue;

  @NonNull
  public final TextView visitsDescLabel;

  @NonNull
  public final TextView visitsDescValue;

  @NonNull
  public final TextView visitsNameLabel;

  @NonNull
  public final TextView visitsNameValue;

  @NonNull
  public final TextView visitsTimeLabel;

  @NonNull
  public final TextView visitsTimeValue;

  /**
   * Typed only as View, so any view class with R.id.placeholder_view satisfies bind.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private AdapterCredentialsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvNoPass,
      @NonNull TextView tvPass, @NonNull RecyclerView recyclerView, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView visitsConsultLabel,
      @NonNull TextView visitsConsultValue, @NonNull TextView visitsDescLabel,
      @NonNull TextView visitsDescValue, @NonNull TextView visitsNameLabel,
      @NonNull TextView visitsNameValue, @NonNull TextView visitsTimeLabel,
      @NonNull TextView visitsTimeValue, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvNoPass = tvNoPass;
    this.tvPass = tvPass;
    this.recyclerView = recyclerView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.visitsConsultLabel = visitsConsultLabel;
    this.visitsConsultValue = visitsConsultValue;
    this.visitsDescLabel = visitsDescLabel;
    this.visitsDescValue = visitsDescValue;
    this.visitsNameLabel = visitsNameLabel;
    this.visitsNameValue = visitsNameValue;
    this.visitsTimeLabel = visitsTimeLabel;
    this.visitsTimeValue = visitsTimeValue;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCredentialsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCredentialsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; a non-null parent still
    // lends layout params to it.
    View root = inflater.inflate(R.layout.adapter_credentials_layout, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCredentialsLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is named in the exception.
    int id;
    String missingId;
    // Each miss stores a name and breaks to the throw after this block; lookups stop at the first
    // miss, in the order written.
    missingId: {
      id = R.id.item_content_cl;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        // Messages use the camel-case resource id, not the field name: item_content_cl gives
        // itemContentCl for the field contentLayout.
        missingId = "itemContentCl";
        break missingId;
      }

      id = R.id.item_no_pass_tv;
      TextView tvNoPass = rootView.findViewById(id);
      if (tvNoPass == null) {
        missingId = "itemNoPassTv";
        break missingId;
      }

      id = R.id.item_pass_tv;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        missingId = "itemPassTv";
        break missingId;
      }

      id = R.id.item_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "itemRecyclerView";
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "itemStatusTv";
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "itemTimeTv";
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "itemTitleTv";
        break missingId;
      }

      // Reported as itemVisitsConsult, so a missing label and a missing value
      // (itemVisitsConsultTv) are told apart only by the Tv suffix.
      id = R.id.item_visits_consult;
      TextView visitsConsultLabel = rootView.findViewById(id);
      if (visitsConsultLabel == null) {
        missingId = "itemVisitsConsult";
        break missingId;
      }

      id = R.id.item_visits_consult_tv;
      TextView visitsConsultValue = rootView.findViewById(id);
      if (visitsConsultValue == null) {
        missingId = "itemVisitsConsultTv";
        break missingId;
      }

      id = R.id.item_visits_desc;
      TextView visitsDescLabel = rootView.findViewById(id);
      if (visitsDescLabel == null) {
        missingId = "itemVisitsDesc";
        break missingId;
      }

      id = R.id.item_visits_desc_tv;
      TextView visitsDescValue = rootView.findViewById(id);
      if (visitsDescValue == null) {
        missingId = "itemVisitsDescTv";
        break missingId;
      }

      id = R.id.item_visits_name;
      TextView visitsNameLabel = rootView.findViewById(id);
      if (visitsNameLabel == null) {
        missingId = "itemVisitsName";
        break missingId;
      }

      id = R.id.item_visits_name_tv;
      TextView visitsNameValue = rootView.findViewById(id);
      if (visitsNameValue == null) {
        missingId = "itemVisitsNameTv";
        break missingId;
      }

      id = R.id.item_visits_time;
      TextView visitsTimeLabel = rootView.findViewById(id);
      if (visitsTimeLabel == null) {
        missingId = "itemVisitsTime";
        break missingId;
      }

      id = R.id.item_visits_time_tv;
      TextView visitsTimeValue = rootView.findViewById(id);
      if (visitsTimeValue == null) {
        missingId = "itemVisitsTimeTv";
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        missingId = "placeholderView";
        break missingId;
      }

      // Runs only after all sixteen lookups have succeeded; the cast throws ClassCastException
      // unless rootView is a ConstraintLayout.
      return new AdapterCredentialsLayoutBinding((ConstraintLayout) rootView, contentLayout,
          tvNoPass, tvPass, recyclerView, tvStatus, tvTime, tvTitle, visitsConsultLabel,
          visitsConsultValue, visitsDescLabel, visitsDescValue, visitsNameLabel, visitsNameValue,
          visitsTimeLabel, visitsTimeValue, placeholderView);
    }
    // Reached only via break, so missingId is set; for example, a layout without
    // item_recycler_view produces Missing required view with ID: itemRecyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
