/*
 * Binds activity_live_common_layout, a RelativeLayout root with an AppBarLayout, an empty-state
 * view and its container, a RadioGroup and two RadioButtons, a RecyclerView, a SmartRefreshLayout
 * and two text labels. bind looks up ten views by id in a fixed order and stops at the first one
 * that returns null. In that case it throws a NullPointerException that names the view. When all
 * are present, it passes them to the private constructor, the only place instances are made.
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

public final class ActivityLiveCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the EmptyView widget, so the view with id layout_empty must be of that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final RadioButton hottestRadio;

  @NonNull
  public final RadioButton newestRadio;

  /**
   * Found by its own id, like the two buttons. bind only requires that each of the three exists
   * somewhere under the root.
   */
  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView dateSelectText;

  @NonNull
  public final TextView lecturerSelectText;

  private ActivityLiveCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView emptyView,
      @NonNull RelativeLayout emptyContainer, @NonNull RadioButton hottestRadio,
      @NonNull RadioButton newestRadio, @NonNull RadioGroup sortRadioGroup,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView dateSelectText, @NonNull TextView lecturerSelectText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.emptyContainer = emptyContainer;
    this.hottestRadio = hottestRadio;
    this.newestRadio = newestRadio;
    this.sortRadioGroup = sortRadioGroup;
    this.listView = listView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.dateSelectText = dateSelectText;
    this.lecturerSelectText = lecturerSelectText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root, which is then added
    // to the parent by hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCommonLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    // Breaking out of this labelled block jumps past the return to the throw, with missingId still
    // holding the name set for the failed lookup.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      EmptyView emptyView = rootView.findViewById(R.id.layout_empty);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "llEmpty";
      RelativeLayout emptyContainer = rootView.findViewById(R.id.ll_empty);
      if (emptyContainer == null) {
        break missingId;
      }

      missingId = "rbHottest";
      RadioButton hottestRadio = rootView.findViewById(R.id.rb_hottest);
      if (hottestRadio == null) {
        break missingId;
      }

      missingId = "rbNewest";
      RadioButton newestRadio = rootView.findViewById(R.id.rb_newest);
      if (newestRadio == null) {
        break missingId;
      }

      missingId = "rgMost";
      // For example, when rb_hottest and rb_newest are found but rg_most is not, missingId is
      // "rgMost" and the remaining four views are never looked up.
      RadioGroup sortRadioGroup = rootView.findViewById(R.id.rg_most);
      if (sortRadioGroup == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView listView = rootView.findViewById(R.id.rv_list);
      if (listView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // Only this id comes from com.selrero.perfectdoctor.R; the others use this package's R.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvSelectDate";
      TextView dateSelectText = rootView.findViewById(R.id.tv_select_date);
      if (dateSelectText == null) {
        break missingId;
      }

      missingId = "tvSelectLecturer";
      TextView lecturerSelectText = rootView.findViewById(R.id.tv_select_lecturer);
      if (lecturerSelectText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all ten lookups. A root of another
      // type throws a ClassCastException instead of the NullPointerException below.
      return new ActivityLiveCommonLayoutBinding((RelativeLayout) rootView, appBarLayout, emptyView,
          emptyContainer, hottestRadio, newestRadio, sortRadioGroup, listView, smartRefreshLayout,
          dateSelectText, lecturerSelectText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
