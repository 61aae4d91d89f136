/*
 * Wraps the include_no_record_layout tree so callers get its RelativeLayout root and the image
 * view ivNoRecord as typed fields. inflate builds the tree and passes it to bind. bind returns the
 * binding or throws, naming the missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class IncludeNoRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoRecord;

  private IncludeNoRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoRecord) {
    this.rootView = rootView;
    this.ivNoRecord = ivNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_record_layout, parent, false);
    // A true attachToParent needs a non-null parent. The root is added here rather than by the
    // inflater so that bind receives the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the binding name reported if that view is missing.
    String missingId;
    // If iv_no_record is absent, the break skips the return and the exception names ivNoRecord.
    missingId: {
      missingId = "ivNoRecord";
      ImageView ivNoRecord = (ImageView) rootView.findViewById(R.id.iv_no_record);
      if (ivNoRecord == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new IncludeNoRecordLayoutBinding((RelativeLayout) rootView, ivNoRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
