/*
 * Binds the drug store list screen: a list, a count text view and a refresh layout. inflate
 * inflates the layout and passes its root to bind. bind searches for the list, the count and the
 * refresh layout in that order. The first view not found ends the search and is named in the
 * thrown exception; otherwise the three views are stored in final fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDrugStoreListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  /**
   * Looked up last, so it is searched only when both the list and the count were found.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityDrugStoreListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugStoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugStoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drug_store_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugStoreListLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      missingId = "drugsStoreListRvContent";
      // All three ids here come from com.selrero.perfectdoctor.R while the layout itself is from
      // the app's R, so the inflated layout must use those ids.
      RecyclerView recyclerView = rootView.findViewById(com.selrero.perfectdoctor.R.id.drugs_store_list_rv_content);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "drugsStoreListTvNum";
      TextView tvNum = rootView.findViewById(com.selrero.perfectdoctor.R.id.drugs_store_list_tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDrugStoreListLayoutBinding((LinearLayout) rootView, recyclerView, tvNum,
          refreshLayout);
    }
    // The message names the first missing view; for example, drugsStoreListTvNum when the list
    // exists but the count does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
