/*
 * Gives typed access to the views of the inquiry table search screen: a text field, a tag flow
 * layout, a result RecyclerView and a SmartRefreshLayout, among others. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up ten children by ID in order and
 * builds the binding only if all of them exist; otherwise it throws, naming the first absent one.
 * getRoot hands back the top RelativeLayout.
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
import com.lorvizo.onlinehospital.widget.searchtag.SearchTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInquiryTableSearchLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom flow layout from the app's searchtag package, so its members need no cast.
   */
  @NonNull
  public final SearchTagFlowLayout flSearchHistory;

  @NonNull
  public final EditText inquiryTableEdtSearch;

  @NonNull
  public final ImageView inquiryTableSearchDelete;

  @NonNull
  public final LinearLayout inquiryTableSearchLlHistory;

  @NonNull
  public final LinearLayout inquiryTableSearchLlTop;

  @NonNull
  public final RecyclerView inquiryTableSearchRvContent;

  @NonNull
  public final TextView inquiryTableSearchTvEmpty;

  @NonNull
  public final TextView inquiryTableTvCancel;

  /**
   * Refresh container from the SmartRefreshLayout library; its ID is resolved from a different
   * generated R class than most views here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHistoryOpen;

  /**
   * Called only from bind once all ten views were found, so every field is non-null.
   */
  private ActivityInquiryTableSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchTagFlowLayout flSearchHistory, @NonNull EditText inquiryTableEdtSearch,
      @NonNull ImageView inquiryTableSearchDelete,
      @NonNull LinearLayout inquiryTableSearchLlHistory, @NonNull LinearLayout inquiryTableSearchLlTop,
      @NonNull RecyclerView inquiryTableSearchRvContent, @NonNull TextView inquiryTableSearchTvEmpty,
      @NonNull TextView inquiryTableTvCancel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvHistoryOpen) {
    this.rootView = rootView;
    this.flSearchHistory = flSearchHistory;
    this.inquiryTableEdtSearch = inquiryTableEdtSearch;
    this.inquiryTableSearchDelete = inquiryTableSearchDelete;
    this.inquiryTableSearchLlHistory = inquiryTableSearchLlHistory;
    this.inquiryTableSearchLlTop = inquiryTableSearchLlTop;
    this.inquiryTableSearchRvContent = inquiryTableSearchRvContent;
    this.inquiryTableSearchTvEmpty = inquiryTableSearchTvEmpty;
    this.inquiryTableTvCancel = inquiryTableTvCancel;
    this.refreshLayout = refreshLayout;
    this.tvHistoryOpen = tvHistoryOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityInquiryTableSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryTableSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // bind needs; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_inquiry_table_search_layout, parent, false);
    // A true attachToParent with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryTableSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its binding name.
    String missingId;
    // A break from any check leaves this block before the return, landing on the throw with
    // missingId still set to that view's name. For example, a missing inquiry_table_edt_search
    // yields a message ending in inquiryTableEdtSearch.
    missingId: {
      missingId = "flSearchHistory";
      // This ID comes from another package's generated R class, unlike most lookups here. Its
      // numeric value must match the ID in the inflated layout, or the lookup returns null.
      SearchTagFlowLayout flSearchHistory = rootView.findViewById(com.selrero.perfectdoctor.R.id.fl_search_history);
      if (flSearchHistory == null) {
        break missingId;
      }

      missingId = "inquiryTableEdtSearch";
      EditText inquiryTableEdtSearch = rootView.findViewById(R.id.inquiry_table_edt_search);
      if (inquiryTableEdtSearch == null) {
        break missingId;
      }

      missingId = "inquiryTableSearchDelete";
      ImageView inquiryTableSearchDelete = rootView.findViewById(R.id.inquiry_table_search_delete);
      if (inquiryTableSearchDelete == null) {
        break missingId;
      }

      missingId = "inquiryTableSearchLlHistory";
      LinearLayout inquiryTableSearchLlHistory = rootView.findViewById(R.id.inquiry_table_search_ll_history);
      if (inquiryTableSearchLlHistory == null) {
        break missingId;
      }

      missingId = "inquiryTableSearchLlTop";
      LinearLayout inquiryTableSearchLlTop = rootView.findViewById(R.id.inquiry_table_search_ll_top);
      if (inquiryTableSearchLlTop == null) {
        break missingId;
      }

      missingId = "inquiryTableSearchRvContent";
      // Assigning to RecyclerView casts the result; a view of another class under this ID throws
      // ClassCastException rather than being reported missing.
      RecyclerView inquiryTableSearchRvContent = rootView.findViewById(R.id.inquiry_table_search_rv_content);
      if (inquiryTableSearchRvContent == null) {
        break missingId;
      }

      missingId = "inquiryTableSearchTvEmpty";
      TextView inquiryTableSearchTvEmpty = rootView.findViewById(R.id.inquiry_table_search_tv_empty);
      if (inquiryTableSearchTvEmpty == null) {
        break missingId;
      }

      missingId = "inquiryTableTvCancel";
      TextView inquiryTableTvCancel = rootView.findViewById(R.id.inquiry_table_tv_cancel);
      if (inquiryTableTvCancel == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "tvHistoryOpen";
      TextView tvHistoryOpen = rootView.findViewById(R.id.tv_history_open);
      if (tvHistoryOpen == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a RelativeLayout.
      return new ActivityInquiryTableSearchLayoutBinding((RelativeLayout) rootView, flSearchHistory,
          inquiryTableEdtSearch, inquiryTableSearchDelete, inquiryTableSearchLlHistory,
          inquiryTableSearchLlTop, inquiryTableSearchRvContent, inquiryTableSearchTvEmpty,
          inquiryTableTvCancel, refreshLayout, tvHistoryOpen);
    }
    // Only reachable after a break, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
