/*
 * Binds the activity_article_search_layout layout to typed fields. inflate builds the tree from
 * this package's layout and passes its root to bind. bind looks up nine child views in a fixed
 * order, and the private constructor stores them with the RelativeLayout root. The first id that
 * finds nothing stops the lookups and raises a NullPointerException naming that view, so a partly
 * filled binding never exists.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

public final class ActivityArticleSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TagFlowLayout flSearchHistory;

  @NonNull
  public final TextView tvHistoryOpen;

  /**
   * Called only from bind, after every lookup has returned non-null. It stores the references
   * without checks.
   */
  private ActivityArticleSearchLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText edtSearch, @NonNull ImageView searchDelete,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty, @NonNull TextView tvCancel,
      @NonNull TagFlowLayout flSearchHistory, @NonNull TextView tvHistoryOpen) {
    this.rootLayout = rootLayout;
    this.edtSearch = edtSearch;
    this.searchDelete = searchDelete;
    this.llHistory = llHistory;
    this.llTop = llTop;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvCancel = tvCancel;
    this.flSearchHistory = flSearchHistory;
    this.tvHistoryOpen = tvHistoryOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityArticleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_article_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSearchLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingName;
    // missingName is reassigned before each findViewById, so on a break it names the lookup that
    // just failed. For example, a tree with the first six ids but no article_tv_cancel gives a
    // message ending in articleTvCancel.
    missingId: {
      missingName = "articleEdtSearch";
      // A view of another class under one of these ids makes its cast throw ClassCastException
      // rather than the NullPointerException below.
      EditText edtSearch = (EditText) rootView.findViewById(R.id.article_edt_search);
      if (edtSearch == null) {
        break missingId;
      }

      missingName = "articleSearchDelete";
      ImageView searchDelete = (ImageView) rootView.findViewById(R.id.article_search_delete);
      if (searchDelete == null) {
        break missingId;
      }

      missingName = "articleSearchLlHistory";
      LinearLayout llHistory = (LinearLayout) rootView.findViewById(R.id.article_search_ll_history);
      if (llHistory == null) {
        break missingId;
      }

      missingName = "articleSearchLlTop";
      LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.article_search_ll_top);
      if (llTop == null) {
        break missingId;
      }

      missingName = "articleSearchRvContent";
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(R.id.article_search_rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingName = "articleSearchTvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.article_search_tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingName = "articleTvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.article_tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingName = "flSearchHistory";
      // This id comes from the com.selrero.perfectdoctor R class rather than this package's R. The
      // cast to TagFlowLayout is unchecked.
      TagFlowLayout flSearchHistory =
          (TagFlowLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.fl_search_history);
      if (flSearchHistory == null) {
        break missingId;
      }

      missingName = "tvHistoryOpen";
      TextView tvHistoryOpen = (TextView) rootView.findViewById(R.id.tv_history_open);
      if (tvHistoryOpen == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. rootView itself must be a RelativeLayout or this
      // cast throws.
      return new ActivityArticleSearchLayoutBinding((RelativeLayout) rootView, edtSearch,
          searchDelete, llHistory, llTop, rvContent, tvEmpty, tvCancel, flSearchHistory,
          tvHistoryOpen);
    }
    // Reached only by a break, so the message always names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
