/*
 * Wraps a FrameLayout root holding a single round head image, which bind finds by ID after inflate
 * builds the tree; if that image is missing, bind throws instead of returning.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

public final class AdapterLikeHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivDocHead;

  private AdapterLikeHeadBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivDocHead) {
    this.rootView = rootView;
    this.ivDocHead = ivDocHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's own layout attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; when attachToParent is true the row is added below, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.adapter_like_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeHeadBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the name of the missing view.
    int id;
    String missingId;
    missingId: {
      // This is the only lookup, so any failure names ivDocHead.
      id = R.id.iv_doc_head;
      CircleImageView ivDocHead = rootView.findViewById(id);
      if (ivDocHead == null) {
        missingId = "ivDocHead";
        break missingId;
      }

      // The root must be a FrameLayout and the image a CircleImageView or subclass, else a
      // ClassCastException is thrown.
      return new AdapterLikeHeadBinding((FrameLayout) rootView, ivDocHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
