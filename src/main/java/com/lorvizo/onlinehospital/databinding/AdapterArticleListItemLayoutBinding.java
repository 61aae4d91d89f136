/*
 * Binds the three text views of an article list item: title, name and times. An inflate call
 * builds the layout and hands it to bind. bind can also wrap an already inflated view. Each child
 * is found by id and checked before the instance is built, so every field is non-null.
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

/**
 * The private constructor means bind is the only source of instances.
 */
public final class AdapterArticleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by article_list_item_tv_title, while the other two use the shorter article_list_ prefix.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimes;

  private AdapterArticleListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvName, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item and not the parent. Attaching
    // is handled below.
    View root = inflater.inflate(R.layout.adapter_article_list_item_layout, parent, false);
    // parent must not be null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterArticleListItemLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    String name;
    // Order is title, name, then times. The first missing id stops the search.
    missingId: {
      name = "articleListItemTvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.article_list_item_tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      name = "articleListTvName";
      // Example: if this lookup fails, name is articleListTvName, which is taken from the id
      // rather than the field tvName.
      TextView tvName = (TextView) rootView.findViewById(R.id.article_list_tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "articleListTvTimes";
      TextView tvTimes = (TextView) rootView.findViewById(R.id.article_list_tv_times);
      if (tvTimes == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a LinearLayout, or the cast
      // throws.
      return new AdapterArticleListItemLayoutBinding((LinearLayout) rootView, tvTitle, tvName,
          tvTimes);
    }
    // The message ends with whichever name was assigned last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
