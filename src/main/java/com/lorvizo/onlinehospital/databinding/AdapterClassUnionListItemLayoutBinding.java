/*
 * Gives typed access to the three child views of the adapter_class_union_list_item_layout layout,
 * whose root must be a LinearLayout. The inflate methods load the layout and pass the root to
 * bind. bind looks up the image and the two text views by id and returns a binding holding all
 * three, or throws naming the first view not found.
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
import com.lorvizo.onlinehospital.widget.NiceImageView;

public final class AdapterClassUnionListItemLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to LinearLayout, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed NiceImageView, so bind's cast requires that class or a subclass under
   * iv_class_union_img.
   */
  @NonNull
  public final NiceImageView ivClassUnionImg;

  @NonNull
  public final TextView tvClassUnionContent;

  @NonNull
  public final TextView tvClassUnionTitle;

  private AdapterClassUnionListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivClassUnionImg, @NonNull TextView tvClassUnionContent,
      @NonNull TextView tvClassUnionTitle) {
    this.rootView = rootView;
    this.ivClassUnionImg = ivClassUnionImg;
    this.tvClassUnionContent = tvClassUnionContent;
    this.tvClassUnionTitle = tvClassUnionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClassUnionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClassUnionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; when attachToParent is true, the addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_class_union_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClassUnionListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run image first, then content, then title, and that order decides which name a
      // failure reports.
      missingId = "ivClassUnionImg";
      NiceImageView ivClassUnionImg = (NiceImageView) rootView.findViewById(R.id.iv_class_union_img);
      if (ivClassUnionImg == null) {
        break missingId;
      }

      missingId = "tvClassUnionContent";
      TextView tvClassUnionContent = (TextView) rootView.findViewById(R.id.tv_class_union_content);
      if (tvClassUnionContent == null) {
        break missingId;
      }

      missingId = "tvClassUnionTitle";
      TextView tvClassUnionTitle = (TextView) rootView.findViewById(R.id.tv_class_union_title);
      if (tvClassUnionTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new AdapterClassUnionListItemLayoutBinding((LinearLayout) rootView, ivClassUnionImg,
          tvClassUnionContent, tvClassUnionTitle);
    }
    // Example: if only tv_class_union_title is missing, both earlier lookups pass and the message
    // ends with tvClassUnionTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
