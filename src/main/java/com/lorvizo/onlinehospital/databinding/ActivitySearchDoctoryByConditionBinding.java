/*
 * Gives typed, final references to the LinearLayout root of activity_search_doctory_by_condition
 * and nineteen views inside it, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree and hand it to bind. bind looks up every child by id in field order and
 * calls the private constructor only when all of them are found. The first id that is not found
 * ends binding with a NullPointerException naming its field. An instance stays tied to the one
 * tree it was bound to, so a new inflation needs a new binding.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchDoctoryByConditionBinding implements ViewBinding {
  /**
   * The root passed to bind, kept apart from the nineteen public fields and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchAreaIcon;

  @NonNull
  public final ImageView ivSearchDepartmentIcon;

  @NonNull
  public final ImageView ivSearchFilterIcon;

  @NonNull
  public final LinearLayout llSearchByArea;

  @NonNull
  public final LinearLayout llSearchByDepartment;

  @NonNull
  public final LinearLayout llSearchByFilter;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final RecyclerView rvAreaChild;

  @NonNull
  public final RecyclerView rvAreaParent;

  @NonNull
  public final RecyclerView rvDepartmentChild;

  @NonNull
  public final RecyclerView rvDepartmentParent;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearchAreaTitle;

  @NonNull
  public final TextView tvSearchDepartmentTitle;

  @NonNull
  public final TextView tvSearchFilterTitle;

  @NonNull
  public final LinearLayout viewArea;

  @NonNull
  public final LinearLayout viewDepartment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself just stores the references.
   */
  private ActivitySearchDoctoryByConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchAreaIcon, @NonNull ImageView ivSearchDepartmentIcon,
      @NonNull ImageView ivSearchFilterIcon, @NonNull LinearLayout llSearchByArea,
      @NonNull LinearLayout llSearchByDepartment, @NonNull LinearLayout llSearchByFilter,
      @NonNull LinearLayout llToSearch, @NonNull RecyclerView rvAreaChild,
      @NonNull RecyclerView rvAreaParent, @NonNull RecyclerView rvDepartmentChild,
      @NonNull RecyclerView rvDepartmentParent, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvSearchResult, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSearchAreaTitle, @NonNull TextView tvSearchDepartmentTitle,
      @NonNull TextView tvSearchFilterTitle, @NonNull LinearLayout viewArea,
      @NonNull LinearLayout viewDepartment) {
    this.rootView = rootView;
    this.ivSearchAreaIcon = ivSearchAreaIcon;
    this.ivSearchDepartmentIcon = ivSearchDepartmentIcon;
    this.ivSearchFilterIcon = ivSearchFilterIcon;
    this.llSearchByArea = llSearchByArea;
    this.llSearchByDepartment = llSearchByDepartment;
    this.llSearchByFilter = llSearchByFilter;
    this.llToSearch = llToSearch;
    this.rvAreaChild = rvAreaChild;
    this.rvAreaParent = rvAreaParent;
    this.rvDepartmentChild = rvDepartmentChild;
    this.rvDepartmentParent = rvDepartmentParent;
    this.rvFilter = rvFilter;
    this.rvSearchResult = rvSearchResult;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearchAreaTitle = tvSearchAreaTitle;
    this.tvSearchDepartmentTitle = tvSearchDepartmentTitle;
    this.tvSearchFilterTitle = tvSearchFilterTitle;
    this.viewArea = viewArea;
    this.viewDepartment = viewDepartment;
  }

  /**
   * Returns the view that bind received, narrowing ViewBinding's View return type to LinearLayout
   * so callers need no cast. After the one-argument inflate this root has no parent, and the
   * caller must attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so LayoutInflater makes no layout params for the root from a
   * parent and the tree stays detached.
   */
  @NonNull
  public static ActivitySearchDoctoryByConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand afterwards, because
   * LayoutInflater returns the parent rather than the inflated root when it attaches, and bind
   * needs the root. A non-null parent still supplies layout params when attachToParent is false.
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySearchDoctoryByConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_doctory_by_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the tree
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so the views need not be its direct
   * children. Nothing is cached: each call searches again and returns a new binding. Example: with
   * iv_search_area_icon and iv_search_department_icon present but iv_search_filter_icon absent,
   * the third check breaks out and the message ends in ivSearchFilterIcon, the field name rather
   * than the resource name.
   */
  @NonNull
  public static ActivitySearchDoctoryByConditionBinding bind(@NonNull View rootView) {
    // missingId holds the binding name of the view being looked up, reported if it is absent.
    String missingId;
    // The labeled block lets each failed check jump past the return straight to the throw. The
    // block never completes normally, so control reaches the throw only through a break.
    missingId: {
      missingId = "ivSearchAreaIcon";
      ImageView ivSearchAreaIcon = rootView.findViewById(R.id.iv_search_area_icon);
      if (ivSearchAreaIcon == null) {
        break missingId;
      }

      missingId = "ivSearchDepartmentIcon";
      ImageView ivSearchDepartmentIcon = rootView.findViewById(R.id.iv_search_department_icon);
      if (ivSearchDepartmentIcon == null) {
        break missingId;
      }

      missingId = "ivSearchFilterIcon";
      ImageView ivSearchFilterIcon = rootView.findViewById(R.id.iv_search_filter_icon);
      if (ivSearchFilterIcon == null) {
        break missingId;
      }

      missingId = "llSearchByArea";
      LinearLayout llSearchByArea = rootView.findViewById(R.id.ll_search_by_area);
      if (llSearchByArea == null) {
        break missingId;
      }

      missingId = "llSearchByDepartment";
      LinearLayout llSearchByDepartment = rootView.findViewById(R.id.ll_search_by_department);
      if (llSearchByDepartment == null) {
        break missingId;
      }

      missingId = "llSearchByFilter";
      LinearLayout llSearchByFilter = rootView.findViewById(R.id.ll_search_by_filter);
      if (llSearchByFilter == null) {
        break missingId;
      }

      missingId = "llToSearch";
      LinearLayout llToSearch = rootView.findViewById(R.id.ll_to_search);
      if (llToSearch == null) {
        break missingId;
      }

      missingId = "rvAreaChild";
      RecyclerView rvAreaChild = rootView.findViewById(R.id.rv_area_child);
      if (rvAreaChild == null) {
        break missingId;
      }

      missingId = "rvAreaParent";
      RecyclerView rvAreaParent = rootView.findViewById(R.id.rv_area_parent);
      if (rvAreaParent == null) {
        break missingId;
      }

      missingId = "rvDepartmentChild";
      RecyclerView rvDepartmentChild = rootView.findViewById(R.id.rv_department_child);
      if (rvDepartmentChild == null) {
        break missingId;
      }

      missingId = "rvDepartmentParent";
      RecyclerView rvDepartmentParent = rootView.findViewById(R.id.rv_department_parent);
      if (rvDepartmentParent == null) {
        break missingId;
      }

      missingId = "rvFilter";
      RecyclerView rvFilter = rootView.findViewById(R.id.rv_filter);
      if (rvFilter == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rv_search_result);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      // This id comes from com.selrero.perfectdoctor.R rather than this package's R, so the layout
      // must use that id for the lookup to succeed.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvSearchAreaTitle";
      TextView tvSearchAreaTitle = rootView.findViewById(R.id.tv_search_area_title);
      if (tvSearchAreaTitle == null) {
        break missingId;
      }

      missingId = "tvSearchDepartmentTitle";
      TextView tvSearchDepartmentTitle = rootView.findViewById(R.id.tv_search_department_title);
      if (tvSearchDepartmentTitle == null) {
        break missingId;
      }

      missingId = "tvSearchFilterTitle";
      TextView tvSearchFilterTitle = rootView.findViewById(R.id.tv_search_filter_title);
      if (tvSearchFilterTitle == null) {
        break missingId;
      }

      missingId = "viewArea";
      LinearLayout viewArea = rootView.findViewById(R.id.view_area);
      if (viewArea == null) {
        break missingId;
      }

      missingId = "viewDepartment";
      LinearLayout viewDepartment = rootView.findViewById(R.id.view_department);
      if (viewDepartment == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type that holds all
      // nineteen ids passes every check and then fails here with a ClassCastException instead of
      // the missing-view error.
      return new ActivitySearchDoctoryByConditionBinding((LinearLayout) rootView, ivSearchAreaIcon,
          ivSearchDepartmentIcon, ivSearchFilterIcon, llSearchByArea, llSearchByDepartment,
          llSearchByFilter, llToSearch, rvAreaChild, rvAreaParent, rvDepartmentChild,
          rvDepartmentParent, rvFilter, rvSearchResult, smartRefreshLayout, tvSearchAreaTitle,
          tvSearchDepartmentTitle, tvSearchFilterTitle, viewArea, viewDepartment);
    }
    // missingId still holds the name set just before the break, so the message names one view, the
    // first one not found, and the later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
