/*
 * Binds the new tab layout: two TextViews, tv_tab_title and tv_title_bg, under a RelativeLayout
 * root. inflate builds the tree and calls bind. bind looks up the title and then the background
 * text, and throws a NullPointerException naming the first missing ID, so a returned binding has
 * both fields set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class TabNewLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView titleBgView;

  @NonNull
  public final TextView titleText;

  @NonNull
  private final RelativeLayout rootLayout;

  private TabNewLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView titleBgView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.titleBgView = titleBgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TabNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. attachToRoot stays false so the method
    // returns the tab root, not the parent.
    View root = inflater.inflate(R.layout.tab_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNewLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "tvTabTitle";
      TextView titleText = rootView.findViewById(R.id.tv_tab_title);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvTitleBg";
      TextView titleBgView = rootView.findViewById(R.id.tv_title_bg);
      if (titleBgView == null) {
        break missingId;
      }

      // Arguments are passed title then background, matching the constructor rather than the field
      // order. The root must be a RelativeLayout for this cast.
      return new TabNewLayoutBinding((RelativeLayout) rootView, titleText, titleBgView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
