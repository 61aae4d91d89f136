/*
 * Wraps the school home layout, a RelativeLayout root holding one FrameLayout container, in a
 * binding object. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up the container and either builds the binding or throws if the container is absent.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * 学校首页界面
 */
public final class ActivitySchoolHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout fragment;

  private ActivitySchoolHomeLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout fragment) {
    this.rootLayout = rootLayout;
    this.fragment = fragment;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySchoolHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_school_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolHomeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets a failed lookup jump straight to the throw, with missingId naming the view
    // that was not found.
    missingId: {
      missingId = "activityFragment";
      FrameLayout fragment = rootView.findViewById(R.id.activity_fragment);
      if (fragment == null) {
        break missingId;
      }

      return new ActivitySchoolHomeLayoutBinding((RelativeLayout) rootView, fragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
