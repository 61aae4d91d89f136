/*
 * Gives typed access to the nine child views of the activity_all_inquiry_table_layout layout: two
 * radio buttons and their group, a top bar, a content list, three TextViews and a
 * SmartRefreshLayout. inflate builds the view tree, attaches it to a parent if asked, and passes
 * its root to bind. bind resolves the children by id in a fixed sequence and stops at the first
 * one missing, throwing NullPointerException with its name. Only when all nine are found does bind
 * construct the binding around the root cast to LinearLayout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAllInquiryTableLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. It must be a LinearLayout because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * rbHottest and rbNewest are looked up independently of radioGroup. bind does not check that
   * they sit inside it.
   */
  @NonNull
  public final RadioButton rbHottest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  /**
   * The declared type is the SmartRefreshLayout library class, so the view under refreshLayout
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow the lookup order in bind. Several share a type, so swapping two TextViews at
   * the call site would still compile but would wire the wrong views.
   */
  private ActivityAllInquiryTableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbHottest, @NonNull RadioButton rbNewest,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvContent, @NonNull TextView tvClass, @NonNull TextView tvEmpty,
      @NonNull TextView tvSearch, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.radioGroup = radioGroup;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.tvClass = tvClass;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllInquiryTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllInquiryTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so that attaching happens only through addView below.
    // That path requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_inquiry_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllInquiryTableLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Messages use the camel-cased id, not the field name. A missing
      // all_inquiry_table_rb_hottest reports allInquiryTableRbHottest, not rbHottest.
      id = R.id.all_inquiry_table_rb_hottest;
      RadioButton rbHottest = rootView.findViewById(id);
      if (rbHottest == null) {
        missingId = "allInquiryTableRbHottest";
        break missingId;
      }

      id = R.id.all_inquiry_table_rb_newest;
      RadioButton rbNewest = rootView.findViewById(id);
      if (rbNewest == null) {
        missingId = "allInquiryTableRbNewest";
        break missingId;
      }

      id = R.id.all_inquiry_table_rg;
      // A missing group reports allInquiryTableRg, shortened as in its id, while the field is
      // named radioGroup.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        missingId = "allInquiryTableRg";
        break missingId;
      }

      id = R.id.all_inquiry_table_rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        missingId = "allInquiryTableRlTop";
        break missingId;
      }

      id = R.id.all_inquiry_table_rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "allInquiryTableRvContent";
        break missingId;
      }

      id = R.id.all_inquiry_table_tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        missingId = "allInquiryTableTvClass";
        break missingId;
      }

      id = R.id.all_inquiry_table_tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        missingId = "allInquiryTableTvEmpty";
        break missingId;
      }

      id = R.id.all_inquiry_table_tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        missingId = "allInquiryTableTvSearch";
        break missingId;
      }

      // This id is read from the com.selrero.perfectdoctor R class, while the other eight come
      // from this package's R.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // Reaching this point means all nine lookups succeeded, so no field of the new binding is
      // null.
      return new ActivityAllInquiryTableLayoutBinding((LinearLayout) rootView, rbHottest, rbNewest,
          radioGroup, rlTop, rvContent, tvClass, tvEmpty, tvSearch, refreshLayout);
    }
    // Lookups after the first failure are skipped, so fixing one missing id can expose the next
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
