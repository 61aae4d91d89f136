/*
 * Binds the activity_send_examine_layout tree to six typed fields and throws NullPointerException
 * naming the first required view that is absent. The inflate overloads inflate the layout and
 * delegate to bind; bind resolves each child and then calls the private constructor. The
 * empty_layout include is not stored as a raw view. It is wrapped in a LayoutEmptyViewBinding so
 * its own children are reachable. Three lookups use ids from com.selrero.perfectdoctor.R or
 * com.selrero.imui.R instead of this package's R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 发送检查
 */
public final class ActivitySendExamineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivitySendExamineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendExamineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendExamineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below; passing true without a parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_send_examine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendExamineLayoutBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first one missing is named in the exception.
    String missingId;
    // A null lookup breaks to the throw after this block, with missingId already naming that view.
    missingId: {
      missingId = "emptyLayout";
      View emptyLayout = rootView.findViewById(R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as it passes its null check, so LayoutEmptyViewBinding.bind
      // runs before any of the later views are looked up.
      LayoutEmptyViewBinding binding_emptyLayout = LayoutEmptyViewBinding.bind(emptyLayout);

      missingId = "ivBack";
      // ivBack, refreshLayout and tvTitle are looked up with ids from other R classes, so the
      // views in this layout must use those same id names for the lookups to succeed.
      ImageView ivBack = rootView.findViewById(com.selrero.perfectdoctor.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(com.selrero.imui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySendExamineLayoutBinding((RelativeLayout) rootView, binding_emptyLayout,
          ivBack, rlTop, rvContent, refreshLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
