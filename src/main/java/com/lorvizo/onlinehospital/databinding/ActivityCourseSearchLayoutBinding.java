/*
 * Binds the views of a layout whose root is a LinearLayout into final fields. A caller inflates
 * through either inflate method, or calls bind on a tree it already holds. bind looks up each
 * child by ID in a fixed order, throws on the first miss, and otherwise hands all the views to the
 * private constructor. Lookups draw their IDs from two different R classes, so each view in the
 * layout must carry the ID from the class its own lookup uses.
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
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and is set once by the constructor, so a binding never changes after bind
 * returns it.
 */
public final class ActivityCourseSearchLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchKey;

  @NonNull
  public final TagFlowLayout flSearchHistory;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Private, so bind, which null-checks every view first, is the only way to create an instance.
   */
  private ActivityCourseSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchKey, @NonNull TagFlowLayout flSearchHistory,
      @NonNull ImageView ivSearchCancel, @NonNull ImageView ivSearchHistoryDelete,
      @NonNull EmptyView layoutEmpty, @NonNull RelativeLayout llEmpty,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchTop,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.edtSearchKey = edtSearchKey;
    this.flSearchHistory = flSearchHistory;
    this.ivSearchCancel = ivSearchCancel;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.llSearchHistory = llSearchHistory;
    this.llSearchTop = llSearchTop;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCourseSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach the root. attachToParent instead triggers addView after
   * inflation, so true requires a non-null parent.
   */
  @NonNull
  public static ActivityCourseSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here, possibly after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its root is a LinearLayout and it holds
   * every required ID.
   */
  @NonNull
  public static ActivityCourseSearchLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its binding name.
    String missingId;
    // Only a break leaves this block without returning, and each break follows an assignment to
    // missingId, so missingId is definitely assigned at the throw.
    missingId: {
      // This ID, together with fl_search_history, ll_search_history and smartRefreshLayout, comes
      // from com.selrero.perfectdoctor.R. The other lookups use this package's R, so each ID must
      // exist in the class it is read from.
      EditText edtSearchKey = rootView.findViewById(com.selrero.perfectdoctor.R.id.edt_search_key);
      if (edtSearchKey == null) {
        missingId = "edtSearchKey";
        break missingId;
      }

      TagFlowLayout flSearchHistory = rootView.findViewById(com.selrero.perfectdoctor.R.id.fl_search_history);
      if (flSearchHistory == null) {
        missingId = "flSearchHistory";
        break missingId;
      }

      // Example: if ivSearchCancel and tvSearchCancel are both absent, the message names
      // ivSearchCancel, because lookups run top to bottom and stop at the first null.
      ImageView ivSearchCancel = rootView.findViewById(R.id.iv_search_cancel);
      if (ivSearchCancel == null) {
        missingId = "ivSearchCancel";
        break missingId;
      }

      ImageView ivSearchHistoryDelete = rootView.findViewById(R.id.iv_search_history_delete);
      if (ivSearchHistoryDelete == null) {
        missingId = "ivSearchHistoryDelete";
        break missingId;
      }

      EmptyView layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        missingId = "layoutEmpty";
        break missingId;
      }

      RelativeLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        missingId = "llEmpty";
        break missingId;
      }

      LinearLayout llSearchHistory = rootView.findViewById(com.selrero.perfectdoctor.R.id.ll_search_history);
      if (llSearchHistory == null) {
        missingId = "llSearchHistory";
        break missingId;
      }

      LinearLayout llSearchTop = rootView.findViewById(R.id.ll_search_top);
      if (llSearchTop == null) {
        missingId = "llSearchTop";
        break missingId;
      }

      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      TextView tvSearchCancel = rootView.findViewById(R.id.tv_search_cancel);
      if (tvSearchCancel == null) {
        missingId = "tvSearchCancel";
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCourseSearchLayoutBinding((LinearLayout) rootView, edtSearchKey,
          flSearchHistory, ivSearchCancel, ivSearchHistoryDelete, layoutEmpty, llEmpty,
          llSearchHistory, llSearchTop, rvList, smartRefreshLayout, tvSearchCancel);
    }
    // Reports the field name rather than the resource ID. For example, a missing edt_search_key
    // produces "Missing required view with ID: edtSearchKey".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
