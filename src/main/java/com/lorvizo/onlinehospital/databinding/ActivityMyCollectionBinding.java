/*
 * Holds typed references to the views of the activity_my_collection layout: a LinearLayout root
 * with a LinearLayout, a ListView and a SmartRefreshLayout. inflate creates the view tree and
 * hands it to bind. bind finds each view by id in declaration order and constructs the binding
 * only when all three exist. Otherwise it throws NullPointerException with the field name of the
 * first view missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyCollectionEmptyLayout;

  @NonNull
  public final ListView activityMyCollectionLv;

  @NonNull
  public final SmartRefreshLayout activityMyCollectionRefreshLayout;

  /**
   * Private and called only from bind, so every field is non-null on any instance.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyCollectionEmptyLayout,
      @NonNull ListView activityMyCollectionLv,
      @NonNull SmartRefreshLayout activityMyCollectionRefreshLayout) {
    this.rootView = rootView;
    this.activityMyCollectionEmptyLayout = activityMyCollectionEmptyLayout;
    this.activityMyCollectionLv = activityMyCollectionLv;
    this.activityMyCollectionRefreshLayout = activityMyCollectionRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing the parent only for layout params. The
    // manual addView below then runs only for a true attachToParent, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // The first lookup. If it and the ListView id were both absent, the message would name
      // activityMyCollectionEmptyLayout.
      LinearLayout activityMyCollectionEmptyLayout = rootView.findViewById(R.id.activity_my_collection_emptyLayout);
      if (activityMyCollectionEmptyLayout == null) {
        missingId = "activityMyCollectionEmptyLayout";
        break missingId;
      }

      ListView activityMyCollectionLv = rootView.findViewById(R.id.activity_my_collection_lv);
      if (activityMyCollectionLv == null) {
        missingId = "activityMyCollectionLv";
        break missingId;
      }

      // The matched view must be a SmartRefreshLayout; another view type fails at this assignment
      // with ClassCastException, not with the missing-view message.
      SmartRefreshLayout activityMyCollectionRefreshLayout = rootView.findViewById(R.id.activity_my_collection_refreshLayout);
      if (activityMyCollectionRefreshLayout == null) {
        missingId = "activityMyCollectionRefreshLayout";
        break missingId;
      }

      // Only reached once all three lookups returned non-null.
      return new ActivityMyCollectionBinding((LinearLayout) rootView,
          activityMyCollectionEmptyLayout, activityMyCollectionLv,
          activityMyCollectionRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
