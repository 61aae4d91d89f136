/*
 * Binds the views of the activity_my_download layout to typed fields, either by inflating that
 * layout or by wrapping a root that was already inflated. Both inflate overloads end in bind. bind
 * looks up the empty-state LinearLayout, the ListView and the SmartRefreshLayout by ID, and builds
 * the binding only when all three are found. The instance keeps final references to those views
 * and to the root, so callers read the fields instead of calling findViewById again.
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

public final class ActivityMyDownloadBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyDownloadEmptyLayout;

  @NonNull
  public final ListView activityMyDownloadLv;

  @NonNull
  public final SmartRefreshLayout activityMyDownloadRefreshLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityMyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyDownloadEmptyLayout, @NonNull ListView activityMyDownloadLv,
      @NonNull SmartRefreshLayout activityMyDownloadRefreshLayout) {
    this.rootView = rootView;
    this.activityMyDownloadEmptyLayout = activityMyDownloadEmptyLayout;
    this.activityMyDownloadLv = activityMyDownloadLv;
    this.activityMyDownloadRefreshLayout = activityMyDownloadRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attaching, because LayoutInflater
    // would then return the parent instead of the inflated root; a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_my_download_emptyLayout;
      missingId = "activityMyDownloadEmptyLayout";
      LinearLayout activityMyDownloadEmptyLayout = rootView.findViewById(id);
      if (activityMyDownloadEmptyLayout == null) {
        break missingId;
      }

      id = R.id.activity_my_download_lv;
      missingId = "activityMyDownloadLv";
      ListView activityMyDownloadLv = rootView.findViewById(id);
      if (activityMyDownloadLv == null) {
        break missingId;
      }

      id = R.id.activity_my_download_refreshLayout;
      missingId = "activityMyDownloadRefreshLayout";
      SmartRefreshLayout activityMyDownloadRefreshLayout = rootView.findViewById(id);
      if (activityMyDownloadRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityMyDownloadBinding((LinearLayout) rootView, activityMyDownloadEmptyLayout,
          activityMyDownloadLv, activityMyDownloadRefreshLayout);
    }
    // Reached only through a break, so missingId names the first view not found. For example, if
    // the empty layout is found but the list is not, the message ends in activityMyDownloadLv and
    // the refresh layout is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
