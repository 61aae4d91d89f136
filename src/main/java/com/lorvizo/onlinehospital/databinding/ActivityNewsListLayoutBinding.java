/*
 * Binds activity_news_list_layout, whose RelativeLayout root holds a ListView and a LinearLayout,
 * to two typed fields. inflate creates the layout and calls bind, which finds each child by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityNewsListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView activityNewsListLvContent;

  /**
   * Filled from the id empty_lay, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  private ActivityNewsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView activityNewsListLvContent, @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.activityNewsListLvContent = activityNewsListLvContent;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflating, so bind receives the root rather than the parent; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_news_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_news_list_lv_content;
      missingId = "activityNewsListLvContent";
      ListView activityNewsListLvContent = rootView.findViewById(id);
      if (activityNewsListLvContent == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      // The name reported on failure is "emptyLay", which follows the id rather than the field
      // emptyLayout, so search for empty_lay when tracing this error.
      missingId = "emptyLay";
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Both children have been found at this point, but a root that is not a RelativeLayout still
      // fails the cast.
      return new ActivityNewsListLayoutBinding((RelativeLayout) rootView,
          activityNewsListLvContent, emptyLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
