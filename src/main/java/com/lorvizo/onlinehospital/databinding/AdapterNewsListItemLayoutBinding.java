/*
 * Inflates adapter_news_list_item_layout and keeps its RelativeLayout root, one LinearLayout and
 * four TextViews in final fields. Both inflate overloads end in bind. bind looks the five children
 * up by id in a fixed order, starting with the LinearLayout, and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it passes them to the private constructor.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterNewsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterNewsListItemTvContent;

  @NonNull
  public final TextView adapterNewsListItemTvRed;

  @NonNull
  public final TextView adapterNewsListItemTvTime;

  @NonNull
  public final TextView adapterNewsListItemTvTitle;

  /**
   * Filled from adapter_news_list_item_ll_top. A missing view is reported as
   * adapterNewsListItemLlTop, not topLayout.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * The parameters put topLayout second, ahead of the TextViews, unlike the field order. The call
   * in bind follows this parameter order, so reordering these parameters means updating that call
   * too. Four TextViews in a row would still compile if swapped.
   */
  private AdapterNewsListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull TextView adapterNewsListItemTvContent,
      @NonNull TextView adapterNewsListItemTvRed, @NonNull TextView adapterNewsListItemTvTime,
      @NonNull TextView adapterNewsListItemTvTitle) {
    this.rootView = rootView;
    this.adapterNewsListItemTvContent = adapterNewsListItemTvContent;
    this.adapterNewsListItemTvRed = adapterNewsListItemTvRed;
    this.adapterNewsListItemTvTime = adapterNewsListItemTvTime;
    this.adapterNewsListItemTvTitle = adapterNewsListItemTvTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static AdapterNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind expects.
    View root = inflater.inflate(R.layout.adapter_news_list_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records its id name and breaks to the throw after this block.
    missingId: {
      LinearLayout topLayout = rootView.findViewById(R.id.adapter_news_list_item_ll_top);
      if (topLayout == null) {
        missingId = "adapterNewsListItemLlTop";
        break missingId;
      }
      TextView adapterNewsListItemTvContent = rootView.findViewById(R.id.adapter_news_list_item_tv_content);
      if (adapterNewsListItemTvContent == null) {
        missingId = "adapterNewsListItemTvContent";
        break missingId;
      }
      TextView adapterNewsListItemTvRed = rootView.findViewById(R.id.adapter_news_list_item_tv_red);
      if (adapterNewsListItemTvRed == null) {
        missingId = "adapterNewsListItemTvRed";
        break missingId;
      }
      TextView adapterNewsListItemTvTime = rootView.findViewById(R.id.adapter_news_list_item_tv_time);
      if (adapterNewsListItemTvTime == null) {
        missingId = "adapterNewsListItemTvTime";
        break missingId;
      }
      TextView adapterNewsListItemTvTitle = rootView.findViewById(R.id.adapter_news_list_item_tv_title);
      if (adapterNewsListItemTvTitle == null) {
        missingId = "adapterNewsListItemTvTitle";
        break missingId;
      }
      // Reached only when all five lookups succeeded. The root must be a RelativeLayout for the
      // cast.
      return new AdapterNewsListItemLayoutBinding((RelativeLayout) rootView, topLayout,
          adapterNewsListItemTvContent, adapterNewsListItemTvRed, adapterNewsListItemTvTime,
          adapterNewsListItemTvTitle);
    }
    // Example: with both adapter_news_list_item_tv_content and adapter_news_list_item_tv_time
    // absent, the message is "Missing required view with ID: adapterNewsListItemTvContent". The
    // time view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
