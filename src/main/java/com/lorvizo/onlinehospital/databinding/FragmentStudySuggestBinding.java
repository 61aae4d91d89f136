/*
 * Wraps the fragment_study_suggest layout so its views are reached through typed final fields
 * instead of repeated lookups. Callers either inflate the layout, which passes the new root to
 * bind, or pass an already inflated root straight to bind. bind finds each required child in a
 * fixed order and wraps the included top section in its own binding. It builds the object only
 * when every view is found, and otherwise throws naming the first one missing. All references are
 * set at construction, so a binding stays tied to the one view tree it was built from.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStudySuggestBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as a RelativeLayout
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final RadioButton rbHottest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup rgMost;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a nested binding for the included top section rather than a raw View, so its children
   * are reached through studyTop's own fields.
   */
  @NonNull
  public final IncludeStudySuggestTopBinding studyTop;

  @NonNull
  public final TextView tvSelectClass;

  @NonNull
  public final TextView tvSelectTypes;

  private FragmentStudySuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView layoutEmpty,
      @NonNull RelativeLayout llEmpty, @NonNull RadioButton rbHottest,
      @NonNull RadioButton rbNewest, @NonNull RadioGroup rgMost, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull IncludeStudySuggestTopBinding studyTop,
      @NonNull TextView tvSelectClass, @NonNull TextView tvSelectTypes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutEmpty = layoutEmpty;
    this.llEmpty = llEmpty;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.rgMost = rgMost;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.studyTop = studyTop;
    this.tvSelectClass = tvSelectClass;
    this.tvSelectTypes = tvSelectTypes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters; attaching is then done by addView so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_study_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudySuggestBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String id;
    // Each step sets id before searching, so a break out of this labelled block leaves id holding
    // the failing view's name. For example, if every view before rbHottest is found but rbHottest
    // is not, the throw reads "Missing required view with ID: rbHottest" and the later views are
    // never looked up.
    missingId: {
      id = "appBarLayout";
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = "layoutEmpty";
      EmptyView layoutEmpty = (EmptyView) rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = "llEmpty";
      RelativeLayout llEmpty = (RelativeLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = "rbHottest";
      RadioButton rbHottest = (RadioButton) rootView.findViewById(R.id.rb_hottest);
      if (rbHottest == null) {
        break missingId;
      }

      id = "rbNewest";
      RadioButton rbNewest = (RadioButton) rootView.findViewById(R.id.rb_newest);
      if (rbNewest == null) {
        break missingId;
      }

      id = "rgMost";
      RadioGroup rgMost = (RadioGroup) rootView.findViewById(R.id.rg_most);
      if (rgMost == null) {
        break missingId;
      }

      id = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = "smartRefreshLayout";
      // This ID comes from com.selrero.perfectdoctor.R rather than this package's R.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = "studyTop";
      View studyTop = rootView.findViewById(R.id.study_top);
      if (studyTop == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind is never handed null.
      IncludeStudySuggestTopBinding binding_studyTop = IncludeStudySuggestTopBinding.bind(studyTop);

      id = "tvSelectClass";
      TextView tvSelectClass = (TextView) rootView.findViewById(R.id.tv_select_class);
      if (tvSelectClass == null) {
        break missingId;
      }

      id = "tvSelectTypes";
      TextView tvSelectTypes = (TextView) rootView.findViewById(R.id.tv_select_types);
      if (tvSelectTypes == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so the view passed to bind must be that layout's
      // RelativeLayout root.
      return new FragmentStudySuggestBinding((RelativeLayout) rootView, appBarLayout, layoutEmpty,
          llEmpty, rbHottest, rbNewest, rgMost, rvList, smartRefreshLayout, binding_studyTop,
          tvSelectClass, tvSelectTypes);
    }
    // Reached only through a break; the reported name is the camelCase field name, such as
    // llEmpty, not the resource name ll_empty.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
