/*
 * Binds the five views of the activity_video_interrogation layout, among them a SmartRefreshLayout
 * and a ListView, to final fields of a holder with a LinearLayout root. inflate builds the tree
 * and passes it to bind, and bind can also be called on a tree built elsewhere. Each view is
 * looked up by id in declaration order, and the first absent one ends binding with a
 * NullPointerException that names it, so a returned instance has no null fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVideoInterrogationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityVideoInterrogationBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomButton, @NonNull LinearLayout bottomLayout, @NonNull ListView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInterrogationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller is responsible for placing getRoot() in
    // the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInterrogationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned root is the layout's LinearLayout,
    // which bind casts. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_interrogation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInterrogationBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported by name.
    String missingView;
    // Lookups stop at the first null. If activity_video_interrogation_lv is missing, the button
    // and the bottom layout are found, missingView is "activityVideoInterrogationLv", and the
    // refresh layout and top layout are never searched for.
    missingId: {
      missingView = "activityVideoInterrogationBottomBtn";
      Button bottomButton = rootView.findViewById(R.id.activity_video_interrogation_bottomBtn);
      if (bottomButton == null) {
        break missingId;
      }

      missingView = "activityVideoInterrogationBottomLl";
      LinearLayout bottomLayout = rootView.findViewById(R.id.activity_video_interrogation_bottomLl);
      if (bottomLayout == null) {
        break missingId;
      }

      missingView = "activityVideoInterrogationLv";
      ListView listView = rootView.findViewById(R.id.activity_video_interrogation_lv);
      if (listView == null) {
        break missingId;
      }

      missingView = "activityVideoInterrogationRefresh";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.activity_video_interrogation_refresh);
      if (refreshLayout == null) {
        break missingId;
      }

      missingView = "activityVideoInterrogationTopLl";
      LinearLayout topLayout = rootView.findViewById(R.id.activity_video_interrogation_topLl);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVideoInterrogationBinding((LinearLayout) rootView, bottomButton,
          bottomLayout, listView, refreshLayout, topLayout);
    }
    // The message ends with the name recorded before the failed lookup, not with the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
