/*
 * Binds the directional_collect_title_item layout, whose RelativeLayout root must contain one
 * DTextView with id text_tv, and exposes that view as textTv.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class DirectionalCollectTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DTextView textTv;

  private DirectionalCollectTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DTextView textTv) {
    this.rootView = rootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectionalCollectTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters; callers add getRoot() to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectionalCollectTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.directional_collect_title_item, parent, false);
    // Attaches by hand after inflating with false; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionalCollectTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its name to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.text_tv;
      missingId = "textTv";
      // The generic lookup casts to DTextView, so a view with this id of another type throws
      // ClassCastException instead of reaching the break.
      DTextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new DirectionalCollectTitleItemBinding((RelativeLayout) rootView, textTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
