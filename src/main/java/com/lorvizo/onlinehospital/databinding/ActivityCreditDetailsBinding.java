/*
 * Holds typed references to the views of the activity_credit_details layout, so callers do not
 * repeat findViewById lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds all eight child views and then calls the private constructor. bind can also
 * wrap a tree that was inflated elsewhere, as long as it has the same ids. Every field is final
 * and set once, in the constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCreditDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.empty_layout, so when renaming, search the layout for empty_layout rather
   * than emptyLayout; the same goes for refreshLayout and R.id.refresh_layout.
   */
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RLinearLayout rlBeansMall;

  @NonNull
  public final RLinearLayout rlMakeBeans;

  @NonNull
  public final RecyclerView rvBeansDetail;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOverdueNum;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityCreditDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyLayout, @NonNull ImageView ivBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RLinearLayout rlBeansMall,
      @NonNull RLinearLayout rlMakeBeans, @NonNull RecyclerView rvBeansDetail,
      @NonNull TextView tvCount, @NonNull TextView tvOverdueNum) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.rlBeansMall = rlBeansMall;
    this.rlMakeBeans = rlMakeBeans;
    this.rvBeansDetail = rvBeansDetail;
    this.tvCount = tvCount;
    this.tvOverdueNum = tvOverdueNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element of the XML are not applied, and
    // the returned tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the root to it; the root is added explicitly below.
    View root = inflater.inflate(R.layout.activity_credit_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    // The labeled block either returns a binding or exits through a break, so the throw after it
    // is reached only by a break, with missingId holding the name of the view looked up last. For
    // example, if ivBg is absent, emptyLayout has already been found, the block breaks with
    // missingId set to ivBg, and the message ends with ivBg.
    missingId: {
      missingId = "emptyLayout";
      EmptyView emptyLayout = (EmptyView) rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      missingId = "ivBg";
      ImageView ivBg = (ImageView) rootView.findViewById(R.id.ivBg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlBeansMall";
      RLinearLayout rlBeansMall = (RLinearLayout) rootView.findViewById(R.id.rlBeansMall);
      if (rlBeansMall == null) {
        break missingId;
      }

      missingId = "rlMakeBeans";
      RLinearLayout rlMakeBeans = (RLinearLayout) rootView.findViewById(R.id.rlMakeBeans);
      if (rlMakeBeans == null) {
        break missingId;
      }

      missingId = "rvBeansDetail";
      RecyclerView rvBeansDetail = (RecyclerView) rootView.findViewById(R.id.rvBeansDetail);
      if (rvBeansDetail == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvOverdueNum";
      TextView tvOverdueNum = (TextView) rootView.findViewById(R.id.tvOverdueNum);
      if (tvOverdueNum == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of another type,
      // and it does so only after all eight children have been found.
      return new ActivityCreditDetailsBinding((ConstraintLayout) rootView, emptyLayout, ivBg,
          refreshLayout, rlBeansMall, rlMakeBeans, rvBeansDetail, tvCount, tvOverdueNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
