/*
 * Binds the study directional title item to an ImageView and a TextView under a RelativeLayout
 * root. It uses the same IDs, ivLiveGif and text_tv, as the collect home title item, but types the
 * text as a plain TextView. inflate builds the tree and calls bind. bind returns a binding only
 * when both views are found and otherwise throws a NullPointerException naming the missing ID.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class StudyDirectionalTitleItemBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  @NonNull
  private final RelativeLayout rootLayout;

  private StudyDirectionalTitleItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView icon, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StudyDirectionalTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyDirectionalTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. The inflater uses the parent only for
    // layout params, and the root is added by hand so the return value stays the item root.
    View root = inflater.inflate(R.layout.study_directional_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDirectionalTitleItemBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "ivLiveGif";
      ImageView icon = rootView.findViewById(R.id.ivLiveGif);
      if (icon == null) {
        break missingId;
      }

      missingId = "textTv";
      TextView textView = rootView.findViewById(R.id.text_tv);
      if (textView == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other type throws ClassCastException here
      // after both lookups succeed.
      return new StudyDirectionalTitleItemBinding((RelativeLayout) rootView, icon, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
