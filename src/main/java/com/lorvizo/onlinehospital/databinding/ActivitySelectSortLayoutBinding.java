/*
 * Holds typed references to the views of the activity_select_sort_layout layout, so callers do not
 * need their own findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up five required children by id and throws NullPointerException naming the
 * first one it cannot find. If all are found, it passes them to the private constructor, which
 * stores them in final fields. Callers then add or set getRoot() as their content.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 选择排序界面Activity  xml
 */
public final class ActivitySelectSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LinearLayout activitySelectSortLlTopSearch;

  @NonNull
  public final ListView activitySelectSortLvContent;

  @NonNull
  public final ListView activitySelectSortLvTitle;

  @NonNull
  public final TextView activitySelectSortTvCancel;

  private ActivitySelectSortLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchTv, @NonNull LinearLayout activitySelectSortLlTopSearch,
      @NonNull ListView activitySelectSortLvContent, @NonNull ListView activitySelectSortLvTitle,
      @NonNull TextView activitySelectSortTvCancel) {
    this.rootView = rootView;
    this.searchTv = searchTv;
    this.activitySelectSortLlTopSearch = activitySelectSortLlTopSearch;
    this.activitySelectSortLvContent = activitySelectSortLvContent;
    this.activitySelectSortLvTitle = activitySelectSortLvTitle;
    this.activitySelectSortTvCancel = activitySelectSortTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always deferred and done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSortLayoutBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; the first one missing is named in the exception.
    String missingId;
    // Each failed lookup breaks out of this labeled block, past the return, to the throw.
    // missingId is set just before each lookup, so the exception names the view that was just
    // tried.
    missingId: {
      missingId = "activitySelectSortLlTopSearch";
      LinearLayout activitySelectSortLlTopSearch = rootView.findViewById(R.id.activity_select_sort_ll_top_search);
      if (activitySelectSortLlTopSearch == null) {
        break missingId;
      }

      missingId = "activitySelectSortLvContent";
      ListView activitySelectSortLvContent = rootView.findViewById(R.id.activity_select_sort_lv_content);
      if (activitySelectSortLvContent == null) {
        break missingId;
      }

      missingId = "activitySelectSortLvTitle";
      ListView activitySelectSortLvTitle = rootView.findViewById(R.id.activity_select_sort_lv_title);
      if (activitySelectSortLvTitle == null) {
        break missingId;
      }

      missingId = "activitySelectSortTvCancel";
      TextView activitySelectSortTvCancel = rootView.findViewById(R.id.activity_select_sort_tv_cancel);
      if (activitySelectSortTvCancel == null) {
        break missingId;
      }

      // Checks run in alphabetical order of field name, not field order, which is why searchTv
      // comes last even though it is the first field.
      missingId = "searchTv";
      TextView searchTv = rootView.findViewById(R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      // The constructor takes searchTv first, matching the field order rather than the order of
      // the checks.
      return new ActivitySelectSortLayoutBinding((LinearLayout) rootView, searchTv,
          activitySelectSortLlTopSearch, activitySelectSortLvContent, activitySelectSortLvTitle,
          activitySelectSortTvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
