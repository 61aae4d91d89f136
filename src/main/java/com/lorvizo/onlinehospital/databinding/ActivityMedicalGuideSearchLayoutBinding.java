/*
 * Gives typed access to the twenty-one views of the activity_medical_guide_search_layout layout,
 * whose root is a LinearLayout. The inflate overloads inflate the layout and may attach it to a
 * parent, then pass the root to bind. bind is also usable alone on a root that was already
 * inflated. bind looks up each child by id in a fixed order and hands the results positionally to
 * the private constructor. Each public field refers to the live view in the tree, not a copy, so a
 * binding stays tied to the root it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMedicalGuideSearchLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. A root of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityMedicalGuideSearchEdtTerm;

  @NonNull
  public final LinearLayout activityMedicalGuideSearchLlHistory;

  @NonNull
  public final LinearLayout activityMedicalGuideSearchLlHot;

  @NonNull
  public final LinearLayout activityMedicalGuideSearchLlPrompt;

  @NonNull
  public final LinearLayout activityMedicalGuideSearchLlTopSearch;

  @NonNull
  public final TextView activityMedicalGuideSearchTvCancel;

  /**
   * Both tag fields use the project's own TagFlowLayout widget, so the views with these ids must
   * be that class or a subclass for the casts in bind to succeed.
   */
  @NonNull
  public final TagFlowLayout flSearchHistory;

  @NonNull
  public final TagFlowLayout flSearchHot;

  @NonNull
  public final ImageView guideSearchIvAuthorArrow;

  @NonNull
  public final ImageView guideSearchIvSortTypeArrow;

  @NonNull
  public final LinearLayout guideSearchLlAuthor;

  @NonNull
  public final LinearLayout guideSearchLlResult;

  @NonNull
  public final LinearLayout guideSearchLlSortType;

  @NonNull
  public final RecyclerView guideSearchRvContent;

  @NonNull
  public final TextView guideSearchTvAuthor;

  @NonNull
  public final TextView guideSearchTvEmpty;

  @NonNull
  public final TextView guideSearchTvSortType;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHistoryOpen;

  /**
   * Many parameters share a type (several LinearLayout, TextView and ImageView). Swapping two of
   * them in the call from bind would still compile but bind the wrong views, so argument order
   * must match this list.
   */
  private ActivityMedicalGuideSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityMedicalGuideSearchEdtTerm,
      @NonNull LinearLayout activityMedicalGuideSearchLlHistory,
      @NonNull LinearLayout activityMedicalGuideSearchLlHot,
      @NonNull LinearLayout activityMedicalGuideSearchLlPrompt,
      @NonNull LinearLayout activityMedicalGuideSearchLlTopSearch,
      @NonNull TextView activityMedicalGuideSearchTvCancel, @NonNull TagFlowLayout flSearchHistory,
      @NonNull TagFlowLayout flSearchHot, @NonNull ImageView guideSearchIvAuthorArrow,
      @NonNull ImageView guideSearchIvSortTypeArrow, @NonNull LinearLayout guideSearchLlAuthor,
      @NonNull LinearLayout guideSearchLlResult, @NonNull LinearLayout guideSearchLlSortType,
      @NonNull RecyclerView guideSearchRvContent, @NonNull TextView guideSearchTvAuthor,
      @NonNull TextView guideSearchTvEmpty, @NonNull TextView guideSearchTvSortType,
      @NonNull ImageView ivSearchCancel, @NonNull ImageView ivSearchHistoryDelete,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHistoryOpen) {
    this.rootView = rootView;
    this.activityMedicalGuideSearchEdtTerm = activityMedicalGuideSearchEdtTerm;
    this.activityMedicalGuideSearchLlHistory = activityMedicalGuideSearchLlHistory;
    this.activityMedicalGuideSearchLlHot = activityMedicalGuideSearchLlHot;
    this.activityMedicalGuideSearchLlPrompt = activityMedicalGuideSearchLlPrompt;
    this.activityMedicalGuideSearchLlTopSearch = activityMedicalGuideSearchLlTopSearch;
    this.activityMedicalGuideSearchTvCancel = activityMedicalGuideSearchTvCancel;
    this.flSearchHistory = flSearchHistory;
    this.flSearchHot = flSearchHot;
    this.guideSearchIvAuthorArrow = guideSearchIvAuthorArrow;
    this.guideSearchIvSortTypeArrow = guideSearchIvSortTypeArrow;
    this.guideSearchLlAuthor = guideSearchLlAuthor;
    this.guideSearchLlResult = guideSearchLlResult;
    this.guideSearchLlSortType = guideSearchLlSortType;
    this.guideSearchRvContent = guideSearchRvContent;
    this.guideSearchTvAuthor = guideSearchTvAuthor;
    this.guideSearchTvEmpty = guideSearchTvEmpty;
    this.guideSearchTvSortType = guideSearchTvSortType;
    this.ivSearchCancel = ivSearchCancel;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHistoryOpen = tvHistoryOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The returned root has no parent-derived
   * LayoutParams until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityMedicalGuideSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalGuideSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only to build the root's
    // LayoutParams, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_medical_guide_search_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups for freshly inflated and existing roots alike, so both paths fail the
    // same way on a missing id.
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalGuideSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // A break from this labelled block goes straight to the throw at its end, with missingId
    // naming the last lookup attempted.
    missingId: {
      // The message uses the field name, not the layout id. For example, a failure here reports
      // activityMedicalGuideSearchEdtTerm, and the layout should be searched for
      // activity_medical_guide_search_edt_term.
      missingId = "activityMedicalGuideSearchEdtTerm";
      // A view carrying this id but of a class other than EditText makes the cast throw
      // ClassCastException instead of the missing-view exception.
      EditText activityMedicalGuideSearchEdtTerm = (EditText) rootView.findViewById(R.id.activity_medical_guide_search_edt_term);
      if (activityMedicalGuideSearchEdtTerm == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideSearchLlHistory";
      LinearLayout activityMedicalGuideSearchLlHistory = (LinearLayout) rootView.findViewById(R.id.activity_medical_guide_search_ll_history);
      if (activityMedicalGuideSearchLlHistory == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideSearchLlHot";
      LinearLayout activityMedicalGuideSearchLlHot = (LinearLayout) rootView.findViewById(R.id.activity_medical_guide_search_ll_hot);
      if (activityMedicalGuideSearchLlHot == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideSearchLlPrompt";
      LinearLayout activityMedicalGuideSearchLlPrompt = (LinearLayout) rootView.findViewById(R.id.activity_medical_guide_search_ll_prompt);
      if (activityMedicalGuideSearchLlPrompt == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideSearchLlTopSearch";
      LinearLayout activityMedicalGuideSearchLlTopSearch = (LinearLayout) rootView.findViewById(R.id.activity_medical_guide_search_ll_top_search);
      if (activityMedicalGuideSearchLlTopSearch == null) {
        break missingId;
      }

      missingId = "activityMedicalGuideSearchTvCancel";
      TextView activityMedicalGuideSearchTvCancel = (TextView) rootView.findViewById(R.id.activity_medical_guide_search_tv_cancel);
      if (activityMedicalGuideSearchTvCancel == null) {
        break missingId;
      }

      missingId = "flSearchHistory";
      // This id is taken from the com.selrero.perfectdoctor R class, not this package's R, so the
      // layout must contain a view with that id.
      TagFlowLayout flSearchHistory = (TagFlowLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.fl_search_history);
      if (flSearchHistory == null) {
        break missingId;
      }

      missingId = "flSearchHot";
      // Unlike flSearchHistory just above, this tag layout is resolved through this package's R,
      // so the two tag layouts take their ids from different R classes.
      TagFlowLayout flSearchHot = (TagFlowLayout) rootView.findViewById(R.id.fl_search_hot);
      if (flSearchHot == null) {
        break missingId;
      }

      missingId = "guideSearchIvAuthorArrow";
      ImageView guideSearchIvAuthorArrow = (ImageView) rootView.findViewById(R.id.guide_search_iv_author_arrow);
      if (guideSearchIvAuthorArrow == null) {
        break missingId;
      }

      missingId = "guideSearchIvSortTypeArrow";
      ImageView guideSearchIvSortTypeArrow = (ImageView) rootView.findViewById(R.id.guide_search_iv_sort_type_arrow);
      if (guideSearchIvSortTypeArrow == null) {
        break missingId;
      }

      missingId = "guideSearchLlAuthor";
      LinearLayout guideSearchLlAuthor = (LinearLayout) rootView.findViewById(R.id.guide_search_ll_author);
      if (guideSearchLlAuthor == null) {
        break missingId;
      }

      missingId = "guideSearchLlResult";
      LinearLayout guideSearchLlResult = (LinearLayout) rootView.findViewById(R.id.guide_search_ll_result);
      if (guideSearchLlResult == null) {
        break missingId;
      }

      missingId = "guideSearchLlSortType";
      LinearLayout guideSearchLlSortType = (LinearLayout) rootView.findViewById(R.id.guide_search_ll_sort_type);
      if (guideSearchLlSortType == null) {
        break missingId;
      }

      missingId = "guideSearchRvContent";
      // findViewById returns the first match in a depth-first search of rootView, so a duplicated
      // id in the layout would bind whichever view comes first.
      RecyclerView guideSearchRvContent = (RecyclerView) rootView.findViewById(R.id.guide_search_rv_content);
      if (guideSearchRvContent == null) {
        break missingId;
      }

      missingId = "guideSearchTvAuthor";
      TextView guideSearchTvAuthor = (TextView) rootView.findViewById(R.id.guide_search_tv_author);
      if (guideSearchTvAuthor == null) {
        break missingId;
      }

      missingId = "guideSearchTvEmpty";
      TextView guideSearchTvEmpty = (TextView) rootView.findViewById(R.id.guide_search_tv_empty);
      if (guideSearchTvEmpty == null) {
        break missingId;
      }

      missingId = "guideSearchTvSortType";
      TextView guideSearchTvSortType = (TextView) rootView.findViewById(R.id.guide_search_tv_sort_type);
      if (guideSearchTvSortType == null) {
        break missingId;
      }

      missingId = "ivSearchCancel";
      ImageView ivSearchCancel = (ImageView) rootView.findViewById(R.id.iv_search_cancel);
      if (ivSearchCancel == null) {
        break missingId;
      }

      missingId = "ivSearchHistoryDelete";
      ImageView ivSearchHistoryDelete = (ImageView) rootView.findViewById(R.id.iv_search_history_delete);
      if (ivSearchHistoryDelete == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Here the refresh view is found by smart_refresh_layout in this package's R, while some
      // other bindings in this package look up smartRefreshLayout elsewhere.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvHistoryOpen";
      // This is the last lookup. Once it succeeds, every one of the twenty-one locals is non-null,
      // which the constructor's @NonNull parameters rely on.
      TextView tvHistoryOpen = (TextView) rootView.findViewById(R.id.tv_history_open);
      if (tvHistoryOpen == null) {
        break missingId;
      }

      // Casting the root to LinearLayout can still fail here after all children were found, if the
      // layout's root element is some other class.
      return new ActivityMedicalGuideSearchLayoutBinding((LinearLayout) rootView,
          activityMedicalGuideSearchEdtTerm, activityMedicalGuideSearchLlHistory,
          activityMedicalGuideSearchLlHot, activityMedicalGuideSearchLlPrompt,
          activityMedicalGuideSearchLlTopSearch, activityMedicalGuideSearchTvCancel,
          flSearchHistory, flSearchHot, guideSearchIvAuthorArrow, guideSearchIvSortTypeArrow,
          guideSearchLlAuthor, guideSearchLlResult, guideSearchLlSortType, guideSearchRvContent,
          guideSearchTvAuthor, guideSearchTvEmpty, guideSearchTvSortType, ivSearchCancel,
          ivSearchHistoryDelete, smartRefreshLayout, tvHistoryOpen);
    }
    // Reached only through a break, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
