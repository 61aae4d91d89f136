/*
 * Binds the fragment_follow_up_treatment layout, rooted in a ConstraintLayout, to thirteen typed
 * view references plus a nested binding for an included loading view. The views are a tools
 * section, a RecyclerView in a SmartRefreshLayout, eight text views and a top line. inflate
 * creates the tree and delegates to bind. bind walks the IDs in a fixed order and returns a holder
 * whose fields are all non-null, or throws a NullPointerException naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFollowUpTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTools;

  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MediumBoldTextView tvAddMedicalRecords;

  @NonNull
  public final MediumBoldTextView tvSendArticle;

  @NonNull
  public final MediumBoldTextView tvSendQuestionary;

  @NonNull
  public final MediumBoldTextView tvSetFollowUp;

  @NonNull
  public final MediumBoldTextView tvSetOperationRemind;

  @NonNull
  public final MediumBoldTextView tvSetVisitRemind;

  @NonNull
  public final DTextView tvToSendMessage;

  @NonNull
  public final MediumBoldTextView tvToolsTitle;

  @NonNull
  public final View vTopLine;

  private FragmentFollowUpTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTools,
      @NonNull ProgressBarLayoutUnclickBinding pageLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MediumBoldTextView tvAddMedicalRecords, @NonNull MediumBoldTextView tvSendArticle,
      @NonNull MediumBoldTextView tvSendQuestionary, @NonNull MediumBoldTextView tvSetFollowUp,
      @NonNull MediumBoldTextView tvSetOperationRemind,
      @NonNull MediumBoldTextView tvSetVisitRemind, @NonNull DTextView tvToSendMessage,
      @NonNull MediumBoldTextView tvToolsTitle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.layoutTools = layoutTools;
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddMedicalRecords = tvAddMedicalRecords;
    this.tvSendArticle = tvSendArticle;
    this.tvSendQuestionary = tvSendQuestionary;
    this.tvSetFollowUp = tvSetFollowUp;
    this.tvSetOperationRemind = tvSetOperationRemind;
    this.tvSetVisitRemind = tvSetVisitRemind;
    this.tvToSendMessage = tvToSendMessage;
    this.tvToolsTitle = tvToolsTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUpTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without container LayoutParams, so its layout_ attributes
    // take effect only once it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUpTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; the parent is
    // used only to build LayoutParams.
    View root = inflater.inflate(R.layout.fragment_follow_up_treatment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUpTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // Fourteen lookups run in sequence, each recording its field name before searching, and the
    // first null breaks out. For example, if everything up to tvSetFollowUp resolves but
    // tvSetOperationRemind is absent, the message ends in "tvSetOperationRemind" and the remaining
    // four IDs are not searched.
    missingId: {
      id = R.id.layout_tools;
      missingId = "layoutTools";
      ConstraintLayout layoutTools = rootView.findViewById(id);
      if (layoutTools == null) {
        break missingId;
      }

      // This ID, like smartRefreshLayout below, comes from com.selrero.perfectdoctor.R rather than
      // this module's R.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      missingId = "pageLoadingView";
      // The included layout is fetched as a plain View so its presence is checked like every other
      // ID before it is wrapped.
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The field keeps this nested binding rather than the raw View, so the include's children
      // are reached through pageLoadingView.
      ProgressBarLayoutUnclickBinding binding_pageLoadingView = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.smartRefreshLayout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddMedicalRecords;
      missingId = "tvAddMedicalRecords";
      MediumBoldTextView tvAddMedicalRecords = rootView.findViewById(id);
      if (tvAddMedicalRecords == null) {
        break missingId;
      }

      id = R.id.tvSendArticle;
      missingId = "tvSendArticle";
      MediumBoldTextView tvSendArticle = rootView.findViewById(id);
      if (tvSendArticle == null) {
        break missingId;
      }

      id = R.id.tvSendQuestionary;
      missingId = "tvSendQuestionary";
      MediumBoldTextView tvSendQuestionary = rootView.findViewById(id);
      if (tvSendQuestionary == null) {
        break missingId;
      }

      id = R.id.tvSetFollowUp;
      missingId = "tvSetFollowUp";
      MediumBoldTextView tvSetFollowUp = rootView.findViewById(id);
      if (tvSetFollowUp == null) {
        break missingId;
      }

      id = R.id.tvSetOperationRemind;
      missingId = "tvSetOperationRemind";
      MediumBoldTextView tvSetOperationRemind = rootView.findViewById(id);
      if (tvSetOperationRemind == null) {
        break missingId;
      }

      id = R.id.tvSetVisitRemind;
      missingId = "tvSetVisitRemind";
      MediumBoldTextView tvSetVisitRemind = rootView.findViewById(id);
      if (tvSetVisitRemind == null) {
        break missingId;
      }

      id = R.id.tvToSendMessage;
      missingId = "tvToSendMessage";
      // This lookup expects a DTextView while the neighbouring text views are MediumBoldTextView,
      // so a view of another class under this ID triggers a ClassCastException rather than the
      // missing-view path.
      DTextView tvToSendMessage = rootView.findViewById(id);
      if (tvToSendMessage == null) {
        break missingId;
      }

      id = R.id.tvToolsTitle;
      missingId = "tvToolsTitle";
      MediumBoldTextView tvToolsTitle = rootView.findViewById(id);
      if (tvToolsTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      missingId = "vTopLine";
      // Typed as plain View, this lookup succeeds for any view class that carries the v_top_line
      // ID.
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here after all fourteen lookups have already succeeded.
      return new FragmentFollowUpTreatmentBinding((ConstraintLayout) rootView, layoutTools,
          binding_pageLoadingView, recyclerView, smartRefreshLayout, tvAddMedicalRecords,
          tvSendArticle, tvSendQuestionary, tvSetFollowUp, tvSetOperationRemind, tvSetVisitRemind,
          tvToSendMessage, tvToolsTitle, vTopLine);
    }
    // Only a break from the labelled block leads here; missingId then names the last lookup
    // attempted, which is the one that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
