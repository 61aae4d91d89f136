/*
 * Gathers the required views of the activity_ny_optimization_search layout into one object with a
 * final field per view. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each view by id in a fixed order and hands the full set to the private constructor. The
 * first lookup that returns null ends the search, and bind throws a NullPointerException naming
 * that field, so no instance ever holds a null view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityNyOptimizationSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a root of another type fails
   * with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, from a lookup that bind has
   * already null-checked, and keeps that view for the life of the object.
   */
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout flSearchHistory;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final LinearLayout searchHistoryLay;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;

  private ActivityNyOptimizationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeTv, @NonNull LinearLayout emptyLay,
      @NonNull com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout flSearchHistory,
      @NonNull EditText inputEdt, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchDelete, @NonNull LinearLayout searchHistoryLay,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.emptyLay = emptyLay;
    this.flSearchHistory = flSearchHistory;
    this.inputEdt = inputEdt;
    this.recyclerView = recyclerView;
    this.searchDelete = searchDelete;
    this.searchHistoryLay = searchHistoryLay;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout root's layout_* attributes have no container to
   * build params from.
   */
  @NonNull
  public static ActivityNyOptimizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build the root's layout params. The attach flag passed
   * there is always false, and attaching is done by hand below.
   */
  @NonNull
  public static ActivityNyOptimizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ny_optimization_search, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws. The view is added
    // before bind runs, so a failing bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that is found but has the wrong class fails its cast with ClassCastException, not the
   * missing-view error. Example: with no input_edt in the tree, the first three lookups succeed,
   * the fourth sets missingId to "inputEdt", and the message reads "Missing required view with ID:
   * inputEdt". The name is the field's, not the layout id's.
   */
  @NonNull
  public static ActivityNyOptimizationSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = (TextView) rootView.findViewById(id);
      if (closeTv == null) {
        missingId = "closeTv";
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = (LinearLayout) rootView.findViewById(id);
      if (emptyLay == null) {
        missingId = "emptyLay";
        break missingId;
      }

      // Takes its id from the com.selrero.perfectdoctor R class, not the imported one. The view is
      // found only if the layout gives it that same id value.
      id = com.selrero.perfectdoctor.R.id.fl_search_history;
      com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout flSearchHistory = (com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout) rootView.findViewById(id);
      if (flSearchHistory == null) {
        missingId = "flSearchHistory";
        break missingId;
      }

      id = R.id.input_edt;
      EditText inputEdt = (EditText) rootView.findViewById(id);
      if (inputEdt == null) {
        missingId = "inputEdt";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = (ImageView) rootView.findViewById(id);
      if (searchDelete == null) {
        missingId = "searchDelete";
        break missingId;
      }

      id = R.id.search_history_lay;
      LinearLayout searchHistoryLay = (LinearLayout) rootView.findViewById(id);
      if (searchHistoryLay == null) {
        missingId = "searchHistoryLay";
        break missingId;
      }

      id = com.selrero.perfectdoctor.R.id.swipe_refresh_layout;
      com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      return new ActivityNyOptimizationSearchBinding((LinearLayout) rootView, closeTv, emptyLay,
          flSearchHistory, inputEdt, recyclerView, searchDelete, searchHistoryLay,
          swipeRefreshLayout);
    }
    // Reached only by a break, so missingId has always been set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
