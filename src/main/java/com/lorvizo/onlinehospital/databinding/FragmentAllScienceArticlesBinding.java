/*
 * Binds the fragment_all_science_articles layout: a LinearLayout root with a top RelativeLayout, a
 * RadioGroup holding two plain RadioButtons, a content RecyclerView, class and empty TextViews and
 * a SmartRefreshLayout. Both inflate overloads inflate the layout unattached, add it to parent if
 * asked, and call bind. bind resolves the eight children in field order and returns a binding only
 * when every one is found, so each public field is non-null for the life of the object. Seven IDs
 * come from this package's R; the refresh layout's ID comes from another R class.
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

public final class FragmentAllScienceArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allInquiryTableRbHottest;

  @NonNull
  public final RadioButton allInquiryTableRbNewest;

  @NonNull
  public final RadioGroup allInquiryTableRg;

  @NonNull
  public final RelativeLayout allInquiryTableRlTop;

  @NonNull
  public final RecyclerView allInquiryTableRvContent;

  @NonNull
  public final TextView allInquiryTableTvClass;

  @NonNull
  public final TextView allInquiryTableTvEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAllScienceArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allInquiryTableRbHottest,
      @NonNull RadioButton allInquiryTableRbNewest, @NonNull RadioGroup allInquiryTableRg,
      @NonNull RelativeLayout allInquiryTableRlTop,
      @NonNull RecyclerView allInquiryTableRvContent, @NonNull TextView allInquiryTableTvClass,
      @NonNull TextView allInquiryTableTvEmpty, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.allInquiryTableRbHottest = allInquiryTableRbHottest;
    this.allInquiryTableRbNewest = allInquiryTableRbNewest;
    this.allInquiryTableRg = allInquiryTableRg;
    this.allInquiryTableRlTop = allInquiryTableRlTop;
    this.allInquiryTableRvContent = allInquiryTableRvContent;
    this.allInquiryTableTvClass = allInquiryTableTvClass;
    this.allInquiryTableTvEmpty = allInquiryTableTvEmpty;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllScienceArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllScienceArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, never parent. Attaching is
    // handled below.
    View root = inflater.inflate(R.layout.fragment_all_science_articles, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllScienceArticlesBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup breaks to the throw with that view's field name. Lookups after it are
    // never made, so only one absent view is reported per call.
    missingId: {
      id = R.id.all_inquiry_table_rb_hottest;
      missingId = "allInquiryTableRbHottest";
      // A view with this ID that is not a RadioButton makes the cast throw ClassCastException
      // instead of the missing-view error.
      RadioButton allInquiryTableRbHottest = (RadioButton) rootView.findViewById(id);
      if (allInquiryTableRbHottest == null) {
        break missingId;
      }

      id = R.id.all_inquiry_table_rb_newest;
      missingId = "allInquiryTableRbNewest";
      RadioButton allInquiryTableRbNewest = (RadioButton) rootView.findViewById(id);
      if (allInquiryTableRbNewest == null) {
        break missingId;
      }

      id = R.id.all_inquiry_table_rg;
      missingId = "allInquiryTableRg";
      // Only presence is checked. Nothing verifies that both radio buttons are children of this
      // group.
      RadioGroup allInquiryTableRg = (RadioGroup) rootView.findViewById(id);
      if (allInquiryTableRg == null) {
        break missingId;
      }

      id = R.id.all_inquiry_table_rl_top;
      missingId = "allInquiryTableRlTop";
      RelativeLayout allInquiryTableRlTop = (RelativeLayout) rootView.findViewById(id);
      if (allInquiryTableRlTop == null) {
        break missingId;
      }

      id = R.id.all_inquiry_table_rv_content;
      missingId = "allInquiryTableRvContent";
      // Casting requires the view with this ID to be a RecyclerView or a subclass of it.
      RecyclerView allInquiryTableRvContent = (RecyclerView) rootView.findViewById(id);
      if (allInquiryTableRvContent == null) {
        break missingId;
      }

      id = R.id.all_inquiry_table_tv_class;
      missingId = "allInquiryTableTvClass";
      TextView allInquiryTableTvClass = (TextView) rootView.findViewById(id);
      if (allInquiryTableTvClass == null) {
        break missingId;
      }

      id = R.id.all_inquiry_table_tv_empty;
      missingId = "allInquiryTableTvEmpty";
      TextView allInquiryTableTvEmpty = (TextView) rootView.findViewById(id);
      if (allInquiryTableTvEmpty == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is taken from the com.selrero.perfectdoctor R class, so the
      // refresh layout must carry that ID.
      id = com.selrero.perfectdoctor.R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root cast throws ClassCastException unless the
      // layout's top element is a LinearLayout.
      return new FragmentAllScienceArticlesBinding((LinearLayout) rootView,
          allInquiryTableRbHottest, allInquiryTableRbNewest, allInquiryTableRg, allInquiryTableRlTop,
          allInquiryTableRvContent, allInquiryTableTvClass, allInquiryTableTvEmpty, refreshLayout);
    }
    // For example, a layout without the other R class's refreshLayout ID yields a message ending
    // in refreshLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
