/*
 * Binds the child views of the activity_team_add_medical_search layout to typed fields, including
 * a nested ProgressBarLayoutBinding for the included loading view. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up ten entries in a fixed order and wraps the
 * loading view in its own binding as soon as that view is found. The instance is built only when
 * every lookup succeeds; otherwise a NullPointerException names the first missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;

public final class ActivityTeamAddMedicalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Bound from R.id.empty_view_search.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backImage;

  /**
   * Bound from R.id.iv_team_search_close.
   */
  @NonNull
  public final ImageView clearSearchImage;

  @NonNull
  public final LinearLayout teamBarLayout;

  @NonNull
  public final LinearLayout teamSearchLayout;

  /**
   * Nested binding over the view with id page_loading_view, built by
   * ProgressBarLayoutBinding.bind, not a plain view reference.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingBinding;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView teamDescText;

  @NonNull
  public final TextView teamSearchText;

  /**
   * Private, so only bind constructs instances, after every view and the nested binding exist.
   */
  private ActivityTeamAddMedicalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEditText, @NonNull EmptyView emptyView,
      @NonNull ImageView backImage, @NonNull ImageView clearSearchImage,
      @NonNull LinearLayout teamBarLayout, @NonNull LinearLayout teamSearchLayout,
      @NonNull ProgressBarLayoutBinding pageLoadingBinding,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView teamDescText,
      @NonNull TextView teamSearchText) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.emptyView = emptyView;
    this.backImage = backImage;
    this.clearSearchImage = clearSearchImage;
    this.teamBarLayout = teamBarLayout;
    this.teamSearchLayout = teamSearchLayout;
    this.pageLoadingBinding = pageLoadingBinding;
    this.searchRecyclerView = searchRecyclerView;
    this.teamDescText = teamDescText;
    this.teamSearchText = teamSearchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamAddMedicalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamAddMedicalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so that bind receives the layout root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_team_add_medical_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamAddMedicalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a break reports the first missing view.
    String missingId;
    missingId: {
      missingId = "edTeamSearch";
      EditText searchEditText = rootView.findViewById(R.id.ed_team_search);
      if (searchEditText == null) {
        break missingId;
      }

      missingId = "emptyViewSearch";
      EmptyView emptyView = rootView.findViewById(R.id.empty_view_search);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivTeamBack";
      ImageView backImage = rootView.findViewById(R.id.iv_team_back);
      if (backImage == null) {
        break missingId;
      }

      missingId = "ivTeamSearchClose";
      ImageView clearSearchImage = rootView.findViewById(R.id.iv_team_search_close);
      if (clearSearchImage == null) {
        break missingId;
      }

      missingId = "llTeamBar";
      LinearLayout teamBarLayout = rootView.findViewById(R.id.ll_team_bar);
      if (teamBarLayout == null) {
        break missingId;
      }

      missingId = "llTeamSearch";
      LinearLayout teamSearchLayout = rootView.findViewById(R.id.ll_team_search);
      if (teamSearchLayout == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // The root view of the included layout is fetched as a plain View, because it is handed on
      // to the nested binding rather than stored directly.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested bind runs before the three later lookups. Any exception it throws is not caught
      // here and leaves this method without a missingId message.
      ProgressBarLayoutBinding pageLoadingBinding = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "rvTeamAddMedicalSearch";
      RecyclerView searchRecyclerView = rootView.findViewById(R.id.rv_team_add_medical_search);
      if (searchRecyclerView == null) {
        break missingId;
      }

      missingId = "tvTeamDesc";
      TextView teamDescText = rootView.findViewById(R.id.tv_team_desc);
      if (teamDescText == null) {
        break missingId;
      }

      missingId = "tvTeamSearch";
      TextView teamSearchText = rootView.findViewById(R.id.tv_team_search);
      if (teamSearchText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTeamAddMedicalSearchBinding((ConstraintLayout) rootView, searchEditText,
          emptyView, backImage, clearSearchImage, teamBarLayout, teamSearchLayout,
          pageLoadingBinding, searchRecyclerView, teamDescText, teamSearchText);
    }
    // For example, if page_loading_view is absent, the message ends with pageLoadingView, and
    // rv_team_add_medical_search and the two later text views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
