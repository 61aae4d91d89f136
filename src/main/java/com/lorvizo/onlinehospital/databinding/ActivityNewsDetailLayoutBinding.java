/*
 * Holds typed references to the three TextViews of activity_news_detail_layout, whose root is a
 * LinearLayout. The inflate methods build the layout and pass it to bind, which looks up content,
 * time and title in that order and throws a NullPointerException naming the first one missing.
 * getRoot returns the root so it can be displayed.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityNewsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityNewsDetailTvContent;

  @NonNull
  public final TextView activityNewsDetailTvTime;

  @NonNull
  public final TextView activityNewsDetailTvTitle;

  private ActivityNewsDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNewsDetailTvContent, @NonNull TextView activityNewsDetailTvTime,
      @NonNull TextView activityNewsDetailTvTitle) {
    this.rootView = rootView;
    this.activityNewsDetailTvContent = activityNewsDetailTvContent;
    this.activityNewsDetailTvTime = activityNewsDetailTvTime;
    this.activityNewsDetailTvTitle = activityNewsDetailTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind receives the layout root; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_news_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // If activity_news_detail_tv_time were absent, the break leaves missingId at
    // "activityNewsDetailTvTime" and the title lookup never runs.
    missingId: {
      id = R.id.activity_news_detail_tv_content;
      missingId = "activityNewsDetailTvContent";
      TextView activityNewsDetailTvContent = rootView.findViewById(id);
      if (activityNewsDetailTvContent == null) {
        break missingId;
      }

      id = R.id.activity_news_detail_tv_time;
      missingId = "activityNewsDetailTvTime";
      TextView activityNewsDetailTvTime = rootView.findViewById(id);
      if (activityNewsDetailTvTime == null) {
        break missingId;
      }

      id = R.id.activity_news_detail_tv_title;
      missingId = "activityNewsDetailTvTitle";
      TextView activityNewsDetailTvTitle = rootView.findViewById(id);
      if (activityNewsDetailTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast even after all three
      // lookups have succeeded.
      return new ActivityNewsDetailLayoutBinding((LinearLayout) rootView,
          activityNewsDetailTvContent, activityNewsDetailTvTime, activityNewsDetailTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
