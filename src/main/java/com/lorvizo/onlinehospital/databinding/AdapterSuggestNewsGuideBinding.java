/*
 * Keeps the four TextViews of a guide list item whose root is a LinearLayout, so their text can be
 * set without searching the tree each time. inflate creates adapter_suggest_news_guide and hands
 * the root to bind. bind looks each text up by ID and stops at the first missing one with a
 * NullPointerException; otherwise it builds the object.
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

public final class AdapterSuggestNewsGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuideItemOrganization;

  @NonNull
  public final TextView tvGuideItemTime;

  @NonNull
  public final TextView tvGuideItemTitle;

  @NonNull
  public final TextView tvGuideItemType;

  /**
   * Argument order matches bind's return call. All four are TextViews, so a swapped pair would
   * still compile and would bind texts to the wrong fields.
   */
  private AdapterSuggestNewsGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuideItemOrganization, @NonNull TextView tvGuideItemTime,
      @NonNull TextView tvGuideItemTitle, @NonNull TextView tvGuideItemType) {
    this.rootView = rootView;
    this.tvGuideItemOrganization = tvGuideItemOrganization;
    this.tvGuideItemTime = tvGuideItemTime;
    this.tvGuideItemTitle = tvGuideItemTitle;
    this.tvGuideItemType = tvGuideItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSuggestNewsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as LayoutParams and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSuggestNewsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the item root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.adapter_suggest_news_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSuggestNewsGuideBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing view can be reported.
    int id;
    String missingId;
    // Breaking out skips the return; missingId is whichever name was set just before the failing
    // lookup.
    missingId: {
      id = R.id.tv_guide_item_organization;
      missingId = "tvGuideItemOrganization";
      TextView tvGuideItemOrganization = rootView.findViewById(id);
      if (tvGuideItemOrganization == null) {
        break missingId;
      }

      id = R.id.tv_guide_item_time;
      missingId = "tvGuideItemTime";
      TextView tvGuideItemTime = rootView.findViewById(id);
      if (tvGuideItemTime == null) {
        break missingId;
      }

      id = R.id.tv_guide_item_title;
      missingId = "tvGuideItemTitle";
      TextView tvGuideItemTitle = rootView.findViewById(id);
      if (tvGuideItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_item_type;
      missingId = "tvGuideItemType";
      TextView tvGuideItemType = rootView.findViewById(id);
      if (tvGuideItemType == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new AdapterSuggestNewsGuideBinding((LinearLayout) rootView, tvGuideItemOrganization,
          tvGuideItemTime, tvGuideItemTitle, tvGuideItemType);
    }
    // For example, a layout without tv_guide_item_type gives "Missing required view with ID:
    // tvGuideItemType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
